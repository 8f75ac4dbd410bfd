/*
 * Discovery driver for Cisco wireless LAN controllers. It checks the prompt, then runs "show
 * sysinfo" once and reads the product name. Any match is reported as the CISCO_WLC type.
 */
package net.dravevan.core.drivers.vendors.cisco;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class CiscoWlcDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(CiscoWlcDiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoWlcSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // Uses 20 here, where both small-business discovery drivers use 10.
        return Phase1Configuration.builder().checkPrompt(true).promptPotential(20).build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Captures everything after the dotted leader and one horizontal space. For example,
        // "Product Name..................... Cisco Controller" yields "Cisco Controller".
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match(
                        "show sysinfo",
                        Matchers.regexp("Product Name\\.+\\h(.+)"),
                        20
                ))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CISCO, DeviceType.CISCO_WLC);
    }

}
