/*
 * Supplies the regex fragments for shell prompts such as "root@fw1:~ #": the prefix takes the user
 * and the "@", the learn fragment takes the host, and the suffix takes the path and the "#".
 */
package net.dravevan.core.cli.prompts.enable;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * root@OPNsense:/home/user #
 * root@fw1:~ #
 * </pre>
 *
 */
public final class OpnsenseEnablePrompt extends PromptDefinition {

    private static final String PREFIX = ".+?@";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * The path after ":" is 1 to 32 characters, taken lazily. "\h?" allows one horizontal
     * whitespace character on each side of the "#".
     */
    private static final String SUFFIX = ":.{1,32}?\\h?#\\h?";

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
