/*
 * Error codes held by ServiceCheckResult and ServiceConnectResult; Jackson writes an enum by its
 * constant name, so renaming one changes serialised results.
 */
package software.pritanor.core_api.operation.discovery.data;

/**
 * Why connecting to a device service failed.
 */
public enum ConnectionError {
    CONNECTION_ERROR,
    INTERNAL_ERROR,
    NX_ACCESS_DENIED,
    NX_AGENT_DEVICE_CONNECTION_ERROR,
    NX_ERROR,
    NX_INCOMPATIBLE_OPERATION,
    NX_OPERATION_TIMED_OUT,
    NX_PROXY_OBJECT_NOT_FOUND,
    NX_SERVER_AGENT_CONNECTION_ERROR,
    NX_SERVER_CONNECTION_ERROR,
    NX_ZONE_PROXY_NOT_AVAILABLE,
    UNAVAILABLE,
    UNSUPPORTED_ALGORITHM;
}
