/*
 * Supplies section-prompt regex pieces: an empty prefix, a lazy name, then an optional space, a
 * parenthesised section, an optional space, "#" and an optional space. It accepts both
 * "sw1(config)#" and "sw1 (config) # ".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class GenericSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = " ?\\(.+\\) ?# ?";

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
