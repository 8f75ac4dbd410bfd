/*
 * Supplies regex fragments for a lazily learned name in parentheses, followed by a cfg, conf or
 * config tag and "#".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class DlinkDxsConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "\\(";
    private static final String LEARN_FRAGMENT = ".+?";
    /**
     * Case is ignored from the tag on, e.g. ")(CFG)#" or ") (config) # ".
     */
    private static final String SUFFIX = "\\)(?i) ?\\((?:cfg|conf|config)\\) ?# ?";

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
