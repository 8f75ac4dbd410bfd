/*
 * Recognises HPE StoreFabric switches and reports them as vendor HP, type HPE_STOREFABRIC. Phase
 * one checks the prompt and requires the product name in the output. Phase two enters enable mode,
 * runs "show lldp local" and takes the model from the system description line.
 */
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

/**
 * HPE StoreFabric discovery implementation
 */
public final class HpeStorefabricDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HpeStorefabricDiscoveryDriver.class);

    /**
     * One to sixteen characters may separate HP or HPE from the name, so "HPE StoreFabric SN2100M"
     * matches on "HPE StoreFabric".
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("HPE?.{1,16}Store ?[Ff]abric(?: ?[Ss]witch)?");

    // model taken from the LLDP system description
    private static final Pattern PHASE2_MATCHER = Pattern.compile("(?m)System ?[Dd]escription:? ?(.+?)(?:[;.,\\-_ ]|$)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpeStorefabricSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)

                .requiredRegex(
                        Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30)
                )

                .build();
    }

    /**
     * PHASE2_MATCHER captures the text after the description label up to the first semicolon, dot,
     * comma, dash, underscore, space or line end. So "System Description: SN2410M Ethernet" gives
     * SN2410M, and a name like SN2100-M would be cut to SN2100.
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(true)

                .p2check(
                        Phase2Configuration.P2Check.match(
                                "show lldp local",
                                Matchers.regexp(PHASE2_MATCHER),
                                30
                        )
                )

                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.HP, DeviceType.HPE_STOREFABRIC);
    }
}
