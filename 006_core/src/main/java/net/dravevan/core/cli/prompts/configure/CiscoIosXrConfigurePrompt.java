/*
 * Supplies regex fragments where a fixed path-like prefix ending in a CPU tag comes before a
 * lazily learned name, "(config)" and "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class CiscoIosXrConfigurePrompt extends PromptDefinition {

    /**
     * Matches e.g. "RP/0/RSP0/CPU0:" or, with the optional group, "RP/F1_0/RSP0/CPU0:".
     */
    private static final String PREFIX = "[\\w-]+\\/(?:F\\d[.:_-])?\\d+\\/[\\w-]+\\d+\\/CPU\\d:";
    private static final String LEARN_FRAGMENT = ".+?";
    private static final String SUFFIX = "\\(config\\) ?# ?";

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
