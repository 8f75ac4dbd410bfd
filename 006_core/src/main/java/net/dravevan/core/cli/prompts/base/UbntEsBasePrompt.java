/*
 * Supplies prompt regex fragments for a parenthesized prompt: the prefix anchors at a line start
 * before "(", and the suffix closes with ")" and >.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class UbntEsBasePrompt extends PromptDefinition {

    /**
     * (?m)^ anchors after any line break, and (?-m) then turns multiline back off for the pattern
     * text that follows.
     */
    private static final String PREFIX = "(?m)^(?-m)\\(";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * One optional space is allowed on each side of ">", e.g. ") >" or ")>".
     */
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
