/*
 * Supplies section-prompt regex pieces with an empty prefix and a lazy name. The suffix is a
 * parenthesised section, a space, "#" or "$", and a required trailing space, as in "fw1
 * (interface) # ".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class FortinetFortiosSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = " ?\\(.+\\) [#$] ";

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
