/*
 * Supplies the prompt pattern parts for XOS devices. The prefix has three optional pieces: "* ", a
 * parenthesised tag, and "Slot-<n> ". The suffix is "#" or ">" with optional spaces around it.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * X440G2-48p.1 #
 * * X460-48t.5 #
 * * (pending-AAA) Slot-1 Stack.3 #
 * X440G2-48p.2 >
 * </pre>
 *
 */
public final class ExtremeXosPrompt extends PromptDefinition {

    /**
     * For "* (pending-AAA) Slot-1 Stack.3 #" the prefix takes "* (pending-AAA) Slot-1 " and the
     * suffix " #", leaving "Stack.3".
     */
    private static final String PREFIX = "(?:\\* )?(?:\\(.+?\\) )?(?:Slot-\\d+ )?";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = " ?[#>] ?";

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
