/*
 * Builds, once at class load, the CLI description shared by the HPE StoreFabric drivers:
 * Mellanox-style prompts, the generic enable command, the generic terminal configure command, and
 * paged output. The paging settings name the page marker and the end marker, and a remover deletes
 * the "lines" counters that page breaks leave in captured text. getInstance hands out that single
 * prebuilt object.
 */
package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.cli.constants.CommonOutputTermination;
import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.MlnxosBasePrompt;
import net.dravevan.core.cli.prompts.configure.MlnxosConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.MlnxosEnablePrompt;
import net.dravevan.core.cli.prompts.section.MlnxosSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * HPE Storefabric specification
 */
public final class HpeStorefabricSpecification implements DeviceFamilySpecBuilder {

    /**
     * Assigned only by the static block, so it is ready before getInstance can run.
     */
    private static final DeviceFamilySpecification instance;

    static {
        instance = new HpeStorefabricSpecification().build();
    }

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.HPE_STOREFABRIC)

                .basePrompt(new MlnxosBasePrompt())
                .enablePrompt(new MlnxosEnablePrompt())
                .sectionPrompt(new MlnxosSectionPrompt())
                .configurePrompt(new MlnxosConfigurePrompt())

                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)

                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.LINE_WITH_NUMBER)
                .outputTermination(CommonOutputTermination.LINE_WITH_NUMBER_END)

                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                // for paged response based on Mellanox interface
                                .paginationRegex("" +
                                        // multi-line flag
                                        "(?m)" +
                                        // start of the line anchor
                                        "^" +
                                        // multi-line flag disable
                                        "(?-m)" +
                                        // the actual parsing part
                                        "lines \\d+-\\d+(?:\\/\\d+ \\(END\\))? ?\\n"
                                )
                                // replace with empty string
                                .replaceWith("")
                                .build()
                )

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
