/*
 * Recognises HPE Virtual Connect modules and reports them as vendor HP, type HPE_VIRTUALCONNECT.
 * One pattern serves both phases. In phase one it is an optional search alongside a prompt check,
 * and in phase two it is matched against the "show version" output.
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
 * HPE Virtual Connect discovery implementation
 */
public final class HpeVirtualConnectDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HpeVirtualConnectDiscoveryDriver.class);

    /**
     * The whole product name is the only capture group, so for "HPE Virtual Connect Management
     * CLI" the group is "HPE Virtual Connect Management". Between HP or HPE and "Virtual" there
     * must be one to sixteen characters.
     */
    private static final Pattern MATCHER_REGEX = Pattern.compile("(HPE?.{1,16}Virtual ?[Cc]onnect(?: Management)?)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpeVirtualConnectSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(
                        Phase1Configuration.P1RegexCheck.find(MATCHER_REGEX, 30)
                )
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(
                        Phase2Configuration.P2Check.match(
                                "show version",
                                Matchers.regexp(MATCHER_REGEX),
                                30
                        )
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.HP, DeviceType.HPE_VIRTUALCONNECT);
    }
}
