/*
 * Supplies prompt regex fragments anchored to a line start, a learn fragment limited to word
 * characters, dots, @, hyphens and spaces, and a colon suffix.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class RuckusApBasePrompt extends PromptDefinition {

    /**
     * (?m) lets ^ match after any line break, and (?-m) switches multiline off again so later
     * anchors keep their default meaning.
     */
    private static final String PREFIX = "(?m)^(?-m)";

    private static final String LEARN_FRAGMENT = "[\\w\\.@\\- ]+?";

    private static final String SUFFIX = " ?: ?";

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
