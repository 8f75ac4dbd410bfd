/*
 * Defines an HP MSA storage prompt made of a line-start anchor and a # marker, with no learn
 * fragment.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * #
 * </pre>
 *
 */
public final class HpMsaStoragePrompt extends PromptDefinition {

    /**
     * Holds nothing but a line-start anchor; (?-m) turns multiline mode off again after it.
     */
    private static final String PREFIX = "(?m)^(?-m)";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = "# ?";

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
