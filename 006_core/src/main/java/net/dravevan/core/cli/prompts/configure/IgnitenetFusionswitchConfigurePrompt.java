/*
 * Supplies the prefix "Vty-" followed by digits, a null learn fragment and a literal "(config)#"
 * suffix without optional spaces, so "Vty-3(config)#" matches.
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class IgnitenetFusionswitchConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "Vty-\\d+";
    private static final String LEARN_FRAGMENT = null;
    private static final String SUFFIX = "\\(config\\)#";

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
