/*
 * Supplies regex fragments where the learned part must itself be in parentheses, followed by a
 * cfg, conf or config tag and "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class NetgearMseriesConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "";
    /**
     * The lazy match stops at the first ")", so in "(sw1) (Config)#" the fragment covers "(sw1)".
     */
    private static final String LEARN_FRAGMENT = "\\(.+?\\)";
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
