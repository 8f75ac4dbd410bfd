/*
 * Turns a device family's base, enable, section and configure prompt definitions into regexes.
 * Subclasses decide how a single definition becomes a regex. getFullPromptRegex joins the results
 * with "|" in the fixed order base, enable, section, configure and skips null definitions. The
 * fields are package-private so that subclasses in this package can read them directly.
 */
package net.dravevan.core.cli.prompt;

import net.dravevan.core.cli.prompts.PromptDefinition;

public abstract class PromptRegexBuilder {

    final PromptDefinition basePrompt;
    final PromptDefinition enablePrompt;
    final PromptDefinition sectionPrompt;
    final PromptDefinition configurePrompt;

    /**
     * Shorthand that always anchors each alternative to end of input.
     */
    public final String getFullPromptRegex() {
        return getFullPromptRegex(true);
    }

    public final String getPromptRegexOf(PromptDefinition promptDefinition) {
        return getPromptRegexOf(promptDefinition, true);
    }

    public final String getFullPromptRegex(boolean withEOS) {
        StringBuilder promptRegex = new StringBuilder();
        // The base prompt is appended without a null check, so it must be set. Every other
        // definition is optional.
        promptRegex.append(this.getPromptRegexOf(basePrompt, withEOS));

        if (this.enablePrompt != null) {
            // With base and configure only, the result is "<base>|<configure>", each part closed
            // by "$" when withEOS is true.
            promptRegex.append("|").append(this.getPromptRegexOf(enablePrompt, withEOS));
        }

        if (this.sectionPrompt != null) {
            promptRegex.append("|").append(this.getPromptRegexOf(sectionPrompt, withEOS));
        }

        if (this.configurePrompt != null) {
            promptRegex.append("|").append(this.getPromptRegexOf(configurePrompt, withEOS));
        }

        return promptRegex.toString();
    }

    public abstract String getPromptRegexOf(PromptDefinition promptDefinition, boolean withEOS);

    public PromptDefinition getBasePrompt() {
        return basePrompt;
    }

    public PromptDefinition getEnablePrompt() {
        return enablePrompt;
    }

    public PromptDefinition getSectionPrompt() {
        return sectionPrompt;
    }

    public PromptDefinition getConfigurePrompt() {
        return configurePrompt;
    }

    public PromptRegexBuilder(final PromptDefinition basePrompt, final PromptDefinition enablePrompt, final PromptDefinition sectionPrompt, final PromptDefinition configurePrompt) {
        this.basePrompt = basePrompt;
        this.enablePrompt = enablePrompt;
        this.sectionPrompt = sectionPrompt;
        this.configurePrompt = configurePrompt;
    }
}
