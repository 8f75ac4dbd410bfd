/*
 * Checked exception carrying only a message, so callers must declare or catch it.
 */
package net.dravevan.core.drivers.definitions;

public final class DriverHookException extends Exception {
    public DriverHookException(String message) {
        super(message);
    }
}
