/*
 * Supplies regex fragments for a prompt: no prefix, a lazily learned name, then a parenthesised
 * config tag and "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class A10ConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "";
    private static final String LEARN_FRAGMENT = ".+?";
    /**
     * The tag is case-insensitive, so " (config:1)# " and "(CFG)#" both match; the colon and digit
     * are optional.
     */
    private static final String SUFFIX = "(?i) ?\\((?:cfg|conf|config)(?:\\:\\d)?\\) ?# ?";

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
