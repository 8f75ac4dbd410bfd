/*
 * Supplies regex fragments for a lazily learned name followed by a conf or config tag and "#", and
 * builds the full prompt regex itself for long names.
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.cli.prompts.util.PromptShortener;

public final class CiscoIosConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "";
    private static final String LEARN_FRAGMENT = ".+?";
    private static final String SUFFIX = "(?i) ?\\((?:conf|config)\\) ?# ?";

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
        // Names of 13 or more characters use the shortener and 12 or fewer use the inherited
        // build; learnedString must not be null, or length() throws.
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
