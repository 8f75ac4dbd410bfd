/*
 * Supplies regex fragments for a learned name in parentheses at a line start, followed by "
 * (config)" or " (Config)" and "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class UbntEsConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "(?m)^(?-m)\\(";
    /**
     * Greedy, unlike most fragments here, so it can span several ")" up to the last one that fits
     * the suffix.
     */
    private static final String LEARN_FRAGMENT = ".+";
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
