/*
 * Supplies regex fragments: no prefix, a lazily learned name, then an optional bracketed part and
 * a conf or config tag before "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class MlnxosConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "";
    private static final String LEARN_FRAGMENT = ".+?";
    /**
     * Matches e.g. "sw [a: b] (config) # " or just "sw (config)#".
     */
    private static final String SUFFIX = "(?i) ?(?:\\[.+\\])? ?\\((?:conf|config)\\) ?# ?";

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
