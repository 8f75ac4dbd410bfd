/*
 * Builds the CLI DiscoveryService bean by giving CliDiscoveryServiceImpl one new instance of each
 * discovery processor, covering ports, credentials, device info, extended info, firmware data,
 * addresses and mode. It also gets the injected connection provider and a fresh CLI connection
 * factory provider. Only the device info processor receives drivers, and it takes them from the
 * static DiscoveryDriverSet.INSTANCE rather than from a Spring bean. Unlike the backup drivers,
 * they therefore do not depend on CoreProperties.
 */
package net.dravevan.core.configuration.cli;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import net.dravevan.core.service.connection.CliConnectionFactoryProvider;
import net.dravevan.core.service.connection.netxms.NetxmsConnectionProvider;
import net.dravevan.core.service.discovery.CliDiscoveryServiceImpl;
import net.dravevan.core.service.discovery.DiscoveryService;
import net.dravevan.core.service.discovery.processor.DeviceAddressesDiscoveryProcessor;
import net.dravevan.core.service.discovery.processor.DeviceExtendedInfoDiscoveryProcessor;
import net.dravevan.core.service.discovery.processor.DeviceFirmwareDataDiscoveryProcessor;
import net.dravevan.core.service.discovery.processor.DeviceModeDiscoveryProcessor;
import net.dravevan.core.service.discovery.processor.PortDiscoveryProcessor;
import net.dravevan.core.service.discovery.processor.credential.CredentialDiscoveryProcessor;
import net.dravevan.core.service.discovery.processor.info.DeviceInfoDiscoveryProcessor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@RequiredArgsConstructor
@Configuration
public class CliDiscoveryConfiguration {

    @NonNull
    private final NetxmsConnectionProvider netxmsConnectionProvider;

    @Bean
    public DiscoveryService discoveryService() {
        // The processors are created here rather than injected, so each one lives only inside this
        // service and defining another bean of the same type does not replace it.
        return CliDiscoveryServiceImpl.builder()
                .netxmsConnectionProvider(netxmsConnectionProvider)
                .cliConnectionFactoryProvider(new CliConnectionFactoryProvider())
                .portDiscoveryProcessor(new PortDiscoveryProcessor())
                .credentialDiscoveryProcessor(new CredentialDiscoveryProcessor())
                .deviceInfoDiscoveryProcessor(new DeviceInfoDiscoveryProcessor(DiscoveryDriverSet.INSTANCE.getCliDiscoveryDrivers()))
                .deviceExtendedInfoDiscoveryProcessor(new DeviceExtendedInfoDiscoveryProcessor())
                .deviceFirmwareDataDiscoveryProcessor(new DeviceFirmwareDataDiscoveryProcessor())
                .deviceAddressesDiscoveryProcessor(new DeviceAddressesDiscoveryProcessor())
                .deviceModeDiscoveryProcessor(new DeviceModeDiscoveryProcessor())
                .build();
    }
}
