package net.dravevan.core.service.connection.cache;

/**
 * Chosen per CLI session. With FORBIDDEN, every put, get or flush on DeviceOutputCache throws
 * IllegalStateException.
 */
public enum CliCachingPolicy {

    /**
     * Caching of CLI output is allowed/permitted for this session
     */
    ALLOWED,
    /**
     * Caching of CLI output is forbidden for this session
     */
    FORBIDDEN
}
