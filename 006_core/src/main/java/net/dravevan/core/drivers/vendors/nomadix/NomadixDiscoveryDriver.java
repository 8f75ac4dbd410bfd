/*
 * Identifies Nomadix gateways from the initial login output, using the dashed banner line matched
 * by PHASE1_REGEX. Phase 1 requires that banner. initialDataAnalysis reads the family from the
 * same banner and stores AG, NSE or UNKNOWN in a ThreadLocal, so concurrent discoveries sharing
 * this driver keep separate values. The anonymous result builder reads that value in
 * discoveredType, and postDiscoveryCleanUp clears it. initialDataAnalysis therefore has to run on
 * the same thread before the result is built.
 */
package net.dravevan.core.drivers.vendors.nomadix;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.prompt.PromptRegexBuilder;
import net.dravevan.core.drivers.cli.ConfigurableCliP1DiscoveryDriver;
import net.dravevan.core.drivers.cli.DriverAnalysisResult;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class NomadixDiscoveryDriver extends ConfigurableCliP1DiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(NomadixDiscoveryDriver.class);

    /**
     * Matches, in multiline mode, a whole line that starts and ends with dashes and holds AG, EG
     * or NSE, an optional horizontal space and four digits, then " v" and a digit. For "----AG
     * 5900 v8.1----" group 1 is "AG 5900".
     */
    static final Pattern PHASE1_REGEX = Pattern.compile("(?m)^-+((?:AG|EG|NSE)(?:\\h\\d{4})?) v\\d.*-+$");

    private final ThreadLocal<DeviceType> deviceType = new ThreadLocal<>();

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return NomadixSpecification.getInstance();
    }

    @Override
    public DriverAnalysisResult initialDataAnalysis(String initialData, PromptRegexBuilder prb) {
        // The value is reset to UNKNOWN first, so a thread reused from an earlier discovery never
        // keeps an old type, and the value stays UNKNOWN when no banner is found.
        this.deviceType.set(DeviceType.UNKNOWN);

        Matcher matcher = PHASE1_REGEX.matcher(initialData);

        if (matcher.find()) {
            String group = matcher.group(1).toLowerCase();

            // Group 1 begins with exactly one of AG, EG or NSE, so only one branch can match. EG
            // banners are classed as NOMADIX_NSE.
            if (group.contains("nse") || group.contains("eg")) {
                this.deviceType.set(DeviceType.NOMADIX_NSE);
            } else if (group.contains("ag")) {
                this.deviceType.set(DeviceType.NOMADIX_AG);
            }
        }

        return super.initialDataAnalysis(initialData, prb);
    }

    @Override
    protected void postDiscoveryCleanUp() {
        this.deviceType.remove();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // The banner is configured as the required phase-1 regex with weight 30, beside a prompt
        // check with potential 10.
        return Phase1Configuration.builder()
                .checkPrompt(true).promptPotential(10)
                .requiredRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The default type is null. discoveredType ignores the model and returns this thread's
        // stored type, which is null if initialDataAnalysis did not run on this thread or the
        // value has already been removed.
        return new SimpleResultBuilder(DeviceVendor.NOMADIX, null) {
            @Override
            public DeviceType discoveredType(String model) {
                return NomadixDiscoveryDriver.this.deviceType.get();
            }
        };
    }
}
