/*
 * Supplies regex fragments for a lazily learned name followed by a cfg, conf or config tag and
 * "#", and overrides the full prompt regex for long names.
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.cli.prompts.util.PromptShortener;

public final class TplinkSwitchConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "";
    private static final String LEARN_FRAGMENT = ".+?";
    private static final String SUFFIX = "(?i) ?\\((?:cfg|conf|config)\\) ?# ?";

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

    // long learned strings are matched with their shortened forms as well
    @Override
    public String getPromptRegex(String learnedString, boolean withEOS) {
        // At 13 characters or more the shortener is used, and 12 or fewer use the inherited build;
        // a null learnedString throws here before either branch runs.
        if (learnedString.length() > 12) {
            // The shortener receives the prefix, the learned name and the suffix, with "$" added
            // to the suffix only when withEOS is true.
            return PromptShortener.getPromptRegexWithShorts(
                    getPrefixRegex(),
                    learnedString,
                    getSuffixRegex() + (withEOS ? "$" : ""));
        } else {
            return super.getPromptRegex(learnedString, withEOS);
        }
    }

}
