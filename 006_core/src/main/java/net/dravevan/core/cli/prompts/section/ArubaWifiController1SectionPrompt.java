/*
 * Supplies section-prompt regex pieces for a name wrapped in parentheses: a literal "(" prefix, a
 * lazy name, and a suffix of ") (section)" with an optional "*" or "^" marker before "#", as in
 * "(sw1) (config) *#".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class ArubaWifiController1SectionPrompt extends PromptDefinition {

    private static final String PREFIX = "\\(";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "\\) \\(.+\\) ?[*^]? ?# ?";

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
