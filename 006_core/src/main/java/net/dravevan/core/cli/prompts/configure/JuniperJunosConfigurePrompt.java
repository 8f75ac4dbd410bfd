/*
 * Supplies a greedy catch-all prefix, a null learn fragment and a "#" suffix with an optional
 * trailing space.
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class JuniperJunosConfigurePrompt extends PromptDefinition {

    /**
     * Being greedy, ".+" backtracks only as far as the last "#" the suffix can take, e.g. in
     * "user@host#".
     */
    private static final String PREFIX = ".+";
    private static final String LEARN_FRAGMENT = null;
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
