/*
 * Matches a prompt whose name sits in parentheses at line start. It is followed by optional "*" or
 * "^" and ">". Learning "(mm-controller1) *>" captures "mm-controller1".
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * (mm-controller1) [mynode] >
 * (mm-controller1) [MDC] >
 * (mm-controller1) *>
 * (mm-controller1) ^>
 * (mm-controller1) >
 * </pre>
 *
 */
public final class ArubaWifiController1BasePrompt extends PromptDefinition {

    private static final String PREFIX = "(?m)^(?-m)\\(";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * The spaces around the marker and after ">" are all optional.
     */
    private static final String SUFFIX = "\\) ?[*^]? ?>" + " ?";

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
