/*
 * Identifies Cisco ASA running on Firepower Threat Defense. It reuses the Firepower discovery
 * phase 2 check and supplies ASATD_REGEX as that check's pattern. A match is reported as the
 * CISCO_ASA_FIREPOWER_TD type.
 */
package net.dravevan.core.drivers.vendors.cisco;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

@Slf4j
public final class CiscoAsaTdDiscoveryDriver extends CiscoFirepowerDiscoveryDriver {

    private static final Pattern ASATD_REGEX = Pattern.compile("(?i)Cisco ASA");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoAsaTdSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // Phase 1 has two optional case-insensitive patterns: the inherited 'Cisco Fire Linux OS'
        // and 'Cisco ASA'.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(ASATD_REGEX, 20))
                .build();
    }

    /**
     * This package-private override works because the class shares its package with
     * CiscoFirepowerDiscoveryDriver. The parent passes its result as the last argument of the
     * 'show version system' check.
     */
    @Override
    Pattern getP2CheckRegex() {
        return ASATD_REGEX;
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CISCO, DeviceType.CISCO_ASA_FIREPOWER_TD);
    }
}
