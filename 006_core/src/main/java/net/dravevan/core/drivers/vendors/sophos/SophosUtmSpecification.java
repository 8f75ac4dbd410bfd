/*
 * Builds the Sophos UTM family specification once, when the class loads, and shares it through
 * getInstance. The family has only a base prompt and no enable or configure mode. It uses
 * line-number paging, and the pagination remover deletes the pager status lines. A formatting hook
 * also rejoins lines that were wrapped while the output was collected.
 */
package net.dravevan.core.drivers.vendors.sophos;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.SophosUtmPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class SophosUtmSpecification implements DeviceFamilySpecBuilder {
    /**
     * The backup and discovery drivers share this single object built at class load.
     */
    private static final DeviceFamilySpecification instance = new SophosUtmSpecification().build();

    /**
     * The hook splits on "\n" and writes each line followed by a newline. The exception is a line
     * at least cliTerminalWidth long whose next line does not start with four spaces plus visible
     * text; that line is joined directly to the next. With width 10, "abcdefghij" and "klm" become
     * "abcdefghijklm\n". A blank line after a full-width line is absorbed. Because split drops
     * trailing empty strings, "a\n\n" returns "a\n".
     */
    private final DeviceFamilySpecification.DriverSpecFormattingHook driverSpecFormatting = (retrievedData, cliTerminalWidth) -> {
        final String[] backupStringArray = retrievedData.split("\\n");
        final StringBuilder sb = new StringBuilder();

        for (int i = 0; i < backupStringArray.length; i++) {
            final String thisLine = backupStringArray[i];
            boolean wasLineWrapped = false;

            sb.append(thisLine);

            // Only lines that reached the terminal width can be wrap fragments; shorter lines
            // always keep their newline.
            if (thisLine.length() >= cliTerminalWidth) {
                /* the last line has no next line, reading past the array end is expected */
                String nextLine;
                try {
                    nextLine = backupStringArray[i + 1];
                } catch (ArrayIndexOutOfBoundsException ignored) {
                    nextLine = null;
                }

                if (nextLine != null) {
                    // A next line starting with four spaces and holding visible text counts as its
                    // own line, so the newline is kept.
                    boolean isNextLineUnique = nextLine.startsWith("    ") && !nextLine.trim().isEmpty();
                    if (!isNextLineUnique) {
                        /* no newline character since this is just a line that was wrapped during the backup output gathering */
                        wasLineWrapped = true;
                    }
                }
            }

            // Every line that is not joined ends with a newline, including the last one, so the
            // result always ends in "\n".
            if (!wasLineWrapped) {
                sb.append("\n");
            }
        }
        return sb.toString();
    };

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification
                .builder()
                .compatibleDevice(DeviceType.SOPHOS_UTM)
                .basePrompt(new SophosUtmPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.LINE_WITH_NUMBER)
                .driverSpecFormattingHook(driverSpecFormatting)
                .paginationRemover(
                        PaginationRemoverImpl
                                .builder()
                                .paginationRegex("(?m)^.*lines \\d+-\\d+ ?(?:\\r\\n|\\n|\\r)")
                                .replaceWith("")
                                .build()
                )
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
