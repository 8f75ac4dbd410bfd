/*
 * Describes the ZyxelIes2 CLI: base and enable prompts, a generic enable command, no configure
 * mode, and an any-key pager with its removal rule. It is built once when the class is initialized
 * and returned by getInstance.
 */
package net.dravevan.core.drivers.vendors.zyxel;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class ZyxelIes2Specification implements DeviceFamilySpecBuilder {

    /**
     * Assigned by the static block and shared by every caller.
     */
    private static final DeviceFamilySpecification instance;

    static {
        // Runs once, when the class is initialized.
        instance = new ZyxelIes2Specification().build();
    }

    private DeviceFamilySpecification build() {
        // No section or configure prompts are registered, and configure mode is declared
        // unsupported. The remover deletes a newline, an indented 'Press any key to continue' line
        // that mentions 'nopause' and then 'exit', its trailing spaces and two newlines. Because
        // '.+?' cannot cross lines, the pager text must be on one line followed by a blank one.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ZYXEL_IES_CHASSIS_2)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())

                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)

                .supportsConfigureMode(false)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.ANY_KEY_TO_CONTINUE)
                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                .paginationRegex("\\n\\h*Press any key to continue.+?nopause.+?exit\\h*\\n\\n").replaceWith("")
                                .build())

                .build();
    }

    /**
     * Returns the prebuilt instance.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
