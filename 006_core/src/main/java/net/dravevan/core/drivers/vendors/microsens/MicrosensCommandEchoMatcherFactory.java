package net.dravevan.core.drivers.vendors.microsens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.SimpleResult;
import net.dravevan.core.cli.interaction.util.matchers.CommandEchoMatcherFactory;
import net.dravevan.core.cli.util.MatchResult;
import net.dravevan.core.cli.util.MatcherConstants;

import org.springframework.util.StringUtils;

/**
 * Matches a dotted command's echo loosely. Whitespace in the echo is ignored, and up to 20 extra
 * characters may follow the end of each part and each character that comes before an uppercase
 * one.
 */
final class MicrosensCommandEchoMatcherFactory extends CommandEchoMatcherFactory {

    private final String splitChar = ".";
    /**
     * String.split takes a regex, so the dot must be escaped.
     */
    private final String splitAt = "\\" + splitChar;

    @Override
    protected Matcher<Result> buildMatcher(String command) {
        return new MicrosensCommandEchoMatcher(command);
    }

    final class MicrosensCommandEchoMatcher implements Matcher<Result> {

        ArrayList<String> cmdCommandParts = new ArrayList<>();

        String anyCharRegex = ".{0,20}";

        public MicrosensCommandEchoMatcher(String command) {
            if (command.contains(splitChar)) {
                cmdCommandParts.addAll(Arrays.stream(command.split(splitAt)).collect(Collectors.toList()));
            } else {
                // A command without a dot leaves the part list null.
                cmdCommandParts = null;
            }
        }

        @Override
        public Result matches(String input, boolean isEof) {
            MatchResult result = getMatch(input);

            // On success the untrimmed first line is reported as the match, with an empty text
            // before it.
            return (result.isSuccessful)
                    ? SimpleResult.success(input, "", result.match)
                    : SimpleResult.failure(input, false);
        }

        /**
         *
         * @param input The input to check for match
         * @return MatchResult result
         */
        private MatchResult getMatch(String input) {
            // Check input just in case if . is not present in input (or in the command)
            if (cmdCommandParts == null || !input.contains(".")) {
                // Output without a dot is never accepted as an echo.
                return new MatchResult(false, null);
            }

            // Trim input on match of \n so input can be matched to 1 line
            java.util.regex.Matcher m = MatcherConstants.NEWLINE_REGEX.matcher(input);
            // Only the first line of the input is matched.
            if (m.find()) {
                input = input.substring(0, m.start());
            }
            // A success reports this untrimmed first line, not the whitespace-stripped copy.
            String originalInput = input;

            // trim all input whitespace
            input = StringUtils.trimAllWhitespace(input);

            // build command regex from all command parts
            StringBuilder echoCommandRegex = new StringBuilder();

            // Example: parts Sh and AC build Sh.{0,20}A.{0,20}C.{0,20}. A gap is allowed after the
            // last character of each part and before each uppercase character.
            for (String cmdCommandPart : cmdCommandParts) {
                char[] charArray = cmdCommandPart.toCharArray();
                for (int i = 0; i < charArray.length; i++) {
                    final char c = charArray[i];

                    // Check if end of string or if next char is uppercase char
                    if (i + 1 >= charArray.length || isCharUppercase(charArray[i + 1])) {
                        echoCommandRegex.append(c).append(anyCharRegex);
                    } else {
                        echoCommandRegex.append(c);
                    }
                }
            }

            java.util.regex.Matcher matcher = Pattern.compile(echoCommandRegex.toString()).matcher(input);

            // Yippie we have a match
            if (matcher.find()) {
                return new MatchResult(true, originalInput);
            } else {
                return new MatchResult(false, null);
            }
        }

        /**
         *
         * @param c character to be checked if upper case
         * @return true if char is upper case otherwise false
         */
        private boolean isCharUppercase(char c) {
            return Character.isUpperCase(c);
        }
    }

}
