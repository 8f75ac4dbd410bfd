/*
 * Supplies regex fragments: no prefix, a lazily learned name, then a cfg, conf or config word
 * joined by an underscore and "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class Planet3ConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "";
    private static final String LEARN_FRAGMENT = ".+?";
    /**
     * E.g. "sw_config# " or "sw_CFG#" match; a space in place of the underscore does not.
     */
    private static final String SUFFIX = "(?i)_(?:cfg|conf|config) ?# ?";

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
