/*
 * Supplies section-prompt regex pieces for bracketed prompts: "[" with an optional "~", a learn
 * fragment that must hold at least one ASCII letter or digit, and a suffix of further text, "]"
 * and an optional space, as in "[~sw1-vlan10]".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class H3cSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "\\[~?";

    private static final String LEARN_FRAGMENT = ".*?[0-9a-zA-Z]+?.*?";

    private static final String SUFFIX = ".+\\] ?";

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
