/*
 * Maps failures from earlier backup steps onto BackupError values. Connection and authentication
 * errors go through fixed switches, and IOExceptions are mapped according to whether the session
 * ran directly or through a proxy. In both enum switches each NX_ value passes through to the
 * BackupError of the same name, while the generic values collapse into CONNECTION_ERROR or
 * LOGIN_ERROR. The constructor is private, so the class is used only through its static from
 * overloads.
 */
package net.dravevan.core.service;

import java.io.IOException;
import java.util.Objects;

import net.sf.expectit.ExpectIOException;
import net.dravevan.core.service.connection.ProxyType;

import org.netxms.client.NXCException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.backup.BackupError;
import software.pritanor.core_api.operation.discovery.data.AuthenticationError;
import software.pritanor.core_api.operation.discovery.data.ConnectionError;

public class BackupExceptionTranslator {

    private static final Logger log = LoggerFactory.getLogger(BackupExceptionTranslator.class);

    /**
     * Four non-NX causes, from UNAVAILABLE to INTERNAL_ERROR, all become CONNECTION_ERROR. A
     * constant not listed reaches default and throws IllegalArgumentException, and a null argument
     * makes the switch throw NullPointerException after the trace log.
     */
    public static BackupError from(ConnectionError connectionError) {
        log.trace("Translating connection error to backup error '{}'", connectionError);

        switch (connectionError) {
            case UNAVAILABLE:
            case CONNECTION_ERROR:
            case UNSUPPORTED_ALGORITHM:
            case INTERNAL_ERROR:
                return BackupError.CONNECTION_ERROR;
            case NX_SERVER_CONNECTION_ERROR:
                return BackupError.NX_SERVER_CONNECTION_ERROR;
            case NX_SERVER_AGENT_CONNECTION_ERROR:
                return BackupError.NX_SERVER_AGENT_CONNECTION_ERROR;
            case NX_AGENT_DEVICE_CONNECTION_ERROR:
                return BackupError.NX_AGENT_DEVICE_CONNECTION_ERROR;
            case NX_INCOMPATIBLE_OPERATION:
                return BackupError.NX_INCOMPATIBLE_OPERATION;
            case NX_ACCESS_DENIED:
                return BackupError.NX_ACCESS_DENIED;
            case NX_PROXY_OBJECT_NOT_FOUND:
                return BackupError.NX_PROXY_OBJECT_NOT_FOUND;
            case NX_ZONE_PROXY_NOT_AVAILABLE:
                return BackupError.NX_ZONE_PROXY_NOT_AVAILABLE;
            case NX_OPERATION_TIMED_OUT:
                return BackupError.NX_OPERATION_TIMED_OUT;
            case NX_ERROR:
                return BackupError.NX_ERROR;
            default:
                throw new IllegalArgumentException("Unable to convert '" + connectionError + "' to BackupError");
        }
    }

    /**
     * Follows the same pattern as the connection overload, but the six generic causes become
     * LOGIN_ERROR. That includes CONNECTION_ERROR, so a connection failure seen during
     * authentication is reported as a login error.
     */
    public static BackupError from(AuthenticationError authenticationError) {
        log.trace("Translating authentication error to backup error '{}'", authenticationError);

        switch (authenticationError) {
            case KNOWN_CREDENTIALS_REFUSED:
            case LOGIN_TIMED_OUT:
            case CONNECTION_ERROR:
            case CREDENTIAL_FORMAT_INVALID_ERROR:
            case LOGIN_SEQUENCE_ERROR:
            case INTERNAL_ERROR:
                return BackupError.LOGIN_ERROR;
            case NX_SERVER_CONNECTION_ERROR:
                return BackupError.NX_SERVER_CONNECTION_ERROR;
            case NX_SERVER_AGENT_CONNECTION_ERROR:
                return BackupError.NX_SERVER_AGENT_CONNECTION_ERROR;
            case NX_AGENT_DEVICE_CONNECTION_ERROR:
                return BackupError.NX_AGENT_DEVICE_CONNECTION_ERROR;
            case NX_INCOMPATIBLE_OPERATION:
                return BackupError.NX_INCOMPATIBLE_OPERATION;
            case NX_ACCESS_DENIED:
                return BackupError.NX_ACCESS_DENIED;
            case NX_PROXY_OBJECT_NOT_FOUND:
                return BackupError.NX_PROXY_OBJECT_NOT_FOUND;
            case NX_ZONE_PROXY_NOT_AVAILABLE:
                return BackupError.NX_ZONE_PROXY_NOT_AVAILABLE;
            case NX_OPERATION_TIMED_OUT:
                return BackupError.NX_OPERATION_TIMED_OUT;
            case NX_ERROR:
                return BackupError.NX_ERROR;
            default:
                throw new IllegalArgumentException("Unable to convert '" + authenticationError + "' to BackupError");
        }
    }
    
    /**
     * Only ProxyType.DIRECT takes the direct path. Objects.equals sends a null proxyType down the
     * proxy path instead of throwing.
     */
    public static BackupError from(IOException e, ProxyType proxyType) {
        log.trace("Translating to backup error, proxy type '{}'", proxyType, e);

        if (Objects.equals(ProxyType.DIRECT, proxyType)) {
            return translateDirectBackupError(e);
        }

        return translateProxyBackupError(e);
    }

    /**
     * Every IOException on a direct session becomes INTERACTION_ERROR, whatever its type or cause.
     */
    private static BackupError translateDirectBackupError(IOException e) {
        return BackupError.INTERACTION_ERROR;
    }

    /**
     * The checks run in order. An ExpectIOException gives INTERACTION_ERROR before its cause is
     * looked at. Otherwise the cause's error code is used only when the cause is an NXCException.
     * Any other IOException, including one with no cause, falls through to
     * NX_SERVER_CONNECTION_ERROR.
     */
    private static BackupError translateProxyBackupError(IOException e) {
        if (e instanceof ExpectIOException) {
            return BackupError.INTERACTION_ERROR;
        }

        Throwable cause = e.getCause();
        if (cause instanceof NXCException) {
            final NXCException nxcException = (NXCException) cause;
            // NetXMS request completion codes
            switch (nxcException.getErrorCode()) {
                // For example, an NXCException with code 4 gives NX_OPERATION_TIMED_OUT, while a
                // code not listed, such as 5, goes to default and gives NX_ERROR.
                case 2:
                    return BackupError.NX_ACCESS_DENIED;
                case 4:
                    return BackupError.NX_OPERATION_TIMED_OUT;
                case 7:
                    return BackupError.NX_PROXY_OBJECT_NOT_FOUND;
                case 9:
                    return BackupError.NX_SERVER_AGENT_CONNECTION_ERROR;
                case 17:
                    return BackupError.NX_INCOMPATIBLE_OPERATION;
                case 80:
                    return BackupError.NX_AGENT_DEVICE_CONNECTION_ERROR;
                case 82:
                    return BackupError.NX_ZONE_PROXY_NOT_AVAILABLE;
                default:
                    return BackupError.NX_ERROR;
            }
        }

        return BackupError.NX_SERVER_CONNECTION_ERROR;
    }

    private BackupExceptionTranslator() { /* static utility class */ }

}
