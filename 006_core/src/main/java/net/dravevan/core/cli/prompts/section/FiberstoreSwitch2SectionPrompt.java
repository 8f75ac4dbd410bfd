/*
 * Supplies section-prompt regex pieces with an empty prefix, a lazy name and a suffix needing a
 * space or underscore, then any text and "#". No parentheses are needed, as in "sw1_config#" or
 * "sw1 vlan #".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class FiberstoreSwitch2SectionPrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "[ _].+? ?# ?";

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
