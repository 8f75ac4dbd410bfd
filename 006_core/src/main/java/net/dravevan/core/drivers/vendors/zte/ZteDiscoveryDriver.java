/*
 * Holds the discovery parts shared by the ZXA and ZXR10 families: the device specification and the
 * phase-one check. The subclasses ZteZxaDiscoveryDriver and ZteZxr10DiscoveryDriver supply the
 * logger, the phase-two commands and the result.
 */
package net.dravevan.core.drivers.vendors.zte;

import java.util.regex.Pattern;

import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ZteDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ZteDiscoveryDriver.class);

    /**
     * Three alternatives match: "ZTE" before ZXA or ZXR10 on the same line, the same words in
     * reverse order, or "ZTE Corporation" with an optional space. "ZTE ZXR10 Router" matches the
     * first alternative.
     */
    private static final Pattern PHASE1_REGEX = Pattern
            .compile("ZTE.+ZX(?:A|R10)|ZX(?:A|R10).+ZTE|ZTE ?Corporation");

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ZteSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 20))
                .build();
    }
}
