package software.pritanor.core_api.other.logging;

/**
 * Log levels the server can set on the core.
 */
public enum LogLevel {
    INFO,
    TRACE;
}
