package net.dravevan.core.cli.exceptions;

import java.io.IOException;

/**
 * Thrown if there is an error message from device in its output
 *
 */
public class PermissionDeniedException extends IOException implements DeviceOutputException {

    /**
     * Device output containing the error message collected before this exception was thrown
     */
    private final String outputBefore;

    /**
     * Constructs this exception with output of the device
     *
     * @param message error message from device or this exception
     * @param outputBefore device output until exception
     */
    public PermissionDeniedException(String message, String outputBefore) {
        super(message);
        // Device output is kept apart from the message, so getMessage never includes it.
        this.outputBefore = outputBefore;
    }

    public String getOutputBefore() {
        return outputBefore;
    }
}
