/*
 * Registers the ScanService bean with the core properties and a new CliConnectionFactoryProvider.
 * Unlike the backup, discovery and push beans, it gets no NetxmsConnectionProvider.
 */
package net.dravevan.core.configuration.cli;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import net.dravevan.core.CoreProperties;
import net.dravevan.core.service.connection.CliConnectionFactoryProvider;
import net.dravevan.core.service.scan.ScanService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@RequiredArgsConstructor
@Configuration
public class ScanConfiguration {

    /**
     * Null-checked by the Lombok-generated constructor.
     */
    @NonNull
    private final CoreProperties coreProperties;

    @Bean
    public ScanService scanService() {
        return ScanService.builder()
                .coreProperties(this.coreProperties)
                .cliConnectionFactoryProvider(new CliConnectionFactoryProvider())
                .build();
    }
}
