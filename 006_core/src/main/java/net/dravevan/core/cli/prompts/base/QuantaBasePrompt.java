/*
 * Supplies prompt regex fragments for a prompt wrapped in parentheses and ending in >, with a lazy
 * learn fragment in between.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class QuantaBasePrompt extends PromptDefinition {

    private static final String PREFIX = "\\( ?";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * Allows one optional space before ")", up to two between ")" and ">", and one after, e.g. ")
     * >" or ")>".
     */
    private static final String SUFFIX = " ?\\) ? ?> ?";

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
