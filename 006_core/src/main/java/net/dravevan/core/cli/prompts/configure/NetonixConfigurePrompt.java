/*
 * Supplies a line-anchored prefix, a null learn fragment and a "(config)#" suffix that requires
 * exactly one trailing space.
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class NetonixConfigurePrompt extends PromptDefinition {

    /**
     * Needs at least two characters after a line start and no line break, e.g. "sw1" in
     * "sw1(config)# ".
     */
    private static final String PREFIX = "(?m)^(?-m)[^@\\r\\n]+[^:\\r\\n]+";
    private static final String LEARN_FRAGMENT = null;
    private static final String SUFFIX = "\\(config\\) ?# ";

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
