/*
 * Holds the compiled source and target prompt regexes for one mode change; Lombok generates the
 * getters, and subclasses only choose which prompts fill them.
 */
package net.dravevan.core.cli.mode.prompts;

import java.util.regex.Pattern;

import lombok.Getter;

@Getter
public abstract class ModeChangePromptResolver {

    private final Pattern sourcePromptRegex;
    private final Pattern targetPromptRegex;

    public ModeChangePromptResolver(final Pattern sourcePromptRegex, final Pattern targetPromptRegex) {
        this.sourcePromptRegex = sourcePromptRegex;
        this.targetPromptRegex = targetPromptRegex;
    }
}
