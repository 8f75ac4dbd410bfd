/*
 * Builds, once at class load, the specification for this operating system, shared by its backup
 * and discovery drivers. It uses dedicated base and section prompts and no enable or configure
 * mode. It declares paged output using the first basic 'More' variant, with a remover pattern for
 * the paging prompts.
 */
package net.dravevan.core.drivers.vendors.fortinet;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.FortinetFortiosPrompt;
import net.dravevan.core.cli.prompts.section.FortinetFortiosSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * FortiOS specification
 */
public final class FortiosSpecification implements DeviceFamilySpecBuilder {
    /**
     * Assigned only in the static initializer below.
     */
    private static final DeviceFamilySpecification instance;

    static {
        instance = new FortiosSpecification().build();
    }

    /**
     * The remover matches '--More--', up to two spaces, a newline, a line of one or more spaces
     * and another newline, for example '--More-- \n   \n'. The pattern is unanchored, so such text
     * is removed wherever it appears. Only \n line ends match here, unlike the CRLF, LF or CR
     * alternatives accepted by the other '--More--' remover in this package.
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.FORTINET_FORTIOS)
                .basePrompt(new FortinetFortiosPrompt())
                .sectionPrompt(new FortinetFortiosSectionPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("--More-- {0,2}\\n +\\n")
                        .replaceWith("")
                        .build())
                .build();

    }

    /**
     * Returns the one shared instance; nothing is rebuilt per call.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
