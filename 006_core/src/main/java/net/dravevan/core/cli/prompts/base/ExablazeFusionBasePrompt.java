/*
 * Its prefix already carries the line anchor, so learning uses it unchanged. The text between the
 * first "@" and ">" is captured. "admin@fusion-2>" yields "fusion-2", later loosened to "fusion"
 * plus an index.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class ExablazeFusionBasePrompt extends PromptDefinition {

    private static final String PREFIX = "(?m)^(?-m).+?@";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "> ?";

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
