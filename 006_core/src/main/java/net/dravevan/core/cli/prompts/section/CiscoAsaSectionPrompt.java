/*
 * Supplies section-prompt regex pieces with an empty prefix, so the learned name opens the prompt,
 * and a suffix of an optional slash part, optional space, a parenthesised section and "#", as in
 * "fw1/ctx(config)#".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

// matches an optional '/<context_name>' between the device name and the section
public final class CiscoAsaSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "(?:\\/.+)? ?\\(.+\\) ?# ?";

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
