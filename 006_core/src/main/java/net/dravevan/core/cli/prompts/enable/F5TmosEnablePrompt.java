/*
 * Defines an F5 TMOS enable prompt, with a learned host in parentheses followed by status groups
 * and a tmos group.
 */
package net.dravevan.core.cli.prompts.enable;

import net.dravevan.core.cli.prompts.PromptDefinition;

/**
 * Device prompts:
 * <pre>
 * root@(bigip1)(cfg-sync Standalone)(Active)(/Common)(tmos)#
 * admin@(bigip1)(cfg-sync Standalone)(Active)(/Common)(tmos.ltm)#
 * </pre>
 *
 */
public final class F5TmosEnablePrompt extends PromptDefinition {

    /**
     * The user, the @ and the host's opening (, as in 'root@('.
     */
    private static final String PREFIX = ".+?@\\(";

    private static final String LEARN_FRAGMENT = ".+?";

    /**
     * Closes the host ), lazily skips status groups such as '(cfg-sync
     * Standalone)(Active)(/Common)', then needs a '(tmos...)' group such as '(tmos.ltm)' and #.
     */
    private static final String SUFFIX = "\\).*?\\(tmos.*?\\)# ?";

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
