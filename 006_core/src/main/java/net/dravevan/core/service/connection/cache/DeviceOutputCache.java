/*
 * Caches CollectionResult outcomes per command string for one device connection, identified by
 * address and port only for logging. put, get and flush all run policyCheck first, so they throw
 * IllegalStateException unless the policy is ALLOWED. Callers must therefore test the policy
 * before touching the cache. cacheSize skips that check.
 */
package net.dravevan.core.service.connection.cache;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeviceOutputCache {

    private static final Logger log = LoggerFactory.getLogger(DeviceOutputCache.class);

    private final CliCachingPolicy cachingPolicy;
    private final String address;
    private final int port;

    /**
     * Keyed by the exact command text, so putting the same command again replaces the earlier
     * entry.
     */
    private final Map<String, CachedCollectionResult> cache = new HashMap<>();

    public void put(String command, CachedCollectionResult ccr) {
        policyCheck();

        log.debug("Caching output of '{}' for '{}:{}'", command, address, port);

        cache.put(command, ccr);
    }

    public CachedCollectionResult get(String command) {
        policyCheck();

        CachedCollectionResult cachedCommand = cache.get(command);
        if (null != cachedCommand) {
            log.trace("Returning output of '{}' for '{}:{}' from cache", command, address, port);
            return cachedCommand;
        } else {
            log.trace("Command '{}' for '{}:{}' is not present in cache", command, address, port);
            // A miss returns null rather than throwing, so callers must run the command themselves
            // and put the outcome back.
            return null;
        }
    }

    public void flush() {
        policyCheck();

        log.debug("Flushing device output cache of '{}:{}'", address, port);
        cache.clear();
    }

    public int cacheSize() {
        return cache.size();
    }

    private void policyCheck() {
        // A null policy also fails this test, so only an explicit ALLOWED opens the cache.
        if (cachingPolicy != CliCachingPolicy.ALLOWED) {
            throw new IllegalStateException("Access to CLI cache not allowed for this CLI connection"); // coding error
        }
    }

    public DeviceOutputCache(final CliCachingPolicy cachingPolicy, final String address, final int port) {
        this.cachingPolicy = cachingPolicy;
        this.address = address;
        this.port = port;
    }

    public CliCachingPolicy getCachingPolicy() {
        return cachingPolicy;
    }
}
