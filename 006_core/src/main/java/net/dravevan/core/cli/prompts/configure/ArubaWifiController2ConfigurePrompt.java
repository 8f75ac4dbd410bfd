/*
 * Supplies regex fragments for a prompt where a parenthesised part and a bracketed learned name
 * come before " (config)#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class ArubaWifiController2ConfigurePrompt extends PromptDefinition {

    /**
     * The parenthesised part is matched here, outside the learn fragment; a "*" or "^" may follow
     * it before the "[".
     */
    private static final String PREFIX = "\\(.+?\\) ?[*^]? ?\\[";
    private static final String LEARN_FRAGMENT = ".+?";
    private static final String SUFFIX = "\\] \\(config\\) ?# ?";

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
