/*
 * Identifies Patton SmartNode devices during CLI discovery. serverIdentityCheck screens the SSH
 * identity string, and phase 1 checks the prompt. Phase 2 enters enable mode, runs show version
 * and matches the product name line. The result is reported with vendor PATTON and type
 * PATTON_SMARTNODE.
 */
package net.dravevan.core.drivers.vendors.patton;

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

public final class PattonSmartnodeDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(PattonSmartnodeDiscoveryDriver.class);

    /**
     * Passed with the show version matcher into matchAndFind; it matches any output containing
     * 'SIP' anywhere.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("SIP");

    @Override
    protected Logger logger() {
        return PattonSmartnodeDiscoveryDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return PattonSmartnodeSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    public boolean serverIdentityCheck(final String identity) {
        // The test is case-sensitive and accepts identities containing either 'InalpSSH' or
        // 'PattonSSH'; a null identity throws NullPointerException.
        return identity.contains("InalpSSH") || identity.contains("PattonSSH");
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The regex accepts 'Product Name' or 'ProductName' and any horizontal spacing around the
        // colon, then captures what follows 'SN'. For 'Product Name : SN4970A', group 1 is
        // '4970A'.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version",
                        Matchers.regexp("Product ?[Nn]ame\\h+:\\h+SN(.+)"),
                        20, PHASE2_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.PATTON, DeviceType.PATTON_SMARTNODE);
    }


}
