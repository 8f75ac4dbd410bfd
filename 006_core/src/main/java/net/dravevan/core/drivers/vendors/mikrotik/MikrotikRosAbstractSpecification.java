/*
 * Base for the RouterOS family specifications: build assembles the shared settings for a given
 * device type, and each subclass adds only its prompt regex. The command echo hook first
 * normalises line endings. It then trims the collected output so that it starts at the last echo
 * of the sent command, which drops any prompt and everything before it.
 */
package net.dravevan.core.drivers.vendors.mikrotik;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.MikrotikRosPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.apache.commons.lang3.StringUtils;

import software.pritanor.core_api.shared.DeviceType;

abstract class MikrotikRosAbstractSpecification {

    /**
     * Inserted into an optional non-capturing group before the command group, so it must have no
     * capturing groups of its own, or group 1 would point into the prompt.
     */
    abstract String getPromptRegex();

    /**
     * An instance field because it calls the subclass's getPromptRegex, read on each invocation
     * rather than when the hook is made. The command is quoted so its characters match literally,
     * and only horizontal whitespace may follow it before the line end. With "> /export\n...\n>
     * /export\nA" and command "/export", the result is "/export\nA".
     */
    private final DeviceFamilySpecification.DriverSpecCommandEchoFormattingHook DRIVER_SPEC_COMMAND_ECHO_FORMATTING = (retrievedData, sentCommand) -> {
        if (StringUtils.isBlank(sentCommand)) {
            return retrievedData;
        }

        retrievedData = CliOutputFormatter.normalizeLineEndings(retrievedData);

        Pattern promptCommandRegex = Pattern.compile(
                "(?:" + getPromptRegex() + ")?(" +
                        Pattern.quote(sentCommand) + "(?m)\\h*$)"
        );

        final Matcher commandEchoMatcher = promptCommandRegex.matcher(retrievedData);

        final int i = findLastCommandEchoMatch(commandEchoMatcher);

        // When no echo is found, the data is returned as is.
        if (i >= 0) {
            // The loop in findLastCommandEchoMatch leaves the matcher with no current match, so
            // find(i) resets it and matches again at i to read where group 1 starts.
            commandEchoMatcher.find(i);
            return retrievedData.substring(commandEchoMatcher.start(1));
        }

        return retrievedData;
    };

    /**
     * Returns the start of the last match, or -1 when there is none.
     */
    private int findLastCommandEchoMatch(Matcher commandEchoMatcher) {

        int i = -1;
        while (commandEchoMatcher.find()) {
            i = commandEchoMatcher.start();
        }

        return i;
    }

    /**
     * The pager regex deletes a line such as "-- [Q quit|D dump|down]\n", and the dump part is
     * optional.
     */
    DeviceFamilySpecification build(DeviceType compatibleDeviceType) {

        return DeviceFamilySpecification.builder()
                .compatibleDevice(compatibleDeviceType)
                .basePrompt(new MikrotikRosPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.QUIT_DUMP_DOWN)
                .driverSpecCommandEchoFormattingHook(DRIVER_SPEC_COMMAND_ECHO_FORMATTING)
                .doPromptValidationInDataCollection(true)
                .promptValidationInDataCollectionMultiplier(10)
                .paginationRemover(
                        PaginationRemoverImpl
                                .builder()
                                .paginationRegex("-- \\[Q quit\\|.+(?:D dump\\|.+)?down\\]\\n")
                                .replaceWith("")
                                .build()
                ).build();
    }

}
