/*
 * Supplies regex fragments: no prefix, a lazily learned name, then a fixed config-system tag and
 * "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class AudiocodesMediantConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "";
    private static final String LEARN_FRAGMENT = ".+?";
    /**
     * The match is case-insensitive, so " (CONFIG-SYSTEM)# " also matches; the spaces around the
     * tag are optional.
     */
    private static final String SUFFIX = "(?i) ?\\(config-system\\) ?# ?";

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
