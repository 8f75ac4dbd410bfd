/*
 * Recognises a Cambium ePMP radio with a single discovery phase on the shared P1 discovery driver.
 * It scores the prompt and requires a banner match, then reports vendor CAMBIUM and type
 * CAMBIUM_EPMP.
 */
package net.dravevan.core.drivers.vendors.cambium;

import java.util.regex.Pattern;

import net.dravevan.core.drivers.cli.ConfigurableCliP1DiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class CambiumEpmpDiscoveryDriver extends ConfigurableCliP1DiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(CambiumEpmpDiscoveryDriver.class);
    /**
     * Needs one or more asterisks, some text, then "ePMP" with the following characters captured
     * lazily up to a space, then more text. For example, "**** Cambium ePMP X1 ****" captures
     * "ePMP X1".
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("\\*+.+(ePMP.+?) .+");

    @Override
    protected Logger logger() {
        return CambiumEpmpDiscoveryDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CambiumEpmpSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .requiredRegex(Phase1Configuration.P1RegexCheck.find(CambiumEpmpDiscoveryDriver.PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CAMBIUM, DeviceType.CAMBIUM_EPMP);
    }
}
