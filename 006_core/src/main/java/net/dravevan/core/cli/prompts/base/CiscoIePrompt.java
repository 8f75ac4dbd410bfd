/*
 * Learns everything before the last "#" at end of input. For "hostname(config)#", it captures
 * "hostname(config)". For "hostname/stby/ha#", it captures "hostname/stby/ha", so each mode is
 * learned as a different fragment.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * hostname#
 * hostname(config)#
 * hostname(config-if)#
 * hostname/stby/ha#
 * hostname/stby/contextname#
 * </pre>
 *
 */
public final class CiscoIePrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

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
