/*
 * Registers the CliConfigPushService bean, which pairs the injected NetxmsConnectionProvider with
 * its own new CliConnectionFactoryProvider, separate from the ones the backup, discovery and scan
 * beans create.
 */
package net.dravevan.core.configuration.cli;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import net.dravevan.core.service.connection.CliConnectionFactoryProvider;
import net.dravevan.core.service.connection.netxms.NetxmsConnectionProvider;
import net.dravevan.core.service.push.CliConfigPushService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@RequiredArgsConstructor
@Configuration
public class PushConfiguration {
    /**
     * The generated constructor throws NullPointerException if it is passed null here.
     */
    @NonNull
    private final NetxmsConnectionProvider netxmsConnectionProvider;

    @Bean
    CliConfigPushService configPushService() {
        return CliConfigPushService.builder()
                .netxmsConnectionProvider(this.netxmsConnectionProvider)
                .cliConnectionFactoryProvider(new CliConnectionFactoryProvider())
                .build();
    }
}
