/*
 * Creates a CliConnection for one address and port, passing the shared manager, properties and
 * caching policy.
 */
package net.dravevan.core.service.connection;

import net.dravevan.core.service.connection.cache.CliCachingPolicy;

public interface CliConnectionFactory extends ConnectionFactory {

    CliConnection get(String address, int port, CliConnectionManager connectionManager, CliProperties cliProperties, CliCachingPolicy cachingPolicy);
}
