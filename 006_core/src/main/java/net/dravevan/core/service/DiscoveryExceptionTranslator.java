/*
 * Turns IOExceptions raised during discovery into one of two error enums: one for reading device
 * information and one for changing CLI mode. Each public method chooses a direct or a proxy
 * translator by proxyType. Both direct translators separate expect interaction failures from
 * connection failures. Both proxy translators also read NetXMS error codes from an NXCException
 * cause, using parallel switches over the same seven codes.
 */
package net.dravevan.core.service;

import java.io.IOException;
import java.util.Objects;

import net.sf.expectit.ExpectIOException;
import net.dravevan.core.service.connection.ProxyType;

import org.netxms.client.NXCException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.discovery.data.CliModeChangeError;
import software.pritanor.core_api.operation.discovery.data.DeviceInfoDiscoveryError;

public final class DiscoveryExceptionTranslator {

    private static final Logger log = LoggerFactory.getLogger(DiscoveryExceptionTranslator.class);

    /**
     * A null proxyType is not equal to DIRECT under Objects.equals, so it is translated as a proxy
     * error.
     */
    public static DeviceInfoDiscoveryError deviceInfoDiscoveryError(IOException e, ProxyType proxyType) {
        log.trace("Translating to device info discovery error, proxy type '{}'", proxyType, e);

        if (Objects.equals(ProxyType.DIRECT, proxyType)) {
            return translateDirectDeviceInfoDiscoveryError(e);
        }

        return translateProxyDeviceInfoDiscoveryError(e);
    }

    /**
     * This uses the same dispatch as deviceInfoDiscoveryError but returns a CliModeChangeError.
     */
    public static CliModeChangeError cliModeChangeError(IOException e, ProxyType proxyType) {
        log.trace("Translating to cli mode change error, proxy type '{}'", proxyType, e);

        if (Objects.equals(ProxyType.DIRECT, proxyType)) {
            return translateDirectCliModeChangeError(e);
        }

        return translateProxyCliModeChangeError(e);
    }

    /**
     * Unlike the backup translator's direct path, this one tells an ExpectIOException
     * (DEVICE_INTERACTION_ERROR) apart from any other IOException (CONNECTION_ERROR).
     */
    private static DeviceInfoDiscoveryError translateDirectDeviceInfoDiscoveryError(IOException e) {
        if (e instanceof ExpectIOException) {
            return DeviceInfoDiscoveryError.DEVICE_INTERACTION_ERROR;
        }

        return DeviceInfoDiscoveryError.CONNECTION_ERROR;
    }

    /**
     * The ExpectIOException test comes before the cause check, so an expect failure is never
     * reported by a NetXMS code, even if its cause is an NXCException. An IOException without an
     * NXCException cause gives NX_SERVER_CONNECTION_ERROR.
     */
    private static DeviceInfoDiscoveryError translateProxyDeviceInfoDiscoveryError(IOException e) {
        if (e instanceof ExpectIOException) {
            return DeviceInfoDiscoveryError.DEVICE_INTERACTION_ERROR;
        }

        Throwable cause = e.getCause();
        if (cause instanceof NXCException) {
            final NXCException nxcException = (NXCException) cause;
            // NetXMS request completion codes
            switch (nxcException.getErrorCode()) {
                // For example, code 80 gives NX_AGENT_DEVICE_CONNECTION_ERROR, and any code
                // outside the seven listed gives NX_ERROR.
                case 2:
                    return DeviceInfoDiscoveryError.NX_ACCESS_DENIED;
                case 4:
                    return DeviceInfoDiscoveryError.NX_OPERATION_TIMED_OUT;
                case 7:
                    return DeviceInfoDiscoveryError.NX_PROXY_OBJECT_NOT_FOUND;
                case 9:
                    return DeviceInfoDiscoveryError.NX_SERVER_AGENT_CONNECTION_ERROR;
                case 17:
                    return DeviceInfoDiscoveryError.NX_INCOMPATIBLE_OPERATION;
                case 80:
                    return DeviceInfoDiscoveryError.NX_AGENT_DEVICE_CONNECTION_ERROR;
                case 82:
                    return DeviceInfoDiscoveryError.NX_ZONE_PROXY_NOT_AVAILABLE;
                default:
                    return DeviceInfoDiscoveryError.NX_ERROR;
            }
        }

        return DeviceInfoDiscoveryError.NX_SERVER_CONNECTION_ERROR;
    }

    private static CliModeChangeError translateDirectCliModeChangeError(IOException e) {
        if (e instanceof ExpectIOException) {
            return CliModeChangeError.DEVICE_INTERACTION_ERROR;
        }

        return CliModeChangeError.CONNECTION_ERROR;
    }

    /**
     * This mirrors translateProxyDeviceInfoDiscoveryError step for step. A code added to one
     * switch must also be added to this one and to the backup translator, or the same proxy
     * failure is reported differently in each.
     */
    private static CliModeChangeError translateProxyCliModeChangeError(IOException e) {
        if (e instanceof ExpectIOException) {
            return CliModeChangeError.DEVICE_INTERACTION_ERROR;
        }

        Throwable cause = e.getCause();
        if (cause instanceof NXCException) {
            final NXCException nxcException = (NXCException) cause;
            // NetXMS request completion codes
            switch (nxcException.getErrorCode()) {
                case 2:
                    return CliModeChangeError.NX_ACCESS_DENIED;
                case 4:
                    return CliModeChangeError.NX_OPERATION_TIMED_OUT;
                case 7:
                    return CliModeChangeError.NX_PROXY_OBJECT_NOT_FOUND;
                case 9:
                    return CliModeChangeError.NX_SERVER_AGENT_CONNECTION_ERROR;
                case 17:
                    return CliModeChangeError.NX_INCOMPATIBLE_OPERATION;
                case 80:
                    return CliModeChangeError.NX_AGENT_DEVICE_CONNECTION_ERROR;
                case 82:
                    return CliModeChangeError.NX_ZONE_PROXY_NOT_AVAILABLE;
                default:
                    return CliModeChangeError.NX_ERROR;
            }
        }

        return CliModeChangeError.NX_SERVER_CONNECTION_ERROR;
    }

    private DiscoveryExceptionTranslator() { /* static utility class */ }

}
