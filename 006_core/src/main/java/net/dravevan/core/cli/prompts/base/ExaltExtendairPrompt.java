/*
 * Has no learn part. It matches a menu line at line start such as "Select from 1 to 9, h: ", where
 * each bound is a single digit.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class ExaltExtendairPrompt extends PromptDefinition {

    private static final String PREFIX = "(?m)^(?-m)Select from \\d to \\d, h";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = ": ";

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
