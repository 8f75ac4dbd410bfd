/*
 * Supplies section-prompt regex pieces (empty prefix, lazy name, an optional space, a
 * parenthesised section and "#") and builds the full prompt regex itself. Learned names longer
 * than 12 characters go to PromptShortener, and the rest to the inherited builder.
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.cli.prompts.util.PromptShortener;

public final class TplinkSwitchSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "";

    private static final String LEARN_FRAGMENT = ".+?";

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

    /**
     * A 13-character name such as "access-sw-001" takes the shortener path, and a 12-character one
     * does not. The shortener receives the prefix, the raw name and the suffix, with "$" added
     * only when withEOS is true. A null learnedString fails at length().
     */
    @Override
    public String getPromptRegex(String learnedString, boolean withEOS) {

        // long learned strings get a regex that also accepts their shortened forms
        if (learnedString.length() > 12) {
            return PromptShortener.getPromptRegexWithShorts(
                    getPrefixRegex(),
                    learnedString,
                    getSuffixRegex() + (withEOS ? "$" : ""));
        } else {
            return super.getPromptRegex(learnedString, withEOS);
        }
    }
}
