/*
 * Defines an IgniteNet FusionSwitch user prompt built from a fixed Vty number and a > marker.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * Vty-0>
 * </pre>
 *
 */
public final class IgnitenetFusionswitchBasePrompt extends PromptDefinition {

    /**
     * 'Vty-' followed by one or more digits, such as 'Vty-0'; no learn fragment is supplied.
     */
    private static final String PREFIX = "Vty-\\d+?";

    private static final String LEARN_FRAGMENT = null;

    /**
     * A bare >, with no optional spaces around it.
     */
    private static final String SUFFIX = ">";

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
