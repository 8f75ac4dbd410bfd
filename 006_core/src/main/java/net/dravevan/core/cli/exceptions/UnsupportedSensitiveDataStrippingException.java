package net.dravevan.core.cli.exceptions;

/**
 * Thrown if sensitive data part does not exist in device data when sensitive data stripping is to be performed.
 *
 */
public class UnsupportedSensitiveDataStrippingException extends Exception {

}
