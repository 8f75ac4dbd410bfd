package net.dravevan.core.drivers.vendors.hp;

import java.util.regex.Pattern;

import net.dravevan.core.drivers.cli.ConfigurableCliP1DiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class HpMsmControllerDiscoveryDriver extends ConfigurableCliP1DiscoveryDriver {


    private static final Logger log = LoggerFactory.getLogger(HpMsmControllerDiscoveryDriver.class);

    /**
     * Requires "MSM..." on one line and a vendor name on the next. Example: "MSM123 Controller",
     * then "(c) Hewlett-Packard", gives group 1 "MSM123".
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(MSM.+?) .+\\R.+(?:HPE?|Hewlett ?-? ?Packard)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpMsmControllerSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // Phase 1 only. The banner regex is required and there is no phase-2 command, so the type
        // is always HP_MSM_CONTROLLER.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .requiredRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.HP, DeviceType.HP_MSM_CONTROLLER);
    }
}
