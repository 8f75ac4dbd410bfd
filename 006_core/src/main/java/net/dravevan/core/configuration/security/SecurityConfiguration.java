package net.dravevan.core.configuration.security;

import org.springframework.context.annotation.Configuration;

/**
 * Security part of the core's configuration. It declares no beans: the link's access key and
 * cryptor are built by the standalone configuration and Boot.
 */
@Configuration
public class SecurityConfiguration {
}
