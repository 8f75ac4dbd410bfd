package net.dravevan.core.cli.constants;

/**
 * In MIKROTIK_SET_CURSOR_LOCATION the "$" must be replaced before sending; with position 80 the
 * request becomes ESC[1;80R.
 */
public final class TerminalConstants {

    /**
     * Constant used in request string, the {@value SUBSTITUTION_CHAR} char is substituted given a cursor position
     */
    public static final String SUBSTITUTION_CHAR = "$";

    /**
     * Request string, where the {@value SUBSTITUTION_CHAR} char is substituted with a cursor position at the time of
     * sending
     */
    public static final String MIKROTIK_SET_CURSOR_LOCATION = "\u001b[" + "1;" + SUBSTITUTION_CHAR + "R";

    /**
     * Response string, which indicates what type of terminal we are
     */
    public static final String MIKROTIK_SET_TERMINAL_TYPE = "\u001b[" + "?1;2c";

    private TerminalConstants() {
        /* prevent instantiation */
    }
}
