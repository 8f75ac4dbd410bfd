/*
 * Completes ZteDiscoveryDriver for the ZXR10 family. In enable mode it runs "show system-info",
 * matching the text between "ZXR10" and "Software" and also finding the "enterprises.zte.zxr10"
 * marker. A match reports DeviceVendor.ZTE with DeviceType.ZTE_ZXR10.
 */
package net.dravevan.core.drivers.vendors.zte;

import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class ZteZxr10DiscoveryDriver extends ZteDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ZteZxr10DiscoveryDriver.class);

    /**
     * The dots are escaped, so "enterprises.zte.zxr10" must appear exactly as written.
     */
    private static final Pattern PHASE2_REGEX = Pattern
            .compile("enterprises\\.zte\\.zxr10");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // One character after ZXR10 is skipped, and the greedy (.+) runs to the last " Software"
        // or " software" on that line: "ZXR10 M6000 Software, Version" captures "M6000".
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show system-info",
                        Matchers.regexp("ZXR10.(.+) [Ss]oftware"),
                        30,
                        PHASE2_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ZTE, DeviceType.ZTE_ZXR10);
    }
}
