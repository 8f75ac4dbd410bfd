/*
 * Has no learn part. With the anchors, the full regex matches a line made only of ">" and an
 * optional space at the end of the input.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class CiscoFireLinuxosPrompt extends PromptDefinition {

    private static final String PREFIX = "(?m)^(?-m)";

    private static final String LEARN_FRAGMENT = null;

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
