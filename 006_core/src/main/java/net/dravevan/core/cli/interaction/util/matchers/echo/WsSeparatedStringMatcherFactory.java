package net.dravevan.core.cli.interaction.util.matchers.echo;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.SimpleResult;
import net.dravevan.core.cli.interaction.util.matchers.CommandEchoMatcherFactory;

import org.apache.commons.lang3.StringUtils;

/**
 * Check if the command appears by its characters, separated by any whitespace or quote characters.
 *
 */


public class WsSeparatedStringMatcherFactory extends CommandEchoMatcherFactory {

    @Override
    protected Matcher<Result> buildMatcher(final String command) {
        return new WsSeparatedString(command);
    }

    /**
     * Matches the command's characters in order while skipping spaces, tabs, CR, LF and double
     * quotes anywhere between them in the input.
     */
    static final class WsSeparatedString implements Matcher<Result> {

        private static final char[] IGNORED_CHARS = new char[]{' ', '\t', '\r', '\n', '"'};

        private final String string;
        private final String tailFragment;

        /**
         * Trailing ignored characters are collected in reverse order, stopping at the first other
         * character. For command 'show ' the stored string is 'show' and tailFragment is ' '.
         */
        public WsSeparatedString(String string) {
            // collect the trailing ignored characters of the command, in reverse order
            StringBuilder sb = new StringBuilder();
            for (char cs : StringUtils.reverse(string).toCharArray()) {
                boolean matched = false;
                for (char ci : IGNORED_CHARS) {
                    if (cs == ci) {
                        sb.append(cs);
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    break;
                }
            }
            // Ignored characters are removed everywhere, not only at the end. If none of the other
            // characters remain, the first non-ignored input character makes string.charAt throw.
            for (char ci : IGNORED_CHARS) {
                string = StringUtils.remove(string, ci);
            }
            tailFragment = sb.reverse().toString();
            this.string = string;
        }

        @Override
        public Result matches(String input, boolean isEof) {
            MatchResult result = getMatch(input);
            // The before text is whatever precedes the echo, so a prompt or leftover output ahead
            // of it is reported separately from the match.
            return result.isSuccessful
                    ? SimpleResult.success(input, result.beforeMatch, result.match)
                    : SimpleResult.failure(input, false);
        }

        @Override
        public String toString() {
            return "WsSeparatedString{'" + this.string + "'}";
        }

        /**
         * From the beginning of the input we track {@code beforeMatch}, the raw match and the clean match
         * (without ignored characters).
         * Each new character read from the input is either
         * <ul>
         * <li>added to the match, if it equals the next expected character of the string
         * (ignored characters inside a match only go to the raw match)</li>
         * <li>added to the {@code beforeMatch} together with the raw match so far, restarting the search</li>
         * </ul>
         * A match is found once string.length() characters are in the clean match. Return that raw match
         * and the {@code beforeMatch}.
         */
        private MatchResult getMatch(String input) {
            StringBuilder beforeMatch = new StringBuilder();
            StringBuilder rawMatch = new StringBuilder();
            StringBuilder cleanMatch = new StringBuilder();

            boolean matched = false;

            // Example for 'show': input '> sh ow#' yields before '> ' and raw match 'sh ow',
            // leaving '#' after it.
            for (char c : input.toCharArray()) {
                boolean ignored = false;
                for (char ic : IGNORED_CHARS) {
                    if (c == ic) {
                        ignored = true;
                        break;
                    }
                }

                if (ignored) {
                    // Ignored characters never start a match. Until the first matched character
                    // they count as before text.
                    if (cleanMatch.length() > 0) {
                        // scanning within the match, store raw input
                        rawMatch.append(c);
                    } else {
                        // no match found, ignored characters are a part of beforeMatch
                        beforeMatch.append(c);
                    }
                } else if (c == string.charAt(cleanMatch.length())) {
                    // still within the match
                    cleanMatch.append(c);
                    // also keep the matched characters in raw
                    rawMatch.append(c);
                } else {
                    // no match found, append raw input and restart match search
                    beforeMatch.append(rawMatch);
                    // A failed partial match moves all its raw characters to beforeMatch. Before
                    // plus raw therefore always covers the input read so far.
                    cleanMatch.setLength(0);
                    rawMatch.setLength(0);
                    if (c == string.charAt(0)) {
                        cleanMatch.append(c);
                        rawMatch.append(c);
                    } else {
                        beforeMatch.append(c);
                    }
                }

                if (cleanMatch.length() == string.length()) {
                    matched = true;
                    break;
                }
            }

            if (matched) {
                // extend the match by the command's trailing ignored characters found right after it
                String suffix = input.substring(beforeMatch.length() + rawMatch.length());
                int suffixPos = 0;
                int tailPos = 0;
                // Each tail character is tried once, in stored order. A mismatch skips it, while a
                // hit also advances the suffix. For tail ' ' and suffix ' #', the match gains ' '.
                while (tailFragment.length() > tailPos && suffix.length() > suffixPos) {
                    char tailChar = tailFragment.charAt(tailPos);
                    char suffixChar = suffix.charAt(suffixPos);
                    if (tailChar == suffixChar) {
                        rawMatch.append(suffixChar);
                        tailPos++;
                        suffixPos++;
                    } else {
                        tailPos++;
                    }
                }
            }

            return new MatchResult(matched, beforeMatch.toString(), rawMatch.toString());
        }

        private static class MatchResult {

            private final boolean isSuccessful;
            private final String beforeMatch;
            private final String match;

            public MatchResult(boolean isSuccessful, String beforeMatch, String match) {
                this.isSuccessful = isSuccessful;
                this.beforeMatch = beforeMatch;
                this.match = match;
            }
        }
    }
}
