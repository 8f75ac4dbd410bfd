/*
 * Learns the name before ">" and treats any "/context" part as suffix. For "hostname/ha>", the
 * lazy group stops at "hostname", because "/ha>" fits the suffix.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * hostname>
 * hostname/ha>
 * hostname/contextname>
 * </pre>
 *
 */
public final class CiscoAsaBasePrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "(?:\\/.+?)? ?> ?";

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
