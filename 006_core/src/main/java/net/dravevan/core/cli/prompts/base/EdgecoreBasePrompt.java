/*
 * Has no learn part and no line anchor. It matches "Vty-", one or more digits and ">" at the end
 * of the input, for example "Vty-0>".
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class EdgecoreBasePrompt extends PromptDefinition {

    private static final String PREFIX = "Vty-\\d+?";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = ">";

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
