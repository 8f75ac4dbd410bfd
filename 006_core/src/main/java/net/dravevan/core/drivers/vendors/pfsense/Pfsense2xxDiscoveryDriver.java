/*
 * Detects pfSense 2.x systems and builds a model string of version and architecture from the
 * console welcome menu. initialDataAnalysis tries the menu regex on the data received at login
 * and, on a hit, reports the device directly; otherwise the parent analysis runs. Phase 2 prints
 * the menu on demand and matches the same regex. The result builder turns that match into a model
 * through the same getModel method, so both paths give identically formatted model strings.
 */
package net.dravevan.core.drivers.vendors.pfsense;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.prompt.PromptRegexBuilder;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.DriverAnalysisResult;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class Pfsense2xxDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(Pfsense2xxDiscoveryDriver.class);

    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = Pfsense2xxSpecification.getInstance();

    /**
     * Group 1 is the version and group 2 the architecture inside parentheses. .{0,24} skips a
     * suffix such as '-RELEASE', and (?s) lets the tail span lines up to the '8) Shell' entry.
     * 'Welcome to pfSense 2.7.2-RELEASE (amd64) on fw', followed by the menu, gives '2.7.2' and
     * 'amd64'.
     */
    private static final Pattern PFSENSE_MENU_REGEX = Pattern.compile("Welcome to (?:Net[Gg]ate |pfSense )+(?:[Pp]lus )?(\\d++\\.\\d++\\.?\\d*+).{0,24} \\((.+)\\) on (?s).+ 8\\)\\h+Shell.+");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .build();
    }

    @Override
    public DriverAnalysisResult initialDataAnalysis(final String initialData, final PromptRegexBuilder prb) {

        Matcher matcher = PFSENSE_MENU_REGEX.matcher(initialData);
        // find is used, so the welcome text may sit anywhere in the initial data; a hit returns
        // potential 30 without consulting the parent analysis.
        if (matcher.find()) {
            return DriverAnalysisResult.builder()
                    .potential(30)
                    .vendor(DeviceVendor.PFSENSE)
                    .type(DeviceType.PFSENSE_2)
                    .model(getModel(matcher))
                    .build();
        }

        return super.initialDataAnalysis(initialData, prb);
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Redirecting stdin from /dev/null gives the menu script end-of-file instead of keyboard
        // input. The menu it prints must match PFSENSE_MENU_REGEX within the given value of 30.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("/etc/rc.initial < /dev/null",
                        Matchers.regexp(PFSENSE_MENU_REGEX), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.PFSENSE, DeviceType.PFSENSE_2) {
            @Override
            public String discoveredModel(MatchResult result) {
                return Pfsense2xxDiscoveryDriver.this.getModel(result);
            }
        };
    }

    /**
     * Reads groups 1 and 2, so it needs a match from PFSENSE_MENU_REGEX; both are trimmed and
     * joined as 'version - arch', for example '2.7.2 - amd64'.
     */
    private String getModel(MatchResult r) {
        String version = r.group(1).trim();
        String arch = r.group(2).trim();
        return version + " - " + arch;
    }

}
