/*
 * Tells the base discovery driver how to recognise a Datacom DmOS device in two phases. Phase one
 * checks the prompt and looks for an optional banner regex. Phase two runs two show commands whose
 * output is matched against model-capturing regexes. A SimpleResultBuilder turns a hit into vendor
 * DATACOM and type DATACOM_DMOS; the model comes from the capture group.
 */
package net.dravevan.core.drivers.vendors.datacom;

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

public final class DatacomDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(DatacomDiscoveryDriver.class);

    /**
     * The pattern has no anchors, and (?i) makes it case-insensitive, so "welcome to the dmos"
     * anywhere in the text also matches.
     */
    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("(?i)Welcome to the DmOS");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DatacomSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 20))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show inventory", Matchers.regexp("[Pp]roduct [Mm]odel\\h+:?\\h(DM\\-?\\d+)\\h?(?m)$"), 20))
                .p2check(Phase2Configuration.P2Check.match("show system", Matchers.regexp("(?i)Model\\h*:?\\h*(DM(?:Switch)?[\\h\\-]?.+?)(?m)(?:,?\\h|$)"), 20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DATACOM, DeviceType.DATACOM_DMOS);
    }
}
