/*
 * Builds echo matchers for devices that reply with a possibly shortened copy of the command
 * followed by the bell-ending pattern. Only the first line of output is examined, and success
 * needs the text before that pattern to be a prefix of the sent command.
 */
package net.dravevan.core.cli.interaction.util.matchers.echo;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.SimpleResult;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.interaction.util.matchers.CommandEchoMatcherFactory;
import net.dravevan.core.cli.util.MatcherConstants;

public final class BellEndingMatcherFactory extends CommandEchoMatcherFactory {

    @Override
    protected Matcher<Result> buildMatcher(final String command) {
        return new BellEndingMatcher(command);
    }


    /**
     * It holds only the command, so one instance can be matched repeatedly.
     */
    static final class BellEndingMatcher implements Matcher<Result> {

        private final String sentCommand;

        public BellEndingMatcher(final String command) {
            this.sentCommand = command;
        }

        @Override
        public Result matches(final String input, final boolean isEof) {
            MatchResult result = getMatch(input);
            // On success, the before-text is empty and the match is the whole first line,
            // including the bell part and anything after it on that line. A failure never lets the
            // engine stop early.
            return result.isSuccessful ?
                    SimpleResult.success(input, "", result.match) : SimpleResult.failure(input, false);
        }

        @Override
        public String toString() {
            return "BellEndingMatcher {'" + sentCommand + "'}";
        }


        private MatchResult getMatch(String input) {

            // restrict everything after a newline breaking command + prompt
            java.util.regex.Matcher matcher = MatcherConstants.NEWLINE_REGEX.matcher(input);
            if (matcher.find()) {
                // Cutting at the first newline keeps later prompt text out of the check.
                input = input.substring(0, matcher.start());
            }
            java.util.regex.Matcher bellMatcher = CliConstants.BELL_ENDING_REGEX.matcher(input);
            if (bellMatcher.find()) {
                String originalInput = input;
                input = input.substring(0, bellMatcher.start());
                // For example, command "show version" with "show ver" before the pattern matches,
                // while "shw" does not. If the pattern starts the line, the empty prefix matches
                // any command.
                if (sentCommand.startsWith(input)) {
                    return new MatchResult(true, originalInput);
                } else {
                    return new MatchResult(false, null);
                }
            }

            return new MatchResult(false, null);
        }


        private static class MatchResult {

            private final boolean isSuccessful;
            private final String match;

            public MatchResult(final boolean isSuccessful, final String match) {
                this.isSuccessful = isSuccessful;
                this.match = match;
            }
        }
    }
}
