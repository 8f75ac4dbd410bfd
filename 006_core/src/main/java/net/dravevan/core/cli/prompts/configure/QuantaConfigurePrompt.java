/*
 * Supplies regex fragments for a parenthesised learned name followed by a config tag and "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class QuantaConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "\\( ?";
    private static final String LEARN_FRAGMENT = ".+?";
    /**
     * "(?i)" comes after the "(", so only "config" ignores case; up to two spaces may come before
     * "#".
     */
    private static final String SUFFIX = "\\) ?\\((?i)config\\) ? ?# ?";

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
