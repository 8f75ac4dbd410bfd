/*
 * Builds the one SmartAX family specification at class initialisation and shares it through
 * getInstance. It combines generic prompts and enable command, a Huawei OLT configure command, and
 * paging with a "More ... break" prompt. It also uses a remover that cuts that paging banner out
 * of captured output.
 */
package net.dravevan.core.drivers.vendors.huawei;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class HuaweiSmartaxSpecification implements DeviceFamilySpecBuilder {

    /**
     * build() is private and runs only here, so every caller shares this one specification.
     */
    private static final DeviceFamilySpecification instance = new HuaweiSmartaxSpecification().build();

    private DeviceFamilySpecification build() {

        // Enable and configure modes are both declared supported, each paired with its command
        // constant.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.HUAWEI_SMARTAX)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.HUAWEI_OLT)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_PRESS_BREAK)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("---- ?More ?\\( ?.+?break.+?\\) ?---- {37}\\n?")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
