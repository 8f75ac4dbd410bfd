/*
 * Holds the transcript and any IOException from a push, normalising the transcript once at
 * construction by deduplicating line terminations and trimming trailing whitespace, so getOutput
 * returns the already formatted text.
 */
package net.dravevan.core.service.push;

import java.io.IOException;

import net.dravevan.core.cli.formatting.CliOutputFormatter;

/**
 * Wrapper for pushCommands() return values.
 * Contains gathered output and/or exception if thrown during collection
 *
 */
public final class CommandPushResult {
    private final String output;
    /**
     * Null when the push completed without an exception.
     */
    private final IOException exception;

    public CommandPushResult(String output, IOException exception) {
        this.output = postCollectionFormatting(output);
        this.exception = exception;
    }

    private String postCollectionFormatting(String output) {
        output = CliOutputFormatter.deduplicateLineTermination(output);
        return CliOutputFormatter.trimTailingWhitespace(output);
    }

    public String getOutput() {
        return output;
    }

    public IOException getException() {
        return exception;
    }
}
