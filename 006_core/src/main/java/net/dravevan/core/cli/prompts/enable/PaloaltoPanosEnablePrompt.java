/*
 * Supplies the regex fragments for "user@host#" prompts: an empty prefix, a learn fragment that
 * lazily takes the user, and a suffix covering the "@", the host and the "#".
 */
package net.dravevan.core.cli.prompts.enable;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * admin@PA-220#
 * admin@PA-3220(active)#
 * </pre>
 *
 */
public final class PaloaltoPanosEnablePrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * The lazy ".+?" after the "@" also takes a state tag, so "PA-3220(active)" is read up to the
     * "#".
     */
    private static final String SUFFIX = "@.+? ?# ?";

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
