/*
 * Detects Huawei SmartAX devices and reports them with the fixed type HUAWEI_SMARTAX. Phase 1
 * weighs the prompt and two optional banner texts. Phase 2 runs "display version" and captures the
 * product name, which must start with E or M.
 */
package net.dravevan.core.drivers.vendors.huawei;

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

public final class HuaweiSmartaxDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HuaweiSmartaxDiscoveryDriver.class);

    /**
     * This pattern is case-sensitive, while the second one below ignores case.
     */
    private static final Pattern PHASE1_PATTERN_1 =  Pattern.compile("Huawei");
    private static final Pattern PHASE1_PATTERN_2 =  Pattern.compile("(?i)Integrated Access Software");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HuaweiSmartaxSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // The prompt check and each optional banner find are all weighted 10, so a banner that
        // shows both texts adds 20 to the prompt's potential.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 10))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_2, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The value after "Product :" is captured up to the end of its line, with multiline mode
        // switched on only for the "$" and off again. For example, "Product  : MA5608T" captures
        // "MA5608T". Because matching ignores case, a lower-case e or m also starts a value.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("display version", Matchers.regexp("(?i)Product\\h+:\\h+?([EM].+?)(?m)$(?-m)"), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The vendor and type are fixed here, so no parsing of the model decides the type.
        return new SimpleResultBuilder(DeviceVendor.HUAWEI, DeviceType.HUAWEI_SMARTAX);
    }
}
