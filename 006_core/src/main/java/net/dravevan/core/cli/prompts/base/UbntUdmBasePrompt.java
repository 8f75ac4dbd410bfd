/*
 * Supplies prompt regex fragments with an empty prefix and a null learn fragment, so the suffix
 * alone matches "# " at the start of a line.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class UbntUdmBasePrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = null;

    /**
     * Multiline is on only for the ^ so it can match after any line break, then switched off
     * again.
     */
    private static final String SUFFIX = "(?m)^(?-m)# ";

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
