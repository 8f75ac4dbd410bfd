/*
 * Supplies a fixed prefix of "Vty-" plus digits, a null learn fragment and an exact "(config)#"
 * suffix with no spaces allowed, e.g. "Vty-0(config)#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class EdgecoreConfigurePrompt extends PromptDefinition {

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
