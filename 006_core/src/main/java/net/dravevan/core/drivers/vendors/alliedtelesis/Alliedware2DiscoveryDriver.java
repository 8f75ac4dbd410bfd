/*
 * Discovers the second generation with the parent's phase 1, which scores the prompt and a search
 * for "AlliedWare". Phase 2 is replaced by a "show system" description check paired with an OID
 * pattern, and the class reports its own device type and specification.
 */
package net.dravevan.core.drivers.vendors.alliedtelesis;

import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class Alliedware2DiscoveryDriver extends Alliedware1DiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(Alliedware2DiscoveryDriver.class);

    /**
     * Quoted so each dot matches only a dot.
     */
    private static final Pattern OID_REGEX = Pattern.compile(Pattern.quote("1.3.6.1.4.1.207"));

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return Alliedware2Specification.getInstance();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder().p2check(
                Phase2Configuration.P2Check.matchAndFind("show system",
                        Matchers.regexp("System [Dd]escription:\\h+(.+)"),
                        20, OID_REGEX)
        ).build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ALLIED_TELESIS, DeviceType.ALLIEDTELESIS_ALLIEDWARE_2);
    }
}
