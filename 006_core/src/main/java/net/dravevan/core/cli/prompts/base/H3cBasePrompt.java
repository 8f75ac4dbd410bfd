/*
 * Defines an H3C user-view prompt, with the name held between angle brackets.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * &lt;H3C>
 * &lt;HPE-5130-24G>
 * </pre>
 *
 */
public final class H3cBasePrompt extends PromptDefinition {

    private static final String PREFIX = "<";

    /**
     * At least one ASCII letter or digit must appear, so the name cannot be punctuation alone;
     * 'HPE-5130-24G' fits.
     */
    private static final String LEARN_FRAGMENT = ".*?[0-9a-zA-Z]+?.*?";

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
