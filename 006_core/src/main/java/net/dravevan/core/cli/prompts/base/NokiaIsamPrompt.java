/*
 * Defines a Nokia ISAM prompt, typ: or leg: and a learned user name, then a context path ending in
 * #.
 */
package net.dravevan.core.cli.prompts.base;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * typ:isadmin>#
 * leg:isadmin>configure>system#
 * *typ:isadmin>#
 * </pre>
 *
 */
public final class NokiaIsamPrompt extends PromptDefinition {

    /**
     * An optional * then 'typ:' or 'leg:', as in '*typ:isadmin>#'.
     */
    private static final String PREFIX = "\\*?(?:typ|leg):";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * A >, then any context such as 'configure>system' taken lazily, then # and an optional space.
     */
    private static final String SUFFIX = ">.*?# ?";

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
