/*
 * Identifies EdgeSwitch X devices during CLI discovery by configuring the two phases of the shared
 * configurable driver and adding its own interactive check. Phase 1 weighs the prompt and a banner
 * match. Phase 2 requests enable mode, ignores the built-in check, and relies on discoveryHook,
 * which reads the running configuration and scores only when it finds a model string. The
 * specification singleton supplies the prompts and paging rules.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CollectionResult;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.DriverAnalysisResult;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Discovery driver for Ubiquiti EdgeSwitch X models.
 */
public final class UbntEdgeswitchXDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(UbntEdgeswitchXDiscoveryDriver.class);

    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)(?:Welcome to )?EdgeSwitch[ \\\\-]X");
    /**
     * Captures the model text after "System Description", lazily ending at the first ES, a
     * separator and 10X with an optional P, in any case. For example "! System Description:
     * EdgeSwitch ES-10XP" yields "EdgeSwitch ES-10XP". At least one horizontal space must come
     * before System.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("(?i)!?\\h+?System\\h+?Description:?\\h+(.+?ES[\\-_ ]10XP?)");

    /**
     * The bonus added by discoveryHook on a model match, also reported as the maximum interactive
     * potential.
     */
    private static final int P2_POTENTIAL = 30;

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return UbntEdgeswitchXSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // The prompt check and the optional banner regex each carry a weight of 10.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10))
                .build();
    }

    @Override
    public int maxInteractivePotential() {
        return P2_POTENTIAL;
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The built-in phase 2 check is ignored because discoveryHook does the model check itself.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.ignored())
                .build();
    }

    @Override
    protected DriverAnalysisResult discoveryHook(final CliOutputCollector oc,
                                                 final int previousPotential) throws IOException, InterruptedException {
        // The model line is searched with find across the whole running configuration, so its
        // position in the output does not matter.
        CollectionResult r = oc.getOutputOf("show running-config", 1);
        Matcher matcher = PHASE2_REGEX.matcher(r.getOutput());
        boolean modelFound = matcher.find();

        if (modelFound) {
            String model = matcher.group(1);
            return DriverAnalysisResult
                    .builder()
                    .potential(previousPotential + P2_POTENTIAL)
                    .vendor(DeviceVendor.UBIQUITI)
                    .type(DeviceType.UBNT_ES_X)
                    .model(model)
                    .build();
        }

        // Without a model match the potential is 0 rather than previousPotential, so the earlier
        // phase 1 score is discarded.
        return DriverAnalysisResult
                .builder()
                .potential(0)
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return null;
    }
}
