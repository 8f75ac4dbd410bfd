/*
 * Supplies prompt regex fragments with a null learn fragment: the prefix matches CLI followed by
 * parenthesized text, and the suffix matches a colon-led tail.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class SikluLinuxBasePrompt extends PromptDefinition {

    private static final String PREFIX = "CLI\\(.+?\\)";

    private static final String LEARN_FRAGMENT = null;

    /**
     * Needs a colon, at least one character, then # or $ and exactly one horizontal whitespace,
     * e.g. ":~# ".
     */
    private static final String SUFFIX = ":.+?[#$]\\h";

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
