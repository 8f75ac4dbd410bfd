/*
 * Provides the shared phase 2 for Firepower-based discovery: 'show version system' with a model
 * capture, plus a pattern each subclass returns from getP2CheckRegex.
 */
package net.dravevan.core.drivers.vendors.cisco;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;

@Slf4j
abstract class CiscoFirepowerDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    protected final static Pattern PHASE1_REGEX = Pattern.compile("(?i)Cisco Fire Linux OS");

    @Override
    protected Phase2Configuration phase2Configuration() {
        // For example, 'Model : Cisco Firepower 2110 Threat Defense' yields 'Firepower 2110'. The
        // capture must end in digits and at most three more characters before ' Threat Defense' or
        // ' TD'.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version system", Matchers.regexp("[Mm]odel\\h+:\\h++Cisco (.+?\\d+.{0,3}) (?:Threat Defense|TD)"), 30, getP2CheckRegex()))
                .build();
    }

    abstract Pattern getP2CheckRegex();
}
