/*
 * Supplies section-prompt regex pieces where the learn fragment itself contains the parentheses,
 * so text it matches spans the brackets. It is followed by an optional space, a parenthesised
 * section and "#", as in "(sw1) (Config)#".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class NetgearMseriesSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = "\\(.+?\\)";

    private static final String SUFFIX = " ?\\(.+\\) ?# ?";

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
