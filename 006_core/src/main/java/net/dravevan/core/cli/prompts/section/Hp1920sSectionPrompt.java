/*
 * Supplies section-prompt regex pieces for "(name) (section) #". The prefix turns multiline on
 * only long enough for "^", so "(" must start a line while any later "$" keeps its default
 * end-of-input meaning.
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class Hp1920sSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "(?m)^(?-m)\\(";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "\\) \\(.+\\) ?# ?";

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
