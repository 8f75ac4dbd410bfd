/*
 * Defines a Firepower Threat Defense prompt with no learn fragment, ending in >.
 */
package net.dravevan.core.cli.prompts.enable;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * firepower>
 * ftd-01>
 * </pre>
 *
 */
public final class CiscoAsaTdEnablePrompt extends PromptDefinition {

    /**
     * A lazy run of at least one character spans the name, such as 'ftd-01'.
     */
    private static final String PREFIX = ".+?";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = " ?> ?";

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
