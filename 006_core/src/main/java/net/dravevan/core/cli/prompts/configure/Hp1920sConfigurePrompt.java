/*
 * Supplies regex fragments for a learned name in parentheses at the start of a line, followed by "
 * (config)" or " (Config)" and "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class Hp1920sConfigurePrompt extends PromptDefinition {

    /**
     * "(?m)^" anchors at a line start, then "(?-m)" turns multiline mode off for the rest of the
     * pattern.
     */
    private static final String PREFIX = "(?m)^(?-m)\\(";
    private static final String LEARN_FRAGMENT = ".+?";
    private static final String SUFFIX = "\\) \\([Cc]onfig\\) ?# ?";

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
