/*
 * Builds the single ArubaOS-CX family specification shared by the backup and discovery drivers:
 * generic prompts, the generic enable command, the generic terminal configure command, and the
 * removal of the MORE paging banner. It also registers a hook that runs after the switch to enable
 * mode. The hook sends a 'page' command with PAGE_HEIGHT and then waits for the enable prompt, so
 * later commands start from a settled prompt.
 */
package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.ModeChangeHookData;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import software.pritanor.core_api.shared.DeviceType;

public final class HpArubaosCxSpecification implements DeviceFamilySpecBuilder {

    /**
     * Line count sent after enable mode is entered; with 100 the hook sends 'page 100'.
     */
    private static final int PAGE_HEIGHT = 100;

    /**
     * Constructing the instance runs the instance field initializers first, so
     * POST_ENABLE_BACKUP_HOOK is already set when build reads it, even though it is declared
     * further down.
     */
    private static final DeviceFamilySpecification instance = new HpArubaosCxSpecification().build();

    /**
     * There is no section prompt. Configure mode uses GENERIC_TERMINAL rather than GENERIC, and
     * the hook is registered as the post-enable switch hook.
     */
    private DeviceFamilySpecification build() {
        // The remover deletes a newline, the '-- MORE --, next page: …, next line: …, quit…'
        // banner (each space around the dashes is optional), and a following line of exactly 63
        // spaces. A filler line of any other width is left in place.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ARUBA_OS_CX)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .postEnableSwitchHook(POST_ENABLE_BACKUP_HOOK)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.PAGE_LINE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("\\n ?-- ?MORE ?-- ?, next page: .+?, next line: .+?, quit.+\\n {63}\\n")
                        .replaceWith("")
                        .build())
                .build();


    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

    // sets the page height once enable mode is entered and waits for the enable prompt
    private DeviceFamilySpecification.ModeSwitchHook POST_ENABLE_BACKUP_HOOK = (ModeChangeHookData hookData) -> {
        // The hook works on the live device CLI from the hook data and does not open a session of
        // its own.
        DeviceCommandLine cli = hookData.getDeviceCli();

        // This takes the same prompt regex as the enablePrompt registered in build, so the wait
        // below expects the enable-mode prompt.
        String promptRegex = new GenericEnablePrompt().getPromptRegex();

        // Sets the page height to PAGE_HEIGHT lines for the rest of the session.
        cli.sendLine("page " + PAGE_HEIGHT);
        // Blocks until the output ends with the enable prompt. Without this wait, the next command
        // could be sent while the 'page' reply is still arriving.
        cli.expect(new TailingRegexp(promptRegex));
    };
}
