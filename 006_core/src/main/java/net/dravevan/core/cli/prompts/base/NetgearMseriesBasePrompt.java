/*
 * Defines a NETGEAR M-series user prompt in which the parenthesised name is learned.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * (M4300-52G) >
 * (M4250-10G2F)>
 * </pre>
 *
 */
public final class NetgearMseriesBasePrompt extends PromptDefinition {

    private static final String PREFIX = "";

    /**
     * Carries the parentheses itself, for example '(M4300-52G)', which is why the prefix is empty.
     */
    private static final String LEARN_FRAGMENT = "\\(.+?\\)";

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
