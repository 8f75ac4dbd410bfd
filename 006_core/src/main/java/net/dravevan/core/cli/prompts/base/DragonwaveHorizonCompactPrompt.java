package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * EMS ->
 * Netman ->
 * My-Super-Hostname -> 
 * </pre>
 *
 */
public final class DragonwaveHorizonCompactPrompt extends PromptDefinition {

    /**
     * Null learn regex: getPromptRegex ignores any learned string and yields the line-start anchor,
     * an optional hostname and spaces, followed by "->".
     */
    private static final String PREFIX = "(?m)^(?-m)\\S* *";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = "->";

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
