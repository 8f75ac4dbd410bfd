/*
 * Immutable pair of a match flag and the matched text, both exposed as public final fields.
 */
package net.dravevan.core.cli.util;

public final class MatchResult {

    public final boolean isSuccessful;

    public final String match;

    public MatchResult(final boolean isSuccessful, final String match) {
        this.isSuccessful = isSuccessful;
        this.match = match;
    }
}
