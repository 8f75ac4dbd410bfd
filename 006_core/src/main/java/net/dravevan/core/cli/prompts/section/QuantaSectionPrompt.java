/*
 * Supplies section-prompt regex pieces for "(" with an optional space and a lazy name. The suffix
 * has a lazily matched parenthesised section and up to two spaces before "#", as in "( sw1)
 * (Config)  #".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class QuantaSectionPrompt extends PromptDefinition {
    private static final String PREFIX = "\\( ?";
    private static final String LEARN_FRAGMENT = ".+?";
    private static final String SUFFIX = "\\) ?\\(.+?\\) ? ?# ?";

    @Override
    public String getPrefixRegex() {
        return PREFIX;
    }

    @Override
    public String getLearnRegex() {
        return LEARN_FRAGMENT;
    }

    @Override
    public String getSuffixRegex() {
        return SUFFIX;
    }
}
