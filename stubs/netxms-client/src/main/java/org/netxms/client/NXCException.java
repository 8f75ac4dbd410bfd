// Stand-in for the NetXMS client library (org.netxms.client.NXCException): only what the core calls.
package org.netxms.client;

/**
 * A NetXMS request failed; {@link #getErrorCode()} tells why. Codes the stand-in raises:
 * {@link #ACCESS_DENIED} (2), {@link #TIMEOUT} (4), {@link #AGENT_DEVICE_CONNECTION_ERROR} (80).
 */
public class NXCException extends Exception {

    public static final int ACCESS_DENIED = 2;
    public static final int TIMEOUT = 4;
    public static final int AGENT_DEVICE_CONNECTION_ERROR = 80;

    private final int errorCode;

    public NXCException(int errorCode, String message) {
        super(message + " (RCC " + errorCode + ")");
        this.errorCode = errorCode;
    }

    public NXCException(int errorCode, String message, Throwable cause) {
        super(message + " (RCC " + errorCode + ")", cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
