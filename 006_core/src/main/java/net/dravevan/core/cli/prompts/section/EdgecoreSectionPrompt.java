/*
 * Supplies section-prompt regex pieces of "Vty-" plus digits and a tight "(section)#" suffix with
 * no spaces allowed. The learn getter returns null, as in "Vty-0(config)#".
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class EdgecoreSectionPrompt extends PromptDefinition {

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
