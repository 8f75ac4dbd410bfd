/*
 * Supplies a lazy catch-all prefix, a null learn fragment and a case-insensitive cfg, conf or
 * config tag in parentheses before "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class FiberhomeConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = ".+?";
    private static final String LEARN_FRAGMENT = null;
    /**
     * Matches e.g. "olt (CONF)# " or "x(cfg)#".
     */
    private static final String SUFFIX = "(?i) ?\\((?:cfg|conf|config)\\) ?# ?";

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
