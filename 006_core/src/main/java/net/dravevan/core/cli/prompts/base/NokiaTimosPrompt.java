/*
 * Defines a Nokia TiMOS prompt: an A: or B: tag, a learned name and an optional context before #.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * A:pe-router1#
 * *A:pe-router1>config>router#
 * B:pe-router1#
 * </pre>
 *
 */
public final class NokiaTimosPrompt extends PromptDefinition {

    /**
     * An optional * then 'A:' or 'B:'.
     */
    private static final String PREFIX = "\\*?[AB]:";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * An optional '>'-led context such as '>config>router' comes before #, so 'A:pe-router1#' fits
     * without it.
     */
    private static final String SUFFIX = "(?:>.*?)?# ?";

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
