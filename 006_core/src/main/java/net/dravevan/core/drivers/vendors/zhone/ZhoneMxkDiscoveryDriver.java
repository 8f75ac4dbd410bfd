/*
 * Identifies the Zhone MXK family for the CLI discovery base. Phase one checks only the prompt.
 * Phase two sends "swversion" and looks for the vendor name, then sends "slots" twice with model
 * patterns. A match reports DeviceVendor.ZHONE with DeviceType.ZHONE_MXK.
 */
package net.dravevan.core.drivers.vendors.zhone;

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

public final class ZhoneMxkDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ZhoneMxkDiscoveryDriver.class);

    /**
     * (?i) makes the find case-insensitive, so "ZHONE" and "zhone" both count.
     */
    private static final Pattern ZHONE = Pattern.compile("(?i)Zhone");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ZhoneMxkSpecification.getInstance();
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
        // The first "slots" pattern uses (?m) anchors, so a line must hold only the model, such as
        // "MXK 1" or "MXK1" with at most one trailing space; it carries 30. The second pattern
        // finds "MXK" followed by digits anywhere, such as inside "card MXK12 ok", and carries the
        // lower 20.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.find("swversion", ZHONE))
                .p2check(Phase2Configuration.P2Check.match("slots",
                        Matchers.regexp("(?m)^(MXK ?\\d+) ?$"),
                        30)
                )
                .p2check(Phase2Configuration.P2Check.match("slots",
                        Matchers.regexp("(MXK ?\\d+)"),
                        20)
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ZHONE, DeviceType.ZHONE_MXK);
    }
}
