/*
 * Supplies prompt regex fragments with optional wrappers: a bracketed tag before the lazy learn
 * fragment, and an angle-bracketed tag before a final # or >.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class WatchguardFirewarePrompt extends PromptDefinition {

    private static final String PREFIX = "(?:\\[.+?\\])?";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * Only the final # or > is required, so both "#" and "<mode>#" match this suffix.
     */
    private static final String SUFFIX = "(?:<.+?>)?[#>]";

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
