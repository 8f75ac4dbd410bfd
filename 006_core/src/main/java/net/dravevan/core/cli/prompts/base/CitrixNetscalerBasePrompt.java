/*
 * Has no learn part and no line anchor. The full regex matches any text followed by "> " at the
 * end of the input, so a lone "> " matches as well as a bracketed name.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * >
 * [AmazingHost] >
 * [CrazyGateway ] >
 * </pre>
 *
 */
public final class CitrixNetscalerBasePrompt extends PromptDefinition {

    private static final String PREFIX = ".*?";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = "> ";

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
