package net.dravevan.core.cli.constants;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.patterns.CtrlPlusCharPatternBuilder;

public final class CliConstants {

    public static final int TELNET_MINIMAL_DATA_THRESHOLD = 5;

    /**
     * Never instantiated.
     */
    private CliConstants() {
    }

    /**
     * {@link #DEFAULT_CANCEL_SEQUENCE} is Ctrl+C, used to cancel or abort an operation.
     */
    public static final String DEFAULT_CANCEL_SEQUENCE = VT100Constants.CTRL_C.getStringValue();

    /**
     * {@link #SECONDARY_CANCEL_SEQUENCE} should be used when we want to cancel or quit an operation more gracefully
     * or if cancel by Ctrl+C does not work.
     *
     * It is assumed that 'q' is case-insensitive so always use lowercase 'q'.
     */
    public static final String SECONDARY_CANCEL_SEQUENCE = "q";

    /**
     * Detection timeout for SSH detection.
     */
    public static final int SSH_DETECTION_TIMEOUT = 10_000;

    /**
     * {@link #CONFIRM_YES_NO_REGEX} matches confirmation questions ending with a yes/no or confirm choice.
     * <p>
     * Following strings should match:
     * <pre>
     * Continue? [Y/n]:
     * Proceed (y/n)?
     * Save (yes/no)?
     * Proceed [confirm]
     * </pre>
     */
    public static final Pattern CONFIRM_YES_NO_REGEX = Pattern.compile(
            "(?i)(?:.+?[\\[\\(] ?y\\/n ?[\\]\\)].{0,15}$" +
                    "|.+?[\\[\\(] ?yes\\/no ?[\\]\\)].{0,15}$" +
                    "|.+?[\\[\\(] ?confirm ?[\\]\\)].{0,15}$" +
                    ")"
    );

    /**
     * {@link #USERNAME_PROMPT_REGEX} should match common username prompts.
     */
    public static final Pattern USERNAME_PROMPT_REGEX = Pattern.compile(
            "(?i)login: ?$" +
                    "|login as: ?$" +
                    "|login name: ?$" +
                    "|please login: ?$" +
                    "|user ?: ?$" +
                    "|user.?name ?: ?$" +
                    "|user.?local: ?$" +
                    "|local.?user: ?$"
    );

    /**
     * {@link #PASSWORD_PROMPT_REGEX} should match all password prompts.
     */
    public static final Pattern PASSWORD_PROMPT_REGEX = Pattern.compile("(?i)password ?(?:\\(.+\\))? ?: ?$|password for .{0,32}: ?$");

    /**
     * {@link #PASSWORD_CHANGE_REGEX} should match ANY password change question.
     */
    public static final Pattern PASSWORD_CHANGE_REGEX = Pattern.compile(
            "(?i)(?:password.+change" +
                    "|change.+password" +
                    "|want to change it)" +
                    ".*?" +
                    CONFIRM_YES_NO_REGEX.pattern()
    );

    /**
     * {@link #LICENSE_DISPLAY_REGEX} should match any question prompt to display the device license.
     */
    public static final Pattern LICENSE_DISPLAY_REGEX = Pattern.compile(
            "(?i)(?:see|show|display).+(?:license|EULA).*?" +
                    CONFIRM_YES_NO_REGEX.pattern()
    );

    /**
     * {@link #ACCEPT_COMPLEX_STATEMENT_REGEX} should match ANY accepting statement question longer than a simple like
     * {@link #ACCEPT_SIMPLE_STATEMENT_REGEX}.
     */
    public static final Pattern ACCEPT_COMPLEX_STATEMENT_REGEX = Pattern.compile(
            "(?i)(?:accept|acknowledge|agree)" +
                    ".+?" +
                    "(?:statement|fact|information|announcement)" +
                    CONFIRM_YES_NO_REGEX.pattern()
    );

    /**
     * {@link #ACCEPT_SIMPLE_STATEMENT_REGEX} simple statement acceptance question that expects user to press 'y' or 'n'.
     */
    public static final Pattern ACCEPT_SIMPLE_STATEMENT_REGEX = Pattern.compile("(?i)(?:accept|acknowledge|agree) \\( ?y\\/n ?\\)\\??[.:\\h]{0,5}$");

    /**
     * {@link #ANY_KEY_CONTINUE_REGEX} catches cases where Any Key is required to continue.
     */
    public static final Pattern ANY_KEY_CONTINUE_REGEX = Pattern.compile("(?i)(?:press )?any key to continue ?[:\\*!]?\\.* *$");

    /**
     * {@link #ENTER_CONTINUE_REGEX} catches cases where Enter is required to continue.
     */
    public static final Pattern ENTER_CONTINUE_REGEX = Pattern.compile("(?i)(?:press )?.?enter.? to continue ?[:\\*!]?\\.* *(?:\\r\\n|\\n|\\r)? ?$");

    /**
     * {@link #CHAR_CONTINUE_REGEX} catches cases where a simple character is required to continue.
     */
    public static final Pattern CHAR_CONTINUE_REGEX = Pattern.compile("(?i)(?:press )?.?([a-zA-Z]).? to (?:continue|accept).*$");

    /**
     * {@link #CTRL_PLUS_CHAR_CONTINUE_REGEX} catches cases where Ctrl + character combination is required to continue.
     */
    public static final Pattern CTRL_PLUS_CHAR_CONTINUE_REGEX = CtrlPlusCharPatternBuilder.builder().addDollar(true).build().getPattern();

    /**
     * {@link #INVALID_LOGIN_REGEX} should catch any failed credentials prompt
     */
    public static final Pattern INVALID_LOGIN_REGEX = Pattern.compile(
            "(?i)access denied" +
                    "|try again" +
                    "|(?:incorrect|invalid|wrong) (?:login|user|username|password)" +
                    "|(?:login|user|username|password) (?:incorrect|invalid)" +
                    "|(?:login|auth|authentication) failed" +
                    "|login timed? ?-?out" +
                    "|(?:username|password|auth|authentication).+error"
    );

    /**
     * {@link #NEXT_PAGE_COMMAND} advances the current pager to the next page.
     */
    public static final String NEXT_PAGE_COMMAND = " ";

    /**
     * {@link #INVALID_COMMAND_REGEX} should catch all sorts of errors that arise while sending commands to the
     * device's shell.
     */
    public static final Pattern INVALID_COMMAND_REGEX = Pattern.compile(
            "(?i)" +
                    "(?:wrong|invalid|incomplete|incorrect|bad|ambiguous|unrecogni[zs]ed|unsupported|unknown|no matching) (?:show|push|get|put|set|display)? ?(?:keyword|command|input|usage|action|entry)|" +
                    "(?:not enough|invalid|bad) (?:parameters?|arguments?)|" +
                    "command (?:unknown|failed)|" +
                    "command.+(?:missing|not found|not recognized|not supported|not available)|" +
                    "parsing error|" +
                    "command parser? error|" +
                    "(?:failed|not possible).+(?:check|try) again|" +
                    "expected end of command|" +
                    "sh: .+: not found|" +
                    "(?m)^(?-m)failure:.+|" +
                    "\\^ ?(?:keyword|command|input) mis[- ]?match|" +
                    "syntax error.*|" +
                    "invalid syntax"
    );

    /**
     * {@link #PERMISSION_DENIED_REGEX} catches cases where the device denies execution of a command.
     */
    public static final Pattern PERMISSION_DENIED_REGEX = Pattern.compile(
            "(?i)(?:permission|access) (?:denied|refused|forbidden)" +
                    "|(?:don't|doesn't|do not|does not) have (?:permission|access|authorization)" +
                    "|(?:bad|invalid|incorrect) (?:secrets?|password)" +
                    "|authorization (?:failed|failure|denied|refused)"
    );

    /**
     * {@link #LINE_OVERFLOW_REGEX} matches any unusual pattern that can indicate line overflow.
     */
    public static final Pattern LINE_OVERFLOW_REGEX = Pattern.compile(
            "(?m)^(?-m)\"?(?:[\\{\\\\]|\\{\\\\)+\\.+ *$" +
                    "|(?m)^(?-m)> *$" +
                    "|(?m)^(?-m)\\+> *$"
    );

    /**
     * Telnet command submission sequence, \r\n (Carriage Return plus Line Feed).
     */
    public static final String TELNET_COMMAND_SUBMISSION_SEQUENCE = "\r\n";

    /**
     * SSH command submission sequence, \r (Carriage Return).
     */
    public static final String SSH_COMMAND_SUBMISSION_SEQUENCE = "\r";

    /**
     * Default string that sensitive data will be replaced with if they cannot be removed from the output safely.
     */
    public static final String SENSITIVE_DATA_REPLACE_STRING = "-REDACTED-";

    /**
     * {@link #VT100_CONTROL_CHARACTER} matches VT100 control sequences.
     */
    public static final Pattern VT100_CONTROL_CHARACTER = Pattern.compile(
            // Any character sequence that begins with \e[ (but is not \e[6n), has any number of numbers (each
            // optionally preceded by ?) followed by a semicolon (;), has numbers (optional) and ends with ABcCDGHJKLMfmnrR.
            "\\e\\[(?!6n)(?:\\??\\d+;)*(?:\\d+)?[ABcCDGHJKLMfmnrR]|" +
                    // Any character sequence that begins with \e[?, has any number (optional) and ends with hlm.
                    "\\e\\[\\?\\d*[hlm]|" +
                    // Any character sequence that begins with \e and ends with a 78EDHM=>
                    "\\e[78EDHM=>]|" +
                    // Any character sequence that begins with \e], and is followed by either 0 or 83 and a semicolon (;)
                    "\\e\\](?:0|83);"
    );

    /**
     * Variant of {@link #VT100_CONTROL_CHARACTER} used for formatting.
     */
    public static final Pattern VT100_CONTROL_CHARACTER_FORMATTING = Pattern.compile(
            // Any character sequence that begins with \e[, has any number of numbers separated by a semicolon (;)
            // (optional), has numbers (optional) and ends with ABCDGHJKLMfmnr.
            "\\e\\[(?:\\d+;)*(?:\\d+)?[ABCDGHJKLMfmnr]|" +
                    // Any character sequence that begins with \e[?, has any number (optional) and ends with hlm.
                    "\\e\\[\\?\\d*[hlm]|" +
                    // Any character sequence that begins with \e and ends with a 78EDHMZ=>
                    "\\e[78EDHMZ=>]|" +
                    // Any character sequence that begins with \e], and is followed by either 0 or 83 and a semicolon (;)
                    "\\e\\](?:0|83);"
    );

    /**
     * {@link #NON_PRINTABLE_CHARACTER} regex matches specified range of characters which are deemed as non-printable
     * and should be always filtered out of raw output. Value of these regex conforms US-ASCII encoding.
     */
    public static final Pattern NON_PRINTABLE_CHARACTER = Pattern.compile("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F]");

    /**
     * Prompt placeholder.
     */
    public static final String PROMPT_PLACEHOLDER = "<prompt> ";

    /**
     * {@link #BELL_ENDING_REGEX} catches telltale BELL char followed by whitespaces at the end of the line.
     */
    public static final Pattern BELL_ENDING_REGEX = Pattern.compile("\\x07\\h*$");

    /**
     * {@link #CONFIGURE_MODE_OPTIONS_REGEX} matches the question asking which kind of configuration (terminal,
     * network, ...) to enter.
     */
    public static final Pattern CONFIGURE_MODE_OPTIONS_REGEX = Pattern.compile("(?im)^Configuring .+?terminal.+?network.+?\\[terminal][?:]{0,2}\\h*$");

    /**
     * {@link #MIKROTIK_WIZARD_REGEX} matches the MikroTik default configuration notice asking to hit any key to
     * continue.
     */
    public static final Pattern MIKROTIK_WIZARD_REGEX = Pattern.compile("(?ims)^(?-m)You can type \"v\" to.+?exact commands.+?add.+?remove.+?default configuration.+\\/system default-configuration print' command\\..+?To remove.+?default configuration.+?\"r\".+?hit any.+?key to continue\\.(?:(?:\\r\\n|\\r|\\n)?If.+?connect.+IP.+?you.+?you.+?disconnecte?d?\\.?)?(?:\\r\\n|\\r|\\n){0,2}$");

    /**
     * {@link #MIKROTIK_PASSWORD_CHANGE} matches the MikroTik prompt asking for a new password.
     */
    public static final Pattern MIKROTIK_PASSWORD_CHANGE = Pattern.compile("(?im)^\\h{0,3}new ?password>\\h{0,3}$");

    /**
     * {@link #MIKROTIK_VT100_TERMINAL_SETUP_REGEX} matches RouterOS VT100 terminal queries.
     * Can be DSR (\e\[6n) or DA (\eZ).
     */
    public static final Pattern MIKROTIK_VT100_TERMINAL_SETUP_REGEX = Pattern.compile("(?:(\\eZ)|(\\e\\[6n))");

    /**
     * {@link #CISCO_MENU_REGEX} pattern matches a Cisco menu and captures the character used to leave the menu.
     */
    public static final Pattern CISCO_MENU_REGEX = Pattern.compile("(?im)^\\h*(\\w)\\h*(?:Exit|Quit|Return from)[\\-\\h]menu\\h*$(?s).+?:\\h?(?-m)$");

}
