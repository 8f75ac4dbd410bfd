/*
 * Defines an IOS XR enable prompt: a fixed node path prefix, a learned hostname and #.
 */
package net.dravevan.core.cli.prompts.enable;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * RP/0/RSP0/CPU0:ZXY01#
 * RP/0/RP0/CPU0:ZXY01_ZAQ_10#
 * </pre>
 *
 */
public final class CiscoIosXrEnablePrompt extends PromptDefinition {

    /**
     * Traced on 'RP/0/RSP0/CPU0:', the first word class takes 'RP', the digits take '0', the word
     * and digit pair takes 'RSP' and '0', then '/CPU0:' ends it; an optional F, a digit and a
     * separator may come before the second field.
     */
    private static final String PREFIX = "[\\w-]+?\\/(?:F\\d[.:_-])?\\d+?\\/[\\w-]+?\\d+?\\/CPU\\d:";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "# ?";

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
