/*
 * Supplies the regex fragments for "user@host>" prompts: the prefix lazily takes the user and the
 * "@", the learn fragment takes the host, and the suffix takes ">" and an optional space.
 */
package net.dravevan.core.cli.prompts.enable;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * root@srx1>
 * netops@mx1-re0>
 * </pre>
 *
 */
public final class JuniperJunosEnablePrompt extends PromptDefinition {

    private static final String PREFIX = ".+?@";

    private static final String LEARN_FRAGMENT = ".+?";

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
