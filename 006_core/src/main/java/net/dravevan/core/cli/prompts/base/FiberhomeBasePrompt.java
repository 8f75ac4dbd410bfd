/*
 * Defines a Fiberhome user-mode prompt as three regex fragments, each returned unchanged by its
 * matching getter.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * S4800>
 * S5800-48T >
 * </pre>
 *
 */
public final class FiberhomeBasePrompt extends PromptDefinition {

    private static final String PREFIX = ".+?";

    /**
     * Null here; the lazy PREFIX of one or more characters is what can span a name such as S4800.
     */
    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = " ?> ?";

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
