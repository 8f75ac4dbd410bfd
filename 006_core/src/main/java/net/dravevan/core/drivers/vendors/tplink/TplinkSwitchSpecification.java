/*
 * Builds the single TP-Link switch specification returned by getInstance and used by both TP-Link
 * drivers. It sets generic base and enable prompts, TP-Link section and configure prompts, the
 * generic enable and configure commands, and pagination that waits for a key press. A post-enable
 * hook sends 'enable-admin' after enable mode is entered. The hook throws DriverHookException when
 * that step asks for a username or keeps asking for the password, and it returns the CLI to the
 * prompt before throwing.
 */
package net.dravevan.core.drivers.vendors.tplink;

import net.sf.expectit.MultiResult;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.TplinkSwitchConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.TplinkSwitchSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;

public final class TplinkSwitchSpecification implements DeviceFamilySpecBuilder {

    private static final Logger log = LoggerFactory.getLogger(TplinkSwitchSpecification.class);

    /**
     * The constructor sets POST_ENABLE_HOOK before build() runs, so the hook passed to the builder
     * is never null.
     */
    private static final DeviceFamilySpecification instance = new TplinkSwitchSpecification().build();

    // After entering enable mode, additionally switch to the 'enable-admin' mode
    private DeviceFamilySpecification.ModeSwitchHook POST_ENABLE_HOOK = (hookData) -> {
        // The hook talks over the same command line that has just entered enable mode.
        DeviceCommandLine cli = hookData.getDeviceCli();
        // The hook reads the static instance only when it runs. By then class initialisation has
        // finished, so the instance is not null even though the hook is created while the instance
        // is being built.
        String promptRegex = instance.getEnablePrompt().getPromptRegex();

        cli.sendLine("enable-admin");

        // Results are checked by index in the order the matchers are listed: 0 is the username
        // prompt, 1 is the password prompt, and 2 is the enable prompt. Matching 2 straight away
        // means no password was needed, and the hook returns without doing anything more.
        MultiResult multiResult = cli.expect(Matchers.anyOf(
                Matchers.regexp(CliConstants.USERNAME_PROMPT_REGEX),
                Matchers.regexp(CliConstants.PASSWORD_PROMPT_REGEX),
                new TailingRegexp(promptRegex))
        );

        // A username prompt cannot be answered here, because the hook only has the mode-change
        // password.
        if (multiResult.getResults().get(0).isSuccessful()) {
            // Cancelling and waiting for the prompt leaves the session in enable mode before the
            // exception is thrown.
            cli.send(CliConstants.DEFAULT_CANCEL_SEQUENCE);
            cli.expect(new TailingRegexp(promptRegex));
            log.info("Failed to switch to 'ENABLE-ADMIN' mode on '{}'", hookData.getDeviceAddress());
            throw new DriverHookException("Failed to switch to ENABLE-ADMIN mode");

        } else if (multiResult.getResults().get(1).isSuccessful()) {
            // The mode-change password from the hook data is sent in reply to the password prompt.
            cli.sendLine(hookData.getModeChangePassword());

            // After the password, either the password prompt appears again or the enable prompt
            // returns. Reaching the prompt means the switch succeeded, and the hook returns
            // normally.
            multiResult = cli.expect(Matchers.anyOf(
                    Matchers.regexp(CliConstants.PASSWORD_PROMPT_REGEX),
                    new TailingRegexp(promptRegex))
            );

            // A second password prompt means the password was rejected; the same cancel-and-throw
            // path is used.
            if (multiResult.getResults().get(0).isSuccessful()) {
                cli.send(CliConstants.DEFAULT_CANCEL_SEQUENCE);
                cli.expect(new TailingRegexp(promptRegex));
                log.info("Failed to switch to 'ENABLE-ADMIN' mode on '{}'", hookData.getDeviceAddress());
                throw new DriverHookException("Failed to switch to ENABLE-ADMIN mode");
            }
        }
    };

    private DeviceFamilySpecification build() {
        // Both enable and configure modes are supported. The remover deletes 'Press any key to
        // continue (Q to quit)' followed by a newline, 37 or 38 spaces and a second newline.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.TPLINK_SWITCH)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new TplinkSwitchSectionPrompt())
                .configurePrompt(new TplinkSwitchConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .postEnableSwitchHook(POST_ENABLE_HOOK)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.ANY_KEY_TO_CONTINUE)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("Press any key to continue \\(Q to quit\\)\\n {37,38}\\n").replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
