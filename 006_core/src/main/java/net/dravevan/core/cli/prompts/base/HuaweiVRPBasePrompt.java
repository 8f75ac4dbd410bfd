/*
 * Defines a Huawei VRP user-view prompt, with the name in angle brackets and an optional HRP tag.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * &lt;HUAWEI>
 * HRP_M&lt;USG6300>
 * </pre>
 *
 */
public final class HuaweiVRPBasePrompt extends PromptDefinition {

    /**
     * The optional HRP_M or HRP_S before < lets both '<HUAWEI>' and 'HRP_M<USG6300>' fit.
     */
    private static final String PREFIX = "(?:HRP_[MS])?<";

    /**
     * At least one ASCII letter is needed inside the brackets; digits alone, such as '123', fail.
     */
    private static final String LEARN_FRAGMENT = ".*?[a-zA-Z]+.*?";

    private static final String SUFFIX = "> ?";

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
