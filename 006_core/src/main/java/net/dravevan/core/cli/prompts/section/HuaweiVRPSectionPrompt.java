/*
 * Supplies section-prompt regex pieces for bracketed prompts, optionally preceded by "HRP_M" or
 * "HRP_S" and "~". The learn fragment must hold a letter, and the suffix allows an optional
 * hyphen, more text, "]" and a space, as in "HRP_M[~fw1-ui]".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class HuaweiVRPSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "(?:HRP_[MS])?\\[~?";

    private static final String LEARN_FRAGMENT = ".*?[a-zA-Z]+.*?";

    private static final String SUFFIX = "-?.+\\] ?";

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
