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

public final class HpMsaStorageDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HpMsaStorageDiscoveryDriver.class);

    private static final Pattern PHASE1_REGEX = Pattern.compile("HP MSA Storage");
    /**
     * Phase 2 accepts the device only if its Product ID contains "Storage" or "storage".
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("[Ss]torage");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpMsaStorageSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // The banner check is optional here, unlike the required banner check in the MSM driver.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Example: "Product ID:  X Storage" captures "X Storage". \h+ matches only spaces and
        // tabs, so the ID must be on the same line.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "show system detail",
                        Matchers.regexp("Product ID:\\h+(.+)"),
                        20,
                        PHASE2_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The type is fixed, so every accepted device is HP_MSA_STORAGE.
        return new SimpleResultBuilder(DeviceVendor.HP, DeviceType.HP_MSA_STORAGE);
    }
}
