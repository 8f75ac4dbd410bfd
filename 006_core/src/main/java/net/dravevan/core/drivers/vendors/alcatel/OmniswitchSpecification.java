/*
 * Builds the shared specification for this switch family once, at class load. It sets only a base
 * prompt with no enable or configure mode, pagination that must be discovered, and a remover for
 * the paging prompt. The paging hook sends "show more" and reads the reply to decide whether
 * paging is on.
 */
package net.dravevan.core.drivers.vendors.alcatel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.expectit.Result;
import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.prompts.base.OmniswitchBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class OmniswitchSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly in the static initializer. Field initializers run during construction, so the
     * hook is already set when build reads it.
     */
    private static final DeviceFamilySpecification instance = new OmniswitchSpecification().build();

    // Paging is in use if the "more" setting reported by "show more" is enabled
    private DeviceFamilySpecification.PagingDetectionHook PAGING_DETECTION_HOOK = (expect, fullDevicePrompt) -> {

        expect.sendLine("show more");

        // Waits for the full prompt at the tail of the output, so getBefore holds the complete
        // "show more" reply.
        Result result = expect.expect(new TailingRegexp(fullDevicePrompt));

        // The echoed "show more" line does not match, because the pattern needs a space and
        // another character after "more" on the same line.
        Matcher matcher = Pattern.compile("[Mm]ore .+").matcher(result.getBefore());

        if (matcher.find()) {
            // Only the first matching line is tested. "More mode: Enabled" returns true, and a
            // line without "Enable" or "enable" returns false.
            return Pattern.compile("[Ee]nabled?").matcher(matcher.group(0)).find();
        }

        // A reply with no such line counts as paging off.
        return false;
    };

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ALCATEL_OMNISWITCH)
                .basePrompt(new OmniswitchBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .pagingDetectionHook(PAGING_DETECTION_HOOK)
                .usesPagination(CliPagingUsed.MUST_BE_DISCOVERED)
                .pagination(CommonPagination.PAGE_LINE_QUIT)
                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                .paginationRegex("More\\?? .+?screen.+line.+quit.+(?:\\r\\n|\\n|\\r) {25,75}(?:\\r\\n|\\n|\\r)")
                                .replaceWith("")
                                .build()
                )
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
