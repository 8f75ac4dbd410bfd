/*
 * Supplies prompt regex fragments: empty prefix, lazy learn fragment, and the literal suffix "-> "
 * including its trailing space.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class ScreenosPrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * Outside a character class the hyphen needs no escape, so this is plain literal text.
     */
    private static final String SUFFIX = "-> ";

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
