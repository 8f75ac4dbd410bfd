/*
 * Holds fixed millisecond intervals used while collecting data during login. The private
 * constructor means the class is never instantiated.
 */
package net.dravevan.core.cli.timers;

public final class LoginTimerProvider {

    public static final int DATA_COLLECTION_INTERVAL_MS = 250;

    public static final int COLLECTION_SLEEP_INTERVAL_MS = 100;

    public static final int ANY_KEY_VALIDATION_TIME_MS = 5000;

    private LoginTimerProvider() {
    }
}
