/*
 * Supplies regex fragments: no prefix, a lazily learned name, then a conf or config word joined by
 * a space or underscore and "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class FiberstoreSwitch2ConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "";
    private static final String LEARN_FRAGMENT = ".+?";
    /**
     * No parentheses here, so "sw_config# " or "sw CONF#" match; "cfg" is not among the words.
     */
    private static final String SUFFIX = "(?i)[ _](?:conf|config) ?# ?";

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
