/*
 * Identifies Telcosys Tmarc devices during discovery by supplying settings to the configurable CLI
 * discovery driver. Phase one checks the prompt. Phase two runs 'show version' and tests its
 * output with the two patterns compiled once below. The result builder labels a match with the
 * Telcosys vendor and the Tmarc device type.
 */
package net.dravevan.core.drivers.vendors.telcosystems;

import java.util.regex.Pattern;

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

public final class TelcosysTmarcDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(TelcosysTmarcDiscoveryDriver.class);

    /**
     * The space is optional, so both 'TelcoSystems' and 'Telco Systems' are found.
     */
    private static final Pattern CHECK_REGEX = Pattern.compile("Telco ?Systems");
    /**
     * At least one horizontal space must come before the colon. 'Switch Model   : ABC' captures
     * 'ABC', while 'Switch Model: ABC' does not match at all.
     */
    private static final Pattern MODEL_REGEX = Pattern.compile("Switch Model\\h+: ?(.+)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return TelcosysTmarcSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // The same phase-one settings are used by the TP-Link discovery driver.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // A single 'show version' check pairs the model matcher with CHECK_REGEX as the text to
        // find; 30 is passed through as given.
        return Phase2Configuration.builder()
                .p2check(
                        Phase2Configuration.P2Check.matchAndFind("show version", Matchers.regexp(MODEL_REGEX), 30, CHECK_REGEX)
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // A successful discovery is reported as vendor TELCOSYS and type TELCOSYS_TMARC.
        return new SimpleResultBuilder(DeviceVendor.TELCOSYS, DeviceType.TELCOSYS_TMARC);
    }
}
