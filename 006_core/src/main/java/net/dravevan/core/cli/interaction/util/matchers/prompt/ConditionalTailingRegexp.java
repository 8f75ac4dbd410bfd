/*
 * Matches only when the required pattern occurs in the last DEFAULT_SEARCH_SIZE characters of the
 * input and the forbidden pattern occurs nowhere in the input. Both conditions are needed for
 * success.
 */
package net.dravevan.core.cli.interaction.util.matchers.prompt;

import java.util.regex.Pattern;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.SimpleResult;

public final class ConditionalTailingRegexp extends TailingRegexp {

    private final Pattern forbiddenRegex;

    public ConditionalTailingRegexp(Pattern requiredRegex, Pattern forbiddenRegex) {
        super(requiredRegex);
        this.forbiddenRegex = forbiddenRegex;
    }

    public ConditionalTailingRegexp(String requiredRegex, String forbiddenRegex) {
        super(requiredRegex);
        this.forbiddenRegex = Pattern.compile(forbiddenRegex);
    }

    @Override
    public Result matches(String string, boolean eof) {
        String inputTail = getTrimmedString(string);
        // Offset of the tail slice within the full input, used to shift match positions. For a
        // 400-character input this is 150, and for shorter inputs it is 0.
        int baseOffset = string.length() - inputTail.length();

        java.util.regex.Matcher matcher = requiredRegex.matcher(inputTail);
        if (matcher.find()) {
            // The forbidden pattern is searched over the full input, not only the tail. Text
            // anywhere earlier in the buffer can therefore veto a tail match.
            java.util.regex.Matcher forbiddenMatcher = forbiddenRegex.matcher(string);
            if (forbiddenMatcher.find()) {
                return SimpleResult.failure(string, false);
            } else {
                return getResult(string, baseOffset, matcher);
            }
        }

        return SimpleResult.failure(string, false);
    }

    @Override
    public String toString() {
        // Both patterns and the fixed search size appear in the description.
        return "ConditionalTailingRegexp('" + "requiredRegex " + requiredRegex + ", forbiddenRegex " + forbiddenRegex + "', " + DEFAULT_SEARCH_SIZE + ")";
    }
}
