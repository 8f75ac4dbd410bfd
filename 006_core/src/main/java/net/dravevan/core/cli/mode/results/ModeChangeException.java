package net.dravevan.core.cli.mode.results;

import net.sf.expectit.ExpectIOException;

public final class ModeChangeException extends ExpectIOException {

    final String lastTestedPassword;

    public ModeChangeException(String message, String inputBuffer, String lastTestedPassword, Throwable e) {
        super(message, inputBuffer);
        this.lastTestedPassword = lastTestedPassword;
        // The cause is attached after construction because the superclass constructor called here
        // takes only a message and buffer.
        initCause(e);
    }

    /**
     * Get the last tested password if known.
     *
     * @return the last tested password or null if not known
     */
    public String getLastTestedPassword() {
        return lastTestedPassword;
    }
}
