package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * (hostname) >
 * (Cisco Controller) 81>
 * (Cisco Controller) 140>
 * (Cisco Controller) >
 * (My WLC) [standby] >
 * (Cisco Controller) [vwlc] >
 * </pre>
 *
 */
public final class CiscoWlcBasePrompt extends PromptDefinition {

    private static final String PREFIX = "(?m)^(?-m)\\(";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * Only the text inside the parentheses is learned, and spaces within it stay literal. The
     * spaces around ">" are optional.
     */
    private static final String SUFFIX = "\\) ?(?:\\d+ ?|\\[[^\\]]*\\] ?)?> ?";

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
