/*
 * Maps a NetXMS client exception's numeric error code to the matching ConnectionError value. Codes
 * not listed in the switch fall through to the generic NX_ERROR. Each case returns directly, so no
 * break statements are needed.
 */
package net.dravevan.core.service.connection.netxms;

import org.netxms.client.NXCException;

import software.pritanor.core_api.operation.discovery.data.ConnectionError;

/**
 * Static-only utility; the private constructor prevents instances.
 */
public final class NetxmsExceptionTranslator {

    public static ConnectionError translate(NXCException e) {
        switch (e.getErrorCode()) {
            case 2:
                return ConnectionError.NX_ACCESS_DENIED;
            case 4:
                return ConnectionError.NX_OPERATION_TIMED_OUT;
            case 7:
                return ConnectionError.NX_PROXY_OBJECT_NOT_FOUND;
            case 9:
                return ConnectionError.NX_SERVER_AGENT_CONNECTION_ERROR;
            case 17:
                return ConnectionError.NX_INCOMPATIBLE_OPERATION;
            case 80:
                return ConnectionError.NX_AGENT_DEVICE_CONNECTION_ERROR;
            case 82:
                return ConnectionError.NX_ZONE_PROXY_NOT_AVAILABLE;
        }

        return ConnectionError.NX_ERROR;
    }

    private NetxmsExceptionTranslator() {
    }
}
