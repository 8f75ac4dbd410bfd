/*
 * Builds a prompt resolver for moving from the base prompt (source) to the enable prompt (target),
 * compiling each prompt's regex text from the shared prompt builder.
 */
package net.dravevan.core.cli.mode.prompts;

import java.util.regex.Pattern;

import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;

public final class EnableModeChangePromptResolver extends ModeChangePromptResolver {

    public EnableModeChangePromptResolver(final LearningPromptRegexBuilder devicePrompts) {
        super(
                Pattern.compile(devicePrompts.getPromptRegexOf(devicePrompts.getBasePrompt())),
                Pattern.compile(devicePrompts.getPromptRegexOf(devicePrompts.getEnablePrompt()))
        );
    }
}
