/*
 * Supplies the echo matcher used for the command sent after a password prompt, where the device
 * echoes the typed text as asterisks. The inherited factory calls buildMatcher with the command,
 * and the resulting matcher checks only the first line of the input against the command's length.
 */
package net.dravevan.core.service.push;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.SimpleResult;
import net.dravevan.core.cli.interaction.util.matchers.CommandEchoMatcherFactory;
import net.dravevan.core.cli.util.MatchResult;
import net.dravevan.core.cli.util.MatcherConstants;

import org.springframework.util.StringUtils;

final class PasswordEchoMatcherFactory extends CommandEchoMatcherFactory {

    @Override
    protected Matcher<Result> buildMatcher(String command) {
        return new PasswordEchoMatcher(command);
    }

    /*****************
     * Inner classes
     ******************/

    /**
     * Matches a masked password echo. It returns success if the first line of the input, trimmed, consists only of
     * as many '*' characters as the length of the command supplied in the constructor
     */
    static final class PasswordEchoMatcher implements Matcher<Result> {

        /**
         * Only the length of the command is kept; its characters are never compared with the echo.
         */
        private final int passwordLength;

        public PasswordEchoMatcher(String command) {
            this.passwordLength = command.length();
        }

        @Override
        public Result matches(String input, boolean isEof) {
            MatchResult result = getMatch(input);
            return result.isSuccessful ? SimpleResult.success(input, "", result.match) : SimpleResult.failure(input, false);
        }

        private MatchResult getMatch(String input) {

            // Input with no asterisk fails at once, so an empty command can never match.
            if (!input.contains("*")) {
                return new MatchResult(false, null);
            }

            java.util.regex.Matcher newlineMatcher = MatcherConstants.NEWLINE_REGEX.matcher(input);

            // Only text before the first newline is examined.
            if (newlineMatcher.find()) {
                input = input.substring(0, newlineMatcher.start());
            }

            input = StringUtils.trimTrailingWhitespace(input);
            input = StringUtils.trimLeadingWhitespace(input);

            // Both counts being equal means the trimmed line is exactly N asterisks, e.g. with a
            // 6-character password "  ******\r\n" trims to "******" and matches, while "****" or
            // "**x***" fails.
            if (StringUtils.countOccurrencesOf(input, "*") == this.passwordLength
                    && input.length() == this.passwordLength) {
                return new MatchResult(true, input);
            }

            return new MatchResult(false, null);
        }
    }
}
