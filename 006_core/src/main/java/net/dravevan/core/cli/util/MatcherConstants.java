package net.dravevan.core.cli.util;

import java.util.regex.Pattern;

public final class MatcherConstants {

    private MatcherConstants() {
    }

    /**
     * OS independent newline regex that matches Windows CRLF line separators, POSIX LF line separators and Classic
     * MacOS CR line separators.
     */
    public static final Pattern NEWLINE_REGEX = Pattern.compile("(?:\\r\\n|\\n|\\r)");
}
