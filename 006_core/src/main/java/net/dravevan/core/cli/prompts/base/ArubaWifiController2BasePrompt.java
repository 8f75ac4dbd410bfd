/*
 * Matches a parenthesised name with an optional "*" or "^" marker, then a bracketed node and ">".
 * The bracket content is learned, so "(hostname) [mynode] >" yields "mynode".
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * (hostname) [mynode] >
 * (hostname) [MDC] >
 * (hostname) *>
 * (hostname) ^[>
 * (hostname) >
 * </pre>
 *
 */
public final class ArubaWifiController2BasePrompt extends PromptDefinition {

    private static final String PREFIX = "\\(.+?\\) ?[*^]? ?\\[";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "\\] ?>" + " ?";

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
