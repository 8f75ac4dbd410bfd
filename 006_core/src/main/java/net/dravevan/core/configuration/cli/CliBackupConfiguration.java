/*
 * Registers the CLI backup service bean. It is built from the drivers of a BackupDriverSet made
 * from the core properties, the injected NetxmsConnectionProvider and its own new
 * CliConnectionFactoryProvider.
 */
package net.dravevan.core.configuration.cli;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import net.dravevan.core.CoreProperties;
import net.dravevan.core.service.backup.BackupService;
import net.dravevan.core.service.backup.CliBackupServiceImpl;
import net.dravevan.core.service.connection.CliConnectionFactoryProvider;
import net.dravevan.core.service.connection.netxms.NetxmsConnectionProvider;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@RequiredArgsConstructor
public class CliBackupConfiguration {

    /**
     * Lombok adds a null check for this field to the generated constructor, which throws
     * NullPointerException when given null.
     */
    @NonNull
    private final CoreProperties coreProperties;
    @NonNull
    private final NetxmsConnectionProvider netxmsConnectionProvider;

    @Bean
    BackupService backupService() {
        // Calling backupDriverSet() goes through Spring's configuration proxy, so the service gets
        // the drivers of the singleton BackupDriverSet bean, not a second copy.
        return CliBackupServiceImpl.builder()
                .drivers(backupDriverSet().getCliBackupDrivers())
                .netxmsConnectionProvider(this.netxmsConnectionProvider)
                .cliConnectionFactoryProvider(new CliConnectionFactoryProvider())
                .build();
    }

    @Bean
    BackupDriverSet backupDriverSet() {
        return new BackupDriverSet(this.coreProperties);
    }
}
