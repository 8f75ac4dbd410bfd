/*
 * Builds and compiles a regex for banner lines through the Lombok builder. getPattern joins an
 * optional inline flag, an optional ^ anchor, a fixed prefix and suffix, and a group number taken
 * from previousCaptureGroupCount.
 */
package net.dravevan.core.cli.constants.patterns;

import java.util.regex.Pattern;

import lombok.Builder;

@Builder
public final class BannerPatternBuilder {

    // modifiers
    private static final String SINGLE_LINE = "(?s)";
    private static final String MULTI_LINE = "(?m)";

    private static final String ANCHOR = "^";

    // some static things that shouldn't be changed
    private static final String BANNER_PREFIX = "(?: *([#|._\\-=]).+?(?:\\";

    private static final String BANNER_SUFFIX = ") ?$| *<[\\-=<>]+> ?$| *\\([\\-=<>]+\\) ?$| *[!@#$%\\^&*_\\-<>,.?|\\\\\\/]+.*? {5}.+$)";

    /**
     * Builder.Default keeps 0 when the builder leaves this unset.
     */
    @Builder.Default private final int previousCaptureGroupCount = 0;

    private final boolean singleLineModifier;

    private final boolean multiLineModifier;

    private final boolean addAnchor;

    /**
     * Get the final {@link Pattern}, which is constructed and compiled based on the provided arguments
     *
     * @return the new pattern
     */
    public Pattern getPattern() {
        // The single-line and multi-line flags are exclusive here; asking for both fails with a
        // message-less IllegalStateException.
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

        // The prefix ends in an escaped backslash, so the appended number becomes a backreference.
        // With the default count 0 this gives \1, the delimiter captured at line start, so "#
        // Welcome #" matches by closing with the same character.
        sb.append(BANNER_PREFIX).append(previousCaptureGroupCount + 1).append(BANNER_SUFFIX);

        return Pattern.compile(sb.toString());
    }
}
