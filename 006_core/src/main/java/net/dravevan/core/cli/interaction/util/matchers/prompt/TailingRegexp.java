/*
 * Matches a pattern only within the last DEFAULT_SEARCH_SIZE characters of the input, shifting the
 * reported positions back onto the full input. ConditionalTailingRegexp extends it and reuses its
 * pattern and slicing.
 */
package net.dravevan.core.cli.interaction.util.matchers.prompt;

import java.util.regex.Pattern;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.SimpleResult;

public class TailingRegexp extends AbstractRegexp {

    /**
     * Protected so the conditional subclass can run the same pattern on its tail slice.
     */
    protected final Pattern requiredRegex;

    public TailingRegexp(String regex) {
        this.requiredRegex = Pattern.compile(regex);
    }

    public TailingRegexp(Pattern regex) {
        this.requiredRegex = regex;
    }

    @Override
    public Result matches(String string, boolean eof) {
        String inputTail = this.getTrimmedString(string);
        // Start of the tail slice in the full input. For a 400-character input this is 400 - 250 =
        // 150, and for shorter inputs it is 0.
        int baseOffset = string.length() - inputTail.length();
        java.util.regex.Matcher matcher = this.requiredRegex.matcher(inputTail);
        return matcher.find() ? this.getResult(string, baseOffset, matcher) : SimpleResult.failure(string, false);
    }

    @Override
    String getTrimmedString(String string) {
        // Keeps the final 250 characters of longer inputs, which is where a freshly printed prompt
        // appears.
        return string.length() > DEFAULT_SEARCH_SIZE ? string.substring(string.length() - DEFAULT_SEARCH_SIZE) : string;
    }

    public String toString() {
        return "TailingRegexp('" + this.requiredRegex + "', " + DEFAULT_SEARCH_SIZE + ")";
    }

}
