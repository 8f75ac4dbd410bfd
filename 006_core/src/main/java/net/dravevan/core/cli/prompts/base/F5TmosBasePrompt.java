/*
 * Supplies the prompt pattern parts for TMOS shells. The prefix runs from "[" through the first
 * "@". The suffix runs from ":" through "] " and any path, then ends in "#" or "$" with an
 * optional space.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * [root@bigip1:Active:Standalone] config #
 * [admin@bigiq1:Active:Standalone] ~ $
 * </pre>
 *
 */
public final class F5TmosBasePrompt extends PromptDefinition {

    private static final String PREFIX = "\\[.+?@";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * For "[admin@bigiq1:Active:Standalone] ~ $" the prefix takes "[admin@" and this part
     * ":Active:Standalone] ~ $", leaving "bigiq1".
     */
    private static final String SUFFIX = ":.+?\\] .*?[#$] ?";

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
