package net.dravevan.core.cli.exceptions;

/**
 * An error that keeps the device output collected before it was thrown.
 */
public interface DeviceOutputException {

    String getOutputBefore();
}
