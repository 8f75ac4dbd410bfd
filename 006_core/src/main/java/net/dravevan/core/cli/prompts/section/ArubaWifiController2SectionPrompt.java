/*
 * Supplies section-prompt regex pieces where the learned name sits in square brackets after a
 * parenthesised tag and an optional "*" or "^" marker, then "] (section) #", as in "(c1) *[node]
 * (config) #".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class ArubaWifiController2SectionPrompt extends PromptDefinition {

    private static final String PREFIX = "\\(.+?\\) ?[*^]? ?\\[";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "\\] \\(.+\\) ?# ?";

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
