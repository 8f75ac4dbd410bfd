/*
 * Discovery driver for RouterOS v6: it reuses the shared RouterOS checks, supplies a version
 * pattern for major version 6 and reports MIKROTIK with type MKT_ROUTEROS_V6.
 */
package net.dravevan.core.drivers.vendors.mikrotik;

import java.util.regex.Pattern;

import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class MikrotikRosV6DiscoveryDriver extends MikrotikRosAbstractDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(MikrotikRosV6DiscoveryDriver.class);

    /**
     * The version must start with 6 and have at least one more character on that line: "version:
     * 6.49.7 (stable)" matches, but "version: 7.1" and "version: 6" do not.
     */
    private static final Pattern V6_ROUTEROS_VERSION = Pattern.compile("(?m)^\\h*version\\h*:\\h*6.+?$");

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MikrotikRosV6Specification.getInstance();
    }

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.MIKROTIK, DeviceType.MKT_ROUTEROS_V6);
    }

    @Override
    Pattern getRouterOsVersion() {
        return V6_ROUTEROS_VERSION;
    }
}
