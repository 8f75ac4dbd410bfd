/*
 * Supplies regex fragments for a prompt whose lazily learned name sits inside parentheses,
 * followed by " (config)" and "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class ArubaWifiController1ConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "\\(";
    private static final String LEARN_FRAGMENT = ".+?";
    /**
     * An optional "*" or "^" may sit between the tag and "#", e.g. ") (config) *# ".
     */
    private static final String SUFFIX = "\\) \\(config\\) ?[*^]? ?# ?";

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
