/*
 * Supplies prompt regex fragments for a hash-terminated prompt: empty prefix, lazy learn fragment,
 * and a suffix of # with optional single spaces.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class PerleBasePrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * Each " ?" allows at most one space on its side, so " # " matches but "  #" is not matched
     * from its first space.
     */
    private static final String SUFFIX = " ?# ?";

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
