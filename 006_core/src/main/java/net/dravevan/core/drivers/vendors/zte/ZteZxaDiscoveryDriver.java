/*
 * Completes ZteDiscoveryDriver for the ZXA family. In enable mode it runs "show system-group",
 * matching the system description and also finding a fixed dotted identifier, and then runs "show
 * software" to read a model line. A match reports DeviceVendor.ZTE with DeviceType.ZTE_ZXA.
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

public final class ZteZxaDiscoveryDriver extends ZteDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ZteZxaDiscoveryDriver.class);

    /**
     * Pattern.quote makes every dot literal, so only the exact dotted string is found.
     */
    private static final Pattern OID_REGEX = Pattern.compile(Pattern.quote(".1.3.6.1.4.1.3902"));

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // In the description pattern, (.+?) is lazy and (?m) lets $ end at a line break, so the
        // capture stops at the first space, tab or line end: "System Description: ZXA10 C300"
        // gives "ZXA10". In the software pattern, (?m) applies only to ^, so the model must start
        // a line, and "ZXA10 C300" is captured whole.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show system-group",
                        Matchers.regexp("System [Dd]escription: ?(.+?)(?m)(?:\\h|$)"),
                        40,
                        OID_REGEX))
                .p2check(Phase2Configuration.P2Check.match("show software",
                        Matchers.regexp("((?m)^(?-m)ZXA\\d* C\\d+)"), 20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ZTE, DeviceType.ZTE_ZXA);
    }
}
