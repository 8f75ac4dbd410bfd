/*
 * Learns the name inside parentheses before ">". For "(mydlink) >", it captures "mydlink", and the
 * spaces before and after ">" are optional.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * (mydlink) >
 * </pre>
 *
 */
public final class DlinkDxsBasePrompt extends PromptDefinition {

    private static final String PREFIX = "\\(";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "\\) ?> ?";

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
