/*
 * Recognises an HP 1920S switch during CLI discovery. Phase one checks the device prompt using the
 * shared 1920S specification. Phase two enters enable mode and runs identification commands whose
 * output must match PHASE2_MATCHER. A successful discovery is reported through a builder fixed to
 * HP and HP_1920S.
 */
package net.dravevan.core.drivers.vendors.hp;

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

/**
 * Implementation for specifics of discovery process for HP 1920s devices
 *
 */
public final class Hp1920sDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(Hp1920sDiscoveryDriver.class);

    /**
     * The text needs 'HP' or 'HPE', then '1920S'. Group 1 lazily takes everything from '1920S' up
     * to the first ' J', and a comma must follow later on the line. Example: 'HPE Switch 1920S 8G
     * J0000A, x' gives group 1 = '1920S 8G'.
     */
    private static final Pattern PHASE2_MATCHER = Pattern.compile("HPE?.+(1920S.+?) J.+,.+");

    @Override
    protected Logger logger() {
        return Hp1920sDiscoveryDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return Hp1920sSpecification.getInstance();
    }

    /**
     * The prompt check is switched on with a potential of 20, and no extra phase-one regex is
     * added.
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .build();
    }

    /**
     * Two commands, 'show sysinfo' then 'show hardware', are registered in that order and checked
     * against the same pattern, after enable mode has been entered.
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.match("show sysinfo", Matchers.regexp(PHASE2_MATCHER), 30))
                .p2check(Phase2Configuration.P2Check.match("show hardware", Matchers.regexp(PHASE2_MATCHER), 30))
                .build();
    }

    /**
     * Creates a new builder on each call, fixed to the HP vendor and the HP_1920S device type.
     */
    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.HP, DeviceType.HP_1920S);
    }
}
