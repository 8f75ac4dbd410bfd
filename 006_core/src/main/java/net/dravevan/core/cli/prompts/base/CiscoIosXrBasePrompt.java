/*
 * Its prefix matches a node path ending in "CPU<digit>:", such as "R1/RP0/CPU0:". The learn part
 * is what follows before ">". So "R1/RSP0/CPU0:ZXY01_ZAQ_10>" captures "ZXY01_ZAQ_10".
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * R1/CPU0:ZXY01>
 * R1/0/CPU0:ZXY09>
 * R1/RP0/CPU0:ZXY01_ZAQ_10>
 * R1/RSP0/CPU0:ZXY01_ZAQ_10>
 * </pre>
 *
 */
public final class CiscoIosXrBasePrompt extends PromptDefinition {

    private static final String PREFIX = "[\\w-]+?\\/(?:(?:F\\d[.:_-])?[\\w-]+?\\/)*CPU\\d:";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "> ?";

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
