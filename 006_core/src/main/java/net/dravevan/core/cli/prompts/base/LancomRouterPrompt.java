/*
 * Defines a LANCOM router prompt spread over two lines, with no learn fragment.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * root@LANCOM-1781EF:/
 * >
 * root@LN-1700B:/Setup
 * >
 * </pre>
 *
 */
public final class LancomRouterPrompt extends PromptDefinition {

    /**
     * user@host:/path anchored at line start, then an optional line break (\R), so
     * 'root@LN-1700B:/Setup' followed by '>' forms one match.
     */
    private static final String PREFIX = "(?m)^(?-m).+?@.+?:\\/.*?\\R?";

    private static final String LEARN_FRAGMENT = null;

    /**
     * The > may sit on the line after the path, with one optional trailing space.
     */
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
