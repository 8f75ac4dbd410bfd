/*
 * Checked exception that resolveStep may throw, for example when a password is requested and none
 * is given.
 */
package net.dravevan.core.cli.login.exceptions;

public final class CliLoginResolverFailedException extends Exception {

    public CliLoginResolverFailedException(String message) {
        super(message);
    }

    public CliLoginResolverFailedException(Throwable cause) {
        super(cause);
    }
}
