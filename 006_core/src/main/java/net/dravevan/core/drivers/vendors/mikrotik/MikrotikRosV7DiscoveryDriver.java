/*
 * Supplies the RouterOS v7 details that the abstract Mikrotik discovery parent asks for. These are
 * the shared v7 family specification, a result builder tagged MIKROTIK and MKT_ROUTEROS_V7, and
 * the version-line pattern that the parent reads through getRouterOsVersion.
 */
package net.dravevan.core.drivers.vendors.mikrotik;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

@Slf4j
public final class MikrotikRosV7DiscoveryDriver extends MikrotikRosAbstractDiscoveryDriver {

    /**
     * Represents a Mikrotik RouterOS v7 version output from CLI.
     */
    private static final Pattern V7_ROUTEROS_VERSION = Pattern.compile("(?m)^\\h*version\\h*:\\h*7.+?$");

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MikrotikRosV7Specification.getInstance();
    }

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.MIKROTIK, DeviceType.MKT_ROUTEROS_V7);
    }

    @Override
    Pattern getRouterOsVersion() {
        return V7_ROUTEROS_VERSION;
    }
}
