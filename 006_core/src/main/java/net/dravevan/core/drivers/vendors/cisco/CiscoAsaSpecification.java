/*
 * Builds the Cisco ASA device family specification once, at class initialisation. The ASA backup
 * and discovery drivers share it through the static getInstance that Lombok generates. It sets
 * separate base, enable, section and configure prompts, the GENERIC enable and GENERIC_TERMINAL
 * configure commands, and paginated output.
 */
package net.dravevan.core.drivers.vendors.cisco;

import lombok.Getter;
import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.CiscoAsaBasePrompt;
import net.dravevan.core.cli.prompts.configure.CiscoAsaConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.CiscoAsaEnablePrompt;
import net.dravevan.core.cli.prompts.section.CiscoAsaSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class CiscoAsaSpecification implements DeviceFamilySpecBuilder {

    @Getter
    private static final DeviceFamilySpecification instance = new CiscoAsaSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover regex is the literal '<--- More --->', a newline, exactly fourteen spaces
        // and another newline. That block is replaced with an empty string. Residue padded with
        // any other number of spaces stays in the output.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CISCO_ASA)
                .basePrompt(new CiscoAsaBasePrompt())
                .enablePrompt(new CiscoAsaEnablePrompt())
                .sectionPrompt(new CiscoAsaSectionPrompt())
                .configurePrompt(new CiscoAsaConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                                        .paginationRegex("<--- More --->\\n {14}\\n")
                                        .replaceWith("")
                                        .build())
                .build();
    }

}
