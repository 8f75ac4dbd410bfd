/*
 * Supplies section-prompt regex pieces for a "(name) (section) #" prompt that must start a line.
 * The learn fragment ".+" is greedy, so it backtracks from the longest text that still lets the
 * suffix match.
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class UbntEsSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "(?m)^(?-m)\\(";

    private static final String LEARN_FRAGMENT = ".+";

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
