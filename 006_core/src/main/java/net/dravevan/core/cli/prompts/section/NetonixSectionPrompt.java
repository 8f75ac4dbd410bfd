/*
 * Supplies section-prompt regex pieces whose prefix is anchored to a line start and cannot cross
 * CR or LF. The learn fragment is null, and the suffix is a parenthesised section, an optional
 * space, "#" and a required trailing space.
 */
package net.dravevan.core.cli.prompts.section;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class NetonixSectionPrompt extends PromptDefinition {

    private static final String PREFIX = "(?m)^(?-m)[^@\\r\\n]+[^:\\r\\n]+";

    private static final String LEARN_FRAGMENT = null;

    private static final String SUFFIX = "\\(.+\\) ?# ";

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
