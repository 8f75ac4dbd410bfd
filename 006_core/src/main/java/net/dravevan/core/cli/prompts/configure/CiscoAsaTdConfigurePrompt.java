/*
 * Supplies a lazy catch-all prefix, a null learn fragment and a "#" suffix that allows an optional
 * space on each side, so "any text # " fits.
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class CiscoAsaTdConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = ".+?";
    private static final String LEARN_FRAGMENT = null;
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
