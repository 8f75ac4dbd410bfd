/*
 * Supplies the regex fragments for prompts such as "EDS-510A(config)#": an empty prefix, a lazy
 * learn fragment, and "(config)#" with optional single spaces before it, before the "#" and after
 * it.
 */
package net.dravevan.core.cli.prompts.enable;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * EDS-510A(config)#
 * EDS-G512E-4GSFP(config)#
 * </pre>
 *
 */
public final class MoxaEnablePrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = " ?\\(config\\) ?# ?";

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
