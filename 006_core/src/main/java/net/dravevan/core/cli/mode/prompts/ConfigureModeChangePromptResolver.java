/*
 * Builds a prompt resolver for moving from the enable prompt (source) to the configure prompt
 * (target), compiling each prompt's regex text from the shared prompt builder.
 */
package net.dravevan.core.cli.mode.prompts;

import java.util.regex.Pattern;

import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;

public final class ConfigureModeChangePromptResolver extends ModeChangePromptResolver {

    public ConfigureModeChangePromptResolver(final LearningPromptRegexBuilder devicePrompts) {
        super(
                Pattern.compile(devicePrompts.getPromptRegexOf(devicePrompts.getEnablePrompt())),
                Pattern.compile(devicePrompts.getPromptRegexOf(devicePrompts.getConfigurePrompt()))
        );
    }
}
