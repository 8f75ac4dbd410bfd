/*
 * Supplies prompt regex fragments where the prompt shape is carried by prefix and suffix alone,
 * and getLearnRegex returns null.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class PfsensePrompt extends PromptDefinition {

    /**
     * Brackets and the slash are escaped as literals: two bracketed groups, the second holding an
     * @, then a slash and a path, e.g. "[x][root@fw]/root".
     */
    private static final String PREFIX = "\\[.+?\\]\\[.+?@.+?\\]\\/.+?";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = ": ";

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
