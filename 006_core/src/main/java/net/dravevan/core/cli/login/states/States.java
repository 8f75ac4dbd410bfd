/*
 * Enumerates every login state with an integer priority. The shared comparator orders states by
 * ascending priority, and the state classes use it to sort their successor lists so that lower
 * numbers come first.
 */
package net.dravevan.core.cli.login.states;

import java.util.Comparator;

public enum States {

    /*
     * States - the bigger the priority parameter, the lower the state object will be evaluated
     */

    CONNECTED(0),

    /**
     * AUTHENTICATED and AUTH_FAILED share 255, the highest value, so they sort after every other
     * state in any list ordered by the comparator.
     */
    AUTHENTICATED(255),

    AUTH_FAILED(255),

    NO_DATA_RECEIVED(1),

    UNKNOWN_DATA_RECEIVED(1),

    INVALID_LOGIN_DETECTED(2),

    USERNAME_REQUIRED(3),

    PASSWORD_REQUIRED(3),

    MIKROTIK_VT100_TERMINAL_SETUP(4),

    MIKROTIK_WIZARD(5),

    MIKROTIK_PASSWORD_CHANGE(5),

    CISCO_MENU(5),

    ACCEPT_COMPLEX_STATEMENT(6),

    ACCEPT_SIMPLE_STATEMENT(6),

    ANY_KEY_REQUIRED(6),

    ENTER_REQUIRED(6),

    CHAR_REQUIRED(6),

    CTRL_PLUS_CHAR_REQUIRED(6),

    CTRL_PLUS_CHAR_REQUIRED_WITH_BANNER(6),

    PASSWORD_CHANGE_QUERY(7),

    LICENSE_DISPLAY_QUERY(7),

    BANNER_DETECTED(8),

    MENU_DETECTED(9),

    PROMPT_DETECTED(10);

    private static final Comparator<States> comparator = Comparator.comparingInt(States::getPriority);

    private final int priority;

    States(final int priority) {
        this.priority = priority;
    }

    public static Comparator<States> getComparator() {
        return comparator;
    }

    public int getPriority() {
        return priority;
    }
}
