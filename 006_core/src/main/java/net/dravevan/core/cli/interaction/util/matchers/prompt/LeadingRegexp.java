/*
 * Matches a pattern only within the first DEFAULT_SEARCH_SIZE characters of the input and reports
 * the result against the full input.
 */
package net.dravevan.core.cli.interaction.util.matchers.prompt;

import java.util.regex.Pattern;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.SimpleResult;

public final class LeadingRegexp extends AbstractRegexp {

    private final Pattern pattern;

    public LeadingRegexp(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public LeadingRegexp(Pattern regex) {
        this.pattern = regex;
    }

    @Override
    public Result matches(String string, boolean eof) {
        String inputLead = this.getTrimmedString(string);

        java.util.regex.Matcher matcher = this.pattern.matcher(inputLead);
        // The base offset is 0 because the leading slice always starts at index 0, so slice
        // positions equal buffer positions.
        return matcher.find() ? this.getResult(string, 0, matcher) : SimpleResult.failure(string, false);
    }

    @Override
    String getTrimmedString(String string) {
        // Keeps characters 0 to 249 of longer inputs. Inputs of 250 characters or fewer are used
        // unchanged.
        return string.length() > DEFAULT_SEARCH_SIZE ? string.substring(0, DEFAULT_SEARCH_SIZE) : string;
    }

    public String toString() {
        return "LeadingRegexp('" + this.pattern + "', " + DEFAULT_SEARCH_SIZE + ")";
    }

}
