/*
 * Discovers ERS switches and records whether they are the Extreme or the Avaya variant.
 * preDiscoveryHook derives a per-thread DeviceType from the login text; discoveryHook, if that is
 * still UNKNOWN, reads the static banner and returns potential 0 when neither vendor appears.
 * Phase 1 scores the prompt and two banner regexes, phase 2 matches sysDescr in "show sys-info"
 * from enable mode, and the result builder reads the per-thread type back. postDiscoveryCleanUp
 * clears it, so the hooks, builder and cleanup must run on one thread in that order.
 */
package net.dravevan.core.drivers.vendors.extreme;

import java.io.IOException;
import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.DriverAnalysisResult;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class ExtremeErsDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ExtremeErsDiscoveryDriver.class);

    /**
     * PHASE1_REGEX finds "Avaya", "Extreme" or "Extreme networks" in any case; ERS_REGEX captures
     * the model after "Ethernet Routing Switch" or "ERS" up to a space, comma or line end, so
     * "Ethernet Routing Switch 4850GTS-PWR+, HW" yields "4850GTS-PWR+".
     */
    private static final Pattern
            PHASE1_REGEX = Pattern.compile("(?i)(?:Avaya|Extreme ?(?:networks)?)"),
            ERS_REGEX = Pattern.compile("(?i)(?:Ethernet Routing Switch|ERS) (.+?)(?m)(?:[\\h,]|$)");

    /**
     * Held per thread so one driver instance can discover several devices at once without threads
     * overwriting each other's vendor type.
     */
    private final ThreadLocal<DeviceType> initData = new ThreadLocal<>();

    @Override
    protected void preDiscoveryHook(DeviceCommandLine cli) throws IOException {

        String deviceType = cli.getLoginData().toLowerCase();
        // Reset to UNKNOWN first so no value left by an earlier discovery on this thread carries
        // over; "extreme" is tested before "avaya", so text containing both counts as Extreme.
        initData.set(DeviceType.UNKNOWN);

        if (deviceType.contains("extreme")) {
            initData.set(DeviceType.EXTREME_ERS);
        } else if (deviceType.contains("avaya")) {
            initData.set(DeviceType.AVAYA_ERS);
        }
    }

    @Override
    protected DriverAnalysisResult discoveryHook(CliOutputCollector oc,
                                                 int previousPotential) throws IOException, InterruptedException {

        // Requires preDiscoveryHook to have run on this thread, since get() would otherwise return
        // null.
        if (initData.get().equals(DeviceType.UNKNOWN)) {

            String outputBanner;

            String discoveryVendorCommand = "show banner static";
            try {
                outputBanner = oc.getOutputOf(discoveryVendorCommand).getOutput().toLowerCase();
                if (outputBanner.contains("extreme")) {
                    this.initData.set(DeviceType.EXTREME_ERS);
                } else if (outputBanner.contains("avaya")) {
                    this.initData.set(DeviceType.AVAYA_ERS);
                }
            } catch (PermissionDeniedException | UnsupportedCommandException e) {
                // banner not available, the type stays unknown
            }


            // Neither the login text nor the banner named a vendor, so the device is rejected with
            // potential 0; when a type is known the method returns null instead.
            if (initData.get().equals(DeviceType.UNKNOWN)) {
                return DriverAnalysisResult.builder()
                        .potential(0)
                        .build();
            }
        }
        return null;
    }

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ExtremeErsSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(
                        Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10)
                )
                .optionalRegex(
                        Phase1Configuration.P1RegexCheck.find(ERS_REGEX, 10)
                )
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(
                        Phase2Configuration.P2Check.match("show sys-info",
                        Matchers.regexp(
                                "(?i)sysDescr(?:iption)?\\h?:\\h+" + ERS_REGEX.pattern()),
                        20)
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {

        return new SimpleResultBuilder(null, null) {

            DeviceType deviceType;

            @Override
            public DeviceVendor discoveredVendor() {

                // deviceType is set only in discoveredType, so that method must be called before
                // this one; any type other than the two ERS variants gives a null vendor.
                if (deviceType.equals(DeviceType.EXTREME_ERS)) {
                    return DeviceVendor.EXTREME;
                } else if (deviceType.equals(DeviceType.AVAYA_ERS)) {
                    return DeviceVendor.AVAYA;
                }

                return null;
            }

            @Override
            public DeviceType discoveredType(String model) {
                this.deviceType = initData.get();
                return this.deviceType;
            }
        };
    }

    @Override
    protected void postDiscoveryCleanUp() {
        initData.remove();
    }
}
