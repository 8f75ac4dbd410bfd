/*
 * Supplies prompt regex fragments: empty prefix, lazy learn fragment, and a suffix from @ through
 * an escaped dollar sign and a space, e.g. "@vyatta$ ".
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class VyattaBasePrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * The lazy .+? between @ and \$ stops at the first "$ " after the @.
     */
    private static final String SUFFIX = "@.+?\\$ ";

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
