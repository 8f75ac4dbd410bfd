/*
 * Immutable match result: a success holds its index and a failure stores -1, so matched() only
 * tests against that sentinel.
 */
package net.dravevan.core.cli.login.util;

public final class DataMatch {

    private final int matchIndex;

    private DataMatch(int matchIndex) {
        this.matchIndex = matchIndex;
    }

    public static DataMatch successfulMatch(int matchIndex) {
        return new DataMatch(matchIndex);
    }

    public static DataMatch failedMatch() {
        return new DataMatch(-1);
    }

    public boolean matched() {
        return this.matchIndex != -1;
    }

    public int getMatchIndex() {
        return this.matchIndex;
    }
}
