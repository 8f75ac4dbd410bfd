/*
 * Matches text up to the first colon, then a learned part, then "#" with no trailing space. For
 * "hostname:learning_prompt#", it captures "learning_prompt".
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * hostname:learning_prompt#
 * </pre>
 *
 */
public final class DlinkXstackPrompt extends PromptDefinition {

    private static final String PREFIX = ".+?:";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "#";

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
