/*
 * Supplies section-prompt regex pieces with an empty prefix, a lazy name and a suffix that accepts
 * an optional square-bracketed tag before the parenthesised section and "#", as in "sw1 [mode]
 * (config) #".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class MlnxosSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = " ?(?:\\[.+\\])? ?\\(.+\\) ?# ?";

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
