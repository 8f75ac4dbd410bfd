/*
 * Builds, once at class initialisation, the MICROSENS switch family description that the MICROSENS
 * backup and discovery drivers both fetch through getInstance. It declares no enable or configure
 * mode, quit/continue paging, this family's command echo matcher factory, and a remover that
 * deletes pager lines from collected output.
 */
package net.dravevan.core.drivers.vendors.microsens;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.MicrosensBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class MicrosensSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly in a static initializer, so the builder runs once and every getInstance call
     * returns the same object.
     */
    private static final DeviceFamilySpecification instance = new MicrosensSpecification().build();

    private DeviceFamilySpecification build() {
        // The pager regex is case-insensitive and line-anchored, and it removes a whole line with
        // its newline, e.g. "Hit q to quit or any key to continue...\n". Any text may sit between
        // "quit " and " to continue", and at least one dot must come before the newline.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.MICROSENS_SWITCH)
                .basePrompt(new MicrosensBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.TO_QUIT_TO_CONTINUE)
                .commandEchoMatcherFactory(new MicrosensCommandEchoMatcherFactory())
                .paginationRemover(
                        PaginationRemoverImpl
                                .builder()
                                .paginationRegex("(?im)^Hit q to quit .+ to continue\\.+\\n")
                                .replaceWith("")
                                .build()
                ).build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
