/*
 * Holds the settings shared by both Aruba wireless controller specifications. Each concrete
 * subclass passes its own prompts and device type to the constructor and calls build once from its
 * static initializer, so this class never hands out a specification itself.
 */
package net.dravevan.core.drivers.vendors.aruba;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

abstract class ArubaWifiControllerSpecification {

    /**
     * All five fields are set only by the constructor and read only by build.
     */
    private final PromptDefinition basePrompt;

    private final PromptDefinition enabledPrompt;

    private final PromptDefinition sectionPrompt;

    private final PromptDefinition configurePrompt;

    private final DeviceType compatibleDevice;

    @SuppressWarnings("DuplicatedCode")
    DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(compatibleDevice)
                .basePrompt(basePrompt)
                .enablePrompt(enabledPrompt)
                .sectionPrompt(sectionPrompt)
                .configurePrompt(configurePrompt)
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT_SEARCH_REPEAT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?i)-*?more.+quit.+pageup.+search.+repeat.{0,5}\\n {25,75}\\n")
                        .replaceWith("")
                        .build())
                .build();
    }

    /**
     * Package-private, so only classes in this package can subclass it; values are stored as
     * given, with no null checks.
     */
    ArubaWifiControllerSpecification(final PromptDefinition basePrompt, final PromptDefinition enabledPrompt,
                                     final PromptDefinition sectionPrompt, final PromptDefinition configurePrompt,
                                     final DeviceType compatibleDevice) {
        this.basePrompt = basePrompt;
        this.enabledPrompt = enabledPrompt;
        this.sectionPrompt = sectionPrompt;
        this.configurePrompt = configurePrompt;
        this.compatibleDevice = compatibleDevice;
    }
}
