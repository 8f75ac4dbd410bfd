/*
 * Supplies prompt regex fragments with a null learn fragment; the prefix takes a user@host form
 * with an optional colon-led path, and the suffix is $ or # and a space.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class TurrisLinuxPrompt extends PromptDefinition {

    /**
     * The optional group (?::.+?)? lets both "root@turris" and "root@turris:~" match.
     */
    private static final String PREFIX = ".+?@.+?(?::.+?)?";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = "[$#] ";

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
