/*
 * Supplies a literal "root" prefix, a null learn fragment and a suffix of "@", a lazy host part
 * and "# " with a required space, e.g. "root@olt# ".
 */
package net.dravevan.core.cli.prompts.configure;

import net.dravevan.core.cli.prompts.PromptDefinition;

public final class UbntUfiberConfigurePrompt extends PromptDefinition {

    private static final String PREFIX = "root";
    private static final String LEARN_FRAGMENT = null;
    private static final String SUFFIX = "@.+?# ";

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
