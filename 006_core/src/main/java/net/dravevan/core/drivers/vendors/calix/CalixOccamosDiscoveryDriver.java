/*
 * Recognises Calix B6, BLC or OccamOS systems during CLI discovery. After the prompt check, phase
 * 2 has "show version" and "show hardware" checks, registered in that order, against one shared
 * pattern. A match is reported as vendor CALIX, type CALIX_OCCAMOS.
 */
package net.dravevan.core.drivers.vendors.calix;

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

public final class CalixOccamosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(CalixOccamosDiscoveryDriver.class);

    /**
     * Case-insensitive. The group takes the shortest text after "for " that ends in a space or
     * hyphen plus digits followed by a space. For example, "OccamOS system software 8.0 for BLC
     * 6252 rev A" captures "BLC 6252".
     */
    private static final String IDENTIFY_REGEX = "(?i)(?:B6|BLC|OccamOS) system .+ for (.+?[ -]\\d+) .+";

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CalixOccamosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {

        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {

        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show version", Matchers.regexp(IDENTIFY_REGEX), 30))
                .p2check(Phase2Configuration.P2Check.match("show hardware", Matchers.regexp(IDENTIFY_REGEX), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CALIX, DeviceType.CALIX_OCCAMOS);
    }
}
