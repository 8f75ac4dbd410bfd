/*
 * Builds expectit filters that delete text from device output before matchers see it. One removes
 * matches of the shared VT100 control pattern, and the other removes single control characters.
 */
package net.dravevan.core.cli.interaction.util;

import java.util.regex.Pattern;

import net.sf.expectit.filter.Filter;
import net.sf.expectit.filter.Filters;
import net.dravevan.core.cli.constants.CliConstants;

public final class ExpectFilters {

    private ExpectFilters() {}

    /**
     * Bell (0x07), tab, line feed, carriage return and escape (0x1B) are left out of the class, so
     * they survive this filter.
     */
    private static final Pattern NON_PRINTABLE_REGEX =
            Pattern.compile("[\\x00-\\x06\\x08\\x0B\\x0C\\x0E-\\x1A\\x1C-\\x1F]");


    public static Filter removeVt100Sequences() {
        return Filters.replaceInString(CliConstants.VT100_CONTROL_CHARACTER, "");
    }

    public static Filter removeNonPrintable() {
        return Filters.replaceInString(NON_PRINTABLE_REGEX, "");
    }

}
