/*
 * Discovery driver for legacy RouterOS: it reuses the shared RouterOS checks, supplies a version
 * pattern for versions 2 to 5 and reports MIKROTIK with type MKT_ROUTEROS_LEGACY.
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

public final class MikrotikRosLegacyDiscoveryDriver extends MikrotikRosAbstractDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(MikrotikRosLegacyDiscoveryDriver.class);

    /**
     * After an optional v and dot, the first version digit must be 2 to 5, and at least one more
     * character must follow on that line: "version: 5.20" matches, but "version: 6.49" and
     * "version: 5" do not.
     */
    private static final Pattern LEGACY_ROUTEROS_VERSION = Pattern.compile("(?m)^\\h*version\\h*:\\h*v?\\.?[2-5].+?$");

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MikrotikRosLegacySpecification.getInstance();
    }

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.MIKROTIK, DeviceType.MKT_ROUTEROS_LEGACY);
    }

    @Override
    Pattern getRouterOsVersion() {
        return LEGACY_ROUTEROS_VERSION;
    }
}
