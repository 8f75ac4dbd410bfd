/*
 * Supplies section-prompt regex pieces whose prefix is itself a lazy match of any text. The learn
 * fragment is null, and the suffix is an optional space, a parenthesised section, an optional
 * space and "#", as in "sw1 (config)#".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class FiberhomeSectionPrompt extends PromptDefinition {

    private static final String PREFIX = ".+?";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = " ?\\(.+\\) ?# ?";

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
