/*
 * Translates connection failures, authentication failures and IOExceptions raised during a push
 * into PushError values. The two enum overloads fold generic failures into one broad error and
 * pass each NX_ constant through to the PushError of the same name, throwing
 * IllegalArgumentException for any other constant. The IOException overload picks a path by proxy
 * type: a direct connection yields the caller's default, while a proxied one is classified by
 * exception type and, for an NXCException cause, by its error code. All members are static.
 */
package net.dravevan.core.service;

import java.io.IOException;
import java.util.Objects;

import net.sf.expectit.ExpectIOException;
import net.dravevan.core.service.connection.ProxyType;

import org.netxms.client.NXCException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.discovery.data.AuthenticationError;
import software.pritanor.core_api.operation.discovery.data.ConnectionError;
import software.pritanor.core_api.operation.push.PushError;

public class PushExceptionTranslator {

    private static final Logger log = LoggerFactory.getLogger(PushExceptionTranslator.class);

    /**
     * Example: UNAVAILABLE and INTERNAL_ERROR both become CONNECTION_ERROR, while NX_ACCESS_DENIED
     * stays NX_ACCESS_DENIED. A null argument makes the switch throw NullPointerException before
     * the default branch is reached.
     */
    public static PushError from(final ConnectionError connectionError) {
        log.trace("Translating connection error to push error '{}'", connectionError);

        switch (connectionError) {
            case UNAVAILABLE:
            case CONNECTION_ERROR:
            case UNSUPPORTED_ALGORITHM:
            case INTERNAL_ERROR:
                return PushError.CONNECTION_ERROR;

            case NX_SERVER_CONNECTION_ERROR:
                return PushError.NX_SERVER_CONNECTION_ERROR;
            case NX_SERVER_AGENT_CONNECTION_ERROR:
                return PushError.NX_SERVER_AGENT_CONNECTION_ERROR;
            case NX_AGENT_DEVICE_CONNECTION_ERROR:
                return PushError.NX_AGENT_DEVICE_CONNECTION_ERROR;
            case NX_INCOMPATIBLE_OPERATION:
                return PushError.NX_INCOMPATIBLE_OPERATION;
            case NX_ACCESS_DENIED:
                return PushError.NX_ACCESS_DENIED;
            case NX_PROXY_OBJECT_NOT_FOUND:
                return PushError.NX_PROXY_OBJECT_NOT_FOUND;
            case NX_ZONE_PROXY_NOT_AVAILABLE:
                return PushError.NX_ZONE_PROXY_NOT_AVAILABLE;
            case NX_OPERATION_TIMED_OUT:
                return PushError.NX_OPERATION_TIMED_OUT;
            case NX_ERROR:
                return PushError.NX_ERROR;

            // Reached by any ConnectionError constant not listed above, so each constant that can
            // reach a push must have a case here or the call throws.
            default:
                throw new IllegalArgumentException("Unable to convert '" + connectionError + "' to PushError");
        }
    }

    /**
     * Six login-related failures, including CONNECTION_ERROR and INTERNAL_ERROR, fold into
     * LOGIN_ERROR, so a connection problem seen during authentication is reported as a login error
     * and not as PushError.CONNECTION_ERROR.
     */
    public static PushError from(final AuthenticationError authenticationError) {
        log.trace("Translating authentication error to push error '{}'", authenticationError);

        switch (authenticationError) {
            case KNOWN_CREDENTIALS_REFUSED:
            case LOGIN_TIMED_OUT:
            case CONNECTION_ERROR:
            case CREDENTIAL_FORMAT_INVALID_ERROR:
            case LOGIN_SEQUENCE_ERROR:
            case INTERNAL_ERROR:
                return PushError.LOGIN_ERROR;

            case NX_SERVER_CONNECTION_ERROR:
                return PushError.NX_SERVER_CONNECTION_ERROR;
            case NX_SERVER_AGENT_CONNECTION_ERROR:
                return PushError.NX_SERVER_AGENT_CONNECTION_ERROR;
            case NX_AGENT_DEVICE_CONNECTION_ERROR:
                return PushError.NX_AGENT_DEVICE_CONNECTION_ERROR;
            case NX_INCOMPATIBLE_OPERATION:
                return PushError.NX_INCOMPATIBLE_OPERATION;
            case NX_ACCESS_DENIED:
                return PushError.NX_ACCESS_DENIED;
            case NX_PROXY_OBJECT_NOT_FOUND:
                return PushError.NX_PROXY_OBJECT_NOT_FOUND;
            case NX_ZONE_PROXY_NOT_AVAILABLE:
                return PushError.NX_ZONE_PROXY_NOT_AVAILABLE;
            case NX_OPERATION_TIMED_OUT:
                return PushError.NX_OPERATION_TIMED_OUT;
            case NX_ERROR:
                return PushError.NX_ERROR;

            default:
                throw new IllegalArgumentException("Unable to convert '" + authenticationError + "' to PushError");
        }
    }

    /**
     * defaultValue is what the caller gets whenever the exception gives no more specific error.
     */
    public static PushError from(final IOException e, final ProxyType proxyType, final PushError defaultValue) {
        log.trace("Translating to push error, proxy type '{}'", proxyType, e);

        // Objects.equals keeps a null proxyType from throwing; null is handled like any non-direct
        // type and takes the proxy path.
        if (Objects.equals(ProxyType.DIRECT, proxyType)) {
            return translateDirectPushError(e, defaultValue);
        }

        return translateProxyPushError(e, defaultValue);
    }

    /**
     * The exception is not inspected, so every failure on a direct connection yields defaultValue.
     */
    private static PushError translateDirectPushError(final IOException e, final PushError defaultValue) {
        return defaultValue;
    }

    private static PushError translateProxyPushError(final IOException e, final PushError defaultValue) {
        // An ExpectIOException is handled like a direct failure and gets defaultValue rather than
        // an NX_ error.
        if (e instanceof ExpectIOException) {
            return defaultValue;
        }

        // Only the immediate cause is examined; an NXCException wrapped deeper in the chain is not
        // found.
        Throwable cause = e.getCause();
        if (cause instanceof NXCException) {
            NXCException nxcException = (NXCException) cause;

            // NetXMS client error codes
            switch (nxcException.getErrorCode()) {
                // Example: an error code of 9 returns NX_SERVER_AGENT_CONNECTION_ERROR, while a
                // code with no case here, such as 5, returns NX_ERROR.
                case 2:
                    return PushError.NX_ACCESS_DENIED;

                case 4:
                    return PushError.NX_OPERATION_TIMED_OUT;

                case 7:
                    return PushError.NX_PROXY_OBJECT_NOT_FOUND;

                case 9:
                    return PushError.NX_SERVER_AGENT_CONNECTION_ERROR;

                case 17:
                    return PushError.NX_INCOMPATIBLE_OPERATION;

                case 80:
                    return PushError.NX_AGENT_DEVICE_CONNECTION_ERROR;

                case 82:
                    return PushError.NX_ZONE_PROXY_NOT_AVAILABLE;

                default:
                    return PushError.NX_ERROR;
            }
        }

        // Any other IOException on a proxied connection, including one with no cause at all, is
        // reported as NX_SERVER_CONNECTION_ERROR.
        return PushError.NX_SERVER_CONNECTION_ERROR;
    }

    /**
     * Private, so the class is only used through its static methods.
     */
    private PushExceptionTranslator() {
    }
}
