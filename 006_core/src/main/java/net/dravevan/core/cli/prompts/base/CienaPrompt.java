/*
 * Matches a learned name followed by an optional "*", then "> " with a required space. For "node*>
 * ", the lazy group stops at "node" and the suffix takes the "*".
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class CienaPrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "\\*?> ";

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
