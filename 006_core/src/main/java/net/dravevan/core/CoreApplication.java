/*
 * Root Spring configuration that turns on binding of CoreProperties and VersionProperties and
 * pulls in the integration auto-configuration plus the CLI, Netxms, security, request-handler,
 * executor and standalone configurations through @Import. Its one bean of its own is the logging
 * system, which is built from the Environment kept by the constructor, so logging can read the
 * same properties as the rest of the context.
 */
package net.dravevan.core;

import net.dravevan.core.configuration.ExecutorConfiguration;
import net.dravevan.core.configuration.NetxmsConfiguration;
import net.dravevan.core.configuration.RequestHandlersConfiguration;
import net.dravevan.core.configuration.cli.CliBackupConfiguration;
import net.dravevan.core.configuration.cli.CliDiscoveryConfiguration;
import net.dravevan.core.configuration.cli.PushConfiguration;
import net.dravevan.core.configuration.cli.ScanConfiguration;
import net.dravevan.core.configuration.cli.SshConfiguration;
import net.dravevan.core.configuration.security.SecurityConfiguration;
import net.dravevan.core.configuration.standalone.StandaloneConfiguration;
import net.dravevan.logging.ConfigurableLogbackLoggingSystem;

import org.springframework.boot.autoconfigure.integration.IntegrationAutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.core.env.Environment;

/**
 * Main Spring configuration class.
 */
@Configuration
@EnableConfigurationProperties({CoreProperties.class, VersionProperties.class})
@Import({IntegrationAutoConfiguration.class,
        CliDiscoveryConfiguration.class,
        CliBackupConfiguration.class,
        PushConfiguration.class,
        ScanConfiguration.class,
        SshConfiguration.class,
        NetxmsConfiguration.class,
        SecurityConfiguration.class,
        RequestHandlersConfiguration.class,
        ExecutorConfiguration.class,
        StandaloneConfiguration.class})
public class CoreApplication {

  /**
   * Core package name
   */
  public static final String CORE_PACKAGE_NAME = CoreApplication.class.getPackage().getName();

  // Set once by the constructor and read only by loggingSystem().
  private final Environment environment;

  @Bean
  public ConfigurableLogbackLoggingSystem loggingSystem() {
    // Uses the system class loader, not the loader of this class, together with the injected
    // environment.
    return new ConfigurableLogbackLoggingSystem(ClassLoader.getSystemClassLoader(), environment);
  }

  // Spring calls this sole constructor with the context's Environment, so no @Autowired is needed.
  public CoreApplication(final Environment environment) {
    this.environment = environment;
  }
}
