/*
 * Defines pager lines that mark the end of command output. Each constant answers with a space and
 * reports that output then runs on to the prompt.
 */
package net.dravevan.core.cli.constants;

import java.util.regex.Pattern;

import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;

/**
 * Enum of common {@link CliOutputTermination}s.
 */
public enum CommonOutputTermination implements CliOutputTermination {

    LINE_WITH_NUMBER_END(Pattern.compile("(?i)lines? \\d+-\\d+\\/\\d+:? ?(?:.{0,5}END.{0,5})? ?$")),

    ;

    private final Pattern regex;

    @Override
    public Pattern getRegex() {
        return regex;
    }

    @Override
    public String sendToContinue() {
        return " ";
    }

    @Override
    public boolean continuesToPrompt() {
        return true;
    }

    @Override
    public String getSpecificationName() {
        // This returns the enum's simple class name, so every constant reports the same
        // specification name.
        return this.getClass().getSimpleName();
    }

    CommonOutputTermination(final Pattern regex) {
        this.regex = regex;
    }
}
