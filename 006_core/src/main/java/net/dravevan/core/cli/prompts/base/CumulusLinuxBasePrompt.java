/*
 * Has no learn part. It matches "user@host", an optional ":path" and a literal dollar sign plus an
 * optional space. The escaped "\$" is the prompt character, while the appended "$" anchors the end
 * of input.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Devices prompts:
 * <pre>
 * user@host:~$
 * [user@]hostname[:~][$]
 * </pre>
 *
 */
public final class CumulusLinuxBasePrompt extends PromptDefinition {

    private static final String PREFIX = ".+?@.+?(?::.+?)?";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = "\\$ ?";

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
