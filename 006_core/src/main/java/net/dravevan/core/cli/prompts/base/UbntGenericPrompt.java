/*
 * Supplies prompt regex fragments where the learn fragment captures a code from a fixed set of
 * letter groups with optional digits and dotted numbers, matched case-insensitively before "# ".
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class UbntGenericPrompt extends PromptDefinition {

    /**
     * (?i) has no text of its own; it turns on case-insensitive matching for pattern text that
     * follows it.
     */
    private static final String PREFIX = "(?i)";

    /**
     * Group 1 holds the code plus any dotted part, group 2 only the dotted part; e.g.
     * "XW.v6.3.0-cs" gives group 2 ".v6.3.0-cs", and a leading "name-" is skipped.
     */
    private static final String LEARN_FRAGMENT = "(?:.+-)?(\\d?(?:X[MWCS]|WA|TI|LTU.*?|AF.*?|EP|SW|US|BZ|GP|GBE?)\\d?(\\.v?\\d+?\\.\\d+?(?:\\.\\d+?){0,2}(?:-[Uu]\\d+?|-cs.*?|-RC.*?|-beta.*?|-cpu.*?)?)?)";

    private static final String SUFFIX = "# ";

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
