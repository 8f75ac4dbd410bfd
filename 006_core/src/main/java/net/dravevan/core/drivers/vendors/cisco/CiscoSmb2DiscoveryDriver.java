/*
 * Discovery driver for the second Cisco small-business switch family. It checks the prompt, then
 * in enable mode runs "show version" once. The check reads a model number and also looks for a
 * Cisco switch software banner. A match always reports the CISCO_SMB_VAR2 type.
 */
package net.dravevan.core.drivers.vendors.cisco;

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

public final class CiscoSmb2DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(CiscoSmb2DiscoveryDriver.class);

    /**
     * Case-insensitive, and the words must appear in this order on one line, because "." does not
     * cross newlines. For example, "Cisco Sx350 Series Switch Software" matches.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("(?i)Cisco.+switch.+software");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoSmb2Specification.getInstance();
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
        Phase2Configuration.Phase2ConfigurationBuilder cfgBuilder = Phase2Configuration.builder();

        // Phase 2 needs enable mode before "show version" is sent.
        cfgBuilder.requiresEnable(true);
        // Only the "Model Number" label is case-insensitive. The captured model must start with an
        // uppercase S and one to three of E, F, G or X, then takes the rest of the line
        // possessively. For example, "Model Number    : SG350X-48" captures "SG350X-48".
        cfgBuilder.p2check(Phase2Configuration.P2Check.matchAndFind(
                "show version",
                Matchers.regexp("(?i)Model Number\\h*?: +?(?-i)(S[EFGX]{1,3}.++)"),
                30,
                PHASE2_REGEX
        ));

        return cfgBuilder.build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // Unlike the first family's builder, the type here is fixed and does not depend on the
        // captured model.
        return new SimpleResultBuilder(DeviceVendor.CISCO, DeviceType.CISCO_SMB_VAR2);
    }
}
