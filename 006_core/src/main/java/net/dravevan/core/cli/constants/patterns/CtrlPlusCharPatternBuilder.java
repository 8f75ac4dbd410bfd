/*
 * Builds and compiles, via the Lombok builder, a regex for prompts that ask for a Ctrl key
 * combination. getPattern prepends an optional inline flag and ^ anchor, and optionally appends $.
 */
package net.dravevan.core.cli.constants.patterns;

import java.util.regex.Pattern;

import lombok.Builder;

@Builder
public final class CtrlPlusCharPatternBuilder {

    // modifiers
    private static final String SINGLE_LINE = "(?s)";
    private static final String MULTI_LINE = "(?m)";

    private static final String ANCHOR = "^";
    private static final String DOLLAR = "$";

    /**
     * Case-insensitive, with the key letter captured in group 1. For "Press Ctrl-C to continue.",
     * "Press " fills the optional word, .? takes nothing, "-" fits [-+], group 1 is "C", and \.*
     * eats the period.
     */
    private static final String CRTL_PLUS_CHAR =
            "(?i)(?:press |enter )?.?(?:control|ctrl)[-+]([a-zA-Z]).? to (?:continue|begin) ?[:\\*!]?\\.* *";

    // modifiers
    private final boolean singleLineModifier;

    private final boolean multiLineModifier;

    // basic config
    private final boolean addAnchor;

    private final boolean addDollar;

    /**
     * Get the final {@link Pattern}, which is constructed and compiled based on the provided arguments
     *
     * @return the new pattern
     */
    public Pattern getPattern() {
        // Setting both modifiers fails with a message-less IllegalStateException.
        if (singleLineModifier && multiLineModifier) {
            throw new IllegalStateException();
        }

        final StringBuilder sb = new StringBuilder();

        if (singleLineModifier) {
            sb.append(SINGLE_LINE);
        } else if (multiLineModifier) {
            sb.append(MULTI_LINE);
        }

        if (addAnchor) {
            sb.append(ANCHOR);
        }

        sb.append(CRTL_PLUS_CHAR);

        // The $ follows the trailing-space run, so only spaces may come after the prompt before
        // the end of input, or before a line end when the multi-line flag is on.
        if (addDollar) {
            sb.append(DOLLAR);
        }

        return Pattern.compile(sb.toString());
    }
}
