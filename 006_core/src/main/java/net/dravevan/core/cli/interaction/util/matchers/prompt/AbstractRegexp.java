/*
 * Runs a regular expression over a bounded slice of an expectit input buffer and reports match
 * positions against the whole buffer. Subclasses pick the slice in getTrimmedString, and getResult
 * shifts every offset by where that slice begins.
 */
package net.dravevan.core.cli.interaction.util.matchers.prompt;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.SimpleResult;

abstract class AbstractRegexp implements Matcher<Result> {

    /**
     * Maximum slice length in characters. Inputs of this length or shorter are searched whole.
     */
    static final int DEFAULT_SEARCH_SIZE = 250;

    abstract String getTrimmedString(String string);

    Result getResult(String string, int base, java.util.regex.Matcher matcher) {
        // Converts the slice-relative start to a whole-buffer index. With a 300-character input
        // and a tail slice starting at 50, a match at slice index 10 gives 60, so beforeMatch is
        // the first 60 characters.
        int lenBeforeMatch = base + matcher.start();
        String beforeMatch = string.substring(0, lenBeforeMatch);
        // The start and end overrides add the same base offset. Group text and group count are
        // read from the live matcher each time they are called.
        return new SimpleResult(true, string, beforeMatch, null, false) {
            public int start() {
                return base + matcher.start();
            }

            public int start(int group) {
                return base + matcher.start(group);
            }

            public int end() {
                return base + matcher.end();
            }

            public int end(int group) {
                return base + matcher.end(group);
            }

            public String group() {
                return matcher.group();
            }

            public String group(int group) {
                return matcher.group(group);
            }

            public int groupCount() {
                return matcher.groupCount();
            }
        };
    }
}
