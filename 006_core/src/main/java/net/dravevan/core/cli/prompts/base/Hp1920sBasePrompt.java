/*
 * Defines an HP 1920S prompt, with the name in parentheses that must open a line.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * (HP1920S) >
 * (Office-1920S)>
 * </pre>
 *
 */
public final class Hp1920sBasePrompt extends PromptDefinition {

    /**
     * (?m)^ anchors the ( to the start of any line; (?-m) turns multiline mode off again for the
     * rest.
     */
    private static final String PREFIX = "(?m)^(?-m)\\(";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * Closes the name; the space before > is optional, as in '(HP1920S) >' versus
     * '(Office-1920S)>'.
     */
    private static final String SUFFIX = "\\) ?> ?";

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
