/*
 * Defines an Aruba controller enable prompt: a parenthesised name at line start and an optional
 * flag before #.
 */
package net.dravevan.core.cli.prompts.enable;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * (mm-controller1) #
 * (mm-controller1) *#
 * (mm-controller1) ^#
 * </pre>
 *
 */
public final class ArubaWifiController1EnablePrompt extends PromptDefinition {

    /**
     * The ( must start a line; multiline mode is switched off again right after the ^ anchor.
     */
    private static final String PREFIX = "(?m)^(?-m)\\(";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * The two literals join to ') ?[*^]? ?# ?': close the name, allow an optional space, an
     * optional * or ^ flag, another optional space, then # and an optional space.
     */
    private static final String SUFFIX = "\\) ?[*^]? ?#" + " ?";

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
