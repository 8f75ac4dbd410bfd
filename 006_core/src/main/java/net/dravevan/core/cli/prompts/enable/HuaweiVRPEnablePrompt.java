/*
 * Supplies the regex fragments for bracketed prompts: the prefix takes an optional "HRP_M" or
 * "HRP_S", the "[" and an optional "~" or "*", and the suffix takes "]" and an optional space.
 */
package net.dravevan.core.cli.prompts.enable;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * [HUAWEI]
 * [~HUAWEI]
 * [*HUAWEI]
 * HRP_M[USG6300]
 * </pre>
 *
 */
public final class HuaweiVRPEnablePrompt extends PromptDefinition {

    private static final String PREFIX = "(?:HRP_[MS])?\\[[~*]?";

    /**
     * Needs at least one ASCII letter, so a bracket holding only digits or symbols fails this
     * fragment.
     */
    private static final String LEARN_FRAGMENT = ".*?[a-zA-Z]+.*?";

    private static final String SUFFIX = "\\] ?";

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
