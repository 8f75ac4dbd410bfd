/*
 * Builds echo matchers that accept an abbreviated echo. The first output line, cut at a newline
 * and stripped of leading spaces, must have as many single-space-separated words as the command.
 * Each of those words must also begin with the command's word at the same position.
 */
package net.dravevan.core.cli.interaction.util.matchers.echo;

import java.util.Arrays;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.SimpleResult;
import net.dravevan.core.cli.interaction.util.matchers.CommandEchoMatcherFactory;
import net.dravevan.core.cli.util.MatchResult;
import net.dravevan.core.cli.util.MatcherConstants;

import org.springframework.util.StringUtils;

/**
 * Check if the command appears at the beginning of the line of the answer from device.
 *
 */
public class WordStartMatcherFactory extends CommandEchoMatcherFactory {


    @Override
    protected Matcher<Result> buildMatcher(final String command) {
        return new WordStartMatcher(command);
    }


    static final class WordStartMatcher implements Matcher<Result> {

        /**
         * The command is split on single spaces, so consecutive spaces give empty parts, and an
         * empty part matches any word.
         */
        private final String[] parts;

        public WordStartMatcher(final String command) {
            this.parts = command.split(" ");
        }


        @Override
        public Result matches(final String input, final boolean isEof) {
            MatchResult result = getMatch(input);
            // Success reports empty before-text, with the untrimmed first line as the match.
            return result.isSuccessful ?
                    SimpleResult.success(input, "", result.match) : SimpleResult.failure(input, false);
        }


        @Override
        public String toString() {
            return "WordStartMatcher {'" + Arrays.toString(parts) + "'}";
        }


        private MatchResult getMatch(String input) {
            // restrict everything after a newline breaking command + prompt
            java.util.regex.Matcher matcher = MatcherConstants.NEWLINE_REGEX.matcher(input);
            if (matcher.find()) {
                input = input.substring(0, matcher.start());
            }
            String originalInput = input;
            input = StringUtils.trimLeadingCharacter(input, ' ');
            // String.split drops trailing empty strings, so trailing spaces on either side do not
            // change the word count.
            String[] deviceOutput = input.split(" ");
            MatchResult failureMatchResult = getFailureMatchResult(deviceOutput);
            if (failureMatchResult != null) {
                return failureMatchResult;
            }
            return new MatchResult(true, originalInput);
        }


        private MatchResult getFailureMatchResult(final String[] deviceOutput) {
            // For example, command "sh ip route" and echo "show ip route" both have three words
            // and "show" starts with "sh", so they match. An echo of "show ip" fails on the count.
            if (deviceOutput.length != parts.length) {
                return new MatchResult(false, null);
            }
            for (int i = 0; i < deviceOutput.length; i++) {
                if (!deviceOutput[i].startsWith(parts[i])) {
                    return new MatchResult(false, null);
                }
            }
            // null signals that no word mismatched, and getMatch turns it into success.
            return null;
        }
    }

}
