/*
 * Builds the shared DeviceFamilySpecification for Quanta switches once, at class initialisation.
 * It sets Quanta-specific base, enable, section and configure prompts, generic enable and
 * configure commands, and "--More--" paging whose banner is removed from output. Unlike the
 * ProCurve spec, it registers no menu regexes and no menu handler.
 */
package net.dravevan.core.drivers.vendors.quanta;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.QuantaBasePrompt;
import net.dravevan.core.cli.prompts.configure.QuantaConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.QuantaEnablePrompt;
import net.dravevan.core.cli.prompts.section.QuantaSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class QuantaSpecification implements DeviceFamilySpecBuilder {

    /**
     * Created during class initialisation; getInstance returns this same object on every call.
     */
    private static final DeviceFamilySpecification instance = new QuantaSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover needs the banner framed by newlines: "\n", then "--More-- or (q)uit", an
        // optional space, then two "\n". The escaped parentheses match literally. Each match is
        // replaced with nothing, and a banner without those line breaks stays in the output.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.QUANTA_SWITCH)
                .basePrompt(new QuantaBasePrompt())
                .enablePrompt(new QuantaEnablePrompt())
                .sectionPrompt(new QuantaSectionPrompt())
                .configurePrompt(new QuantaConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("\\n--More-- or \\(q\\)uit ?\\n\\n")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
