/*
 * Supplies section-prompt regex pieces whose prefix must match a slash-separated path ending in
 * "/CPU<digit>:", as in "RP/0/RSP0/CPU0:". The prefix is followed by a lazy name and a
 * parenthesised section ending in "#".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class CiscoIosXrSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "[\\w-]+\\/(?:F\\d[.:_-])?\\d+\\/[\\w-]+\\d+\\/CPU\\d:";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "\\(.+\\) ?# ?";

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
