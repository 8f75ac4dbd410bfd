/*
 * Supplies three regex fragments for a prompt through the PromptDefinition overrides: a prefix
 * ending in @, a lazy learn fragment, and a percent-sign suffix.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class OpnsenseBasePrompt extends PromptDefinition {

    private static final String PREFIX = ".+?@";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * Needs a colon, then 1 to 32 characters taken lazily, then % with at most one optional
     * horizontal whitespace on each side, e.g. ":~ % ".
     */
    private static final String SUFFIX = ":.{1,32}?\\h?%\\h?";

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
