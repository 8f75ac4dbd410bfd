/*
 * Matches text up to the first colon, then a learned name, then "> ". Learning "sw0:learning> "
 * captures "learning". The trailing space is required.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * sw0:prompt_learned>
 * sw0:learning>
 * </pre>
 *
 */
public final class BrocadeFosPrompt extends PromptDefinition {

    private static final String PREFIX = ".+?:";

    private static final String LEARN_FRAGMENT = ".+?";

    private static final String SUFFIX = "> ";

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
