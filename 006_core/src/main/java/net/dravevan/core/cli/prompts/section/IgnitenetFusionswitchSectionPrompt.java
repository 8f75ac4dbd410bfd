/*
 * Supplies section-prompt regex pieces made of "Vty-" followed by one or more digits and a
 * "(section)#" suffix that allows no spaces. The learn getter returns null, as in
 * "Vty-12(config)#".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class IgnitenetFusionswitchSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "Vty-\\d+";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = "\\(.+\\)#";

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
