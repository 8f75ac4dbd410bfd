/*
 * Supplies prompt regex fragments with a null learn fragment; the prefix covers a user@ form or an
 * angle-bracketed form, and the suffix is # or > plus a space.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class SophosUtmPrompt extends PromptDefinition {

    /**
     * The alternation accepts "x@" or "<x>y", then text, a colon, more text and an optional space,
     * e.g. "root@fw:/root " splits as "root@", "fw", ":", "/root", " ".
     */
    private static final String PREFIX = "(?:.+?@|<.+?>.+?).+?:.+? ?";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = "[#>] ";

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
