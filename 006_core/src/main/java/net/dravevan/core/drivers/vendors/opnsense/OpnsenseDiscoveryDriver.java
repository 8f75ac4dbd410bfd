/*
 * Recognises OPNsense devices. Initial-data analysis can claim the device directly from the login
 * banner, otherwise the inherited analysis runs. Phase 1 is a plain prompt check. Phase 2 runs
 * "opnsense-version" and must match a version plus a parenthesised part. The model is built from
 * those two groups as "version - part". The family specification is cached statically.
 */
package net.dravevan.core.drivers.vendors.opnsense;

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

public final class OpnsenseDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    // ------------------------------------------------------------------------
    private static final Logger log = LoggerFactory.getLogger(OpnsenseDiscoveryDriver.class);

    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = OpnsenseSpecification.getInstance();

    // ========================================================================
    // Patterns

    private static final Pattern OPN_REGEX = Pattern.compile("(?s)OPNsense (\\d+\\.\\d+(?:\\.\\d+)?).+?\\((.{1,30}?)\\)(?: .+ 8\\)\\h+Shell.+)?");
    /**
     * Group 1 is a dotted version with two or three parts. Group 2 is greedy and runs to the last
     * ")" on the line. For example, "OPNsense 1.2.3 x (amd64)" gives "1.2.3" and "amd64".
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("OPNsense (\\d+\\.\\d+(?:\\.\\d+)?).+?\\((.+)\\)");

    // ========================================================================
    // Superclass implementations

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
                .promptPotential(10)
                .build();
    }

    @Override
    public DriverAnalysisResult initialDataAnalysis(String initialData, PromptRegexBuilder prb) {
        // OPN_REGEX uses DOTALL, so the text between the version and the parenthesised part may
        // span lines. That part is limited to 1–30 characters. The trailing "8) Shell" group is
        // optional and does not affect whether a match is found.
        Matcher matcher = OPN_REGEX.matcher(initialData);
        // Any match returns potential 30 with vendor and type set directly and skips the
        // superclass analysis. Without a match, the inherited analysis decides.
        if (matcher.find()) {
            return DriverAnalysisResult.builder()
                    .potential(30)
                    .vendor(DeviceVendor.OPNSENSE)
                    .type(DeviceType.OPNSENSE)
                    .build();
        }
        return super.initialDataAnalysis(initialData, prb);
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Plain match with no find pattern, unlike the other drivers; the command output alone
        // must satisfy PHASE2_REGEX.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("opnsense-version", Matchers.regexp(PHASE2_REGEX), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.OPNSENSE, DeviceType.OPNSENSE) {
            @Override
            public String discoveredModel(MatchResult result) {
                // Replaces the default extraction with the version-and-part format from getModel.
                return getModel(result);
            }
        };
    }

    private String getModel(MatchResult r) {
        // Both groups are mandatory in PHASE2_REGEX, so neither is null for a match from it.
        // Trimming gives, for example, "1.2.3" and "amd64", which become "1.2.3 - amd64".
        String version = r.group(1).trim();
        String arch = r.group(2).trim();
        return version + " - " + arch;
    }

    // ========================================================================
}
