package net.dravevan.core.cli.interaction;

import java.io.IOException;
import java.time.Instant;
import java.util.Set;

import net.dravevan.core.cli.interaction.interfaces.CliPagination;
import net.dravevan.core.cli.util.CliDataObserver;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds prompt validation settings, fixed at construction.
 */
final class CliCollectionUtils {

    private static final Logger log = LoggerFactory.getLogger(CliCollectionUtils.class);
    private final int promptValidationTime;
    private final boolean requiredPromptValidation;

    /**
     * Static method to check if the device uses Pagination
     *
     * @param preferredPagination preferred pagination
     * @param allPagination       all possible pagination that may exist on the device
     * @return {@code true} if any pagination is given, {@code false} if not
     */
    public static boolean usesPagination(Set<CliPagination> preferredPagination, Set<CliPagination> allPagination) {
        // Null and empty sets both mean no pagination. Either set being non-empty is enough.
        return (preferredPagination != null && !preferredPagination.isEmpty()) || (allPagination != null && !allPagination.isEmpty());
    }

    /**
     * Validates prompt after last collected command
     * The method expects that there should be no prompt after last collected command - meaning no data
     * has been received within {@link #promptValidationTime}
     *
     * @param deviceCli {@link DeviceCommandLine} to get {@link String} data from
     * @return {@code true} if any data was received within {@code promptValidationTime} of last command collected,
     * {@code false} if no data was received or prompt validation is not required.
     */
    public boolean validatePrompt(DeviceCommandLine deviceCli) throws IOException {

        // When validation is not required, this returns false at once without reading from the
        // device.
        if (requiredPromptValidation) {
            log.debug("Prompt validation in data collection is required within '{}'ms", promptValidationTime);
            return anyNewDataReceived(deviceCli, promptValidationTime);
        }

        return false;
    }

    /**
     * Uses the given time and ignores both the promptValidationTime field and
     * requiredPromptValidation.
     */
    public boolean anyNewDataAfterPromptCommandBell(DeviceCommandLine deviceCli, int promptValidationTime) throws IOException {
        return anyNewDataReceived(deviceCli, promptValidationTime);
    }

    /**
     * Checks for any data received by {@link DeviceCommandLine} for {@code promptValidationTime} milliseconds.
     *
     * @param deviceCli {@link DeviceCommandLine} to get {@link String} data from
     * @return {@code true} if any data was received from device {@code false} if there was no data from device for at least {@code promptValidationTime}
     */
    private boolean anyNewDataReceived(DeviceCommandLine deviceCli, int promptValidationTime) throws IOException {
        // The deadline is absolute wall-clock epoch milliseconds: now 1000 plus 500 gives 1500. A
        // zero or negative time gives a deadline that has already been reached.
        long validationTimeoutAt = Instant.now().toEpochMilli() + promptValidationTime;
        return CliDataObserver.anyNewDataReceived(validationTimeoutAt, deviceCli, "");
    }

    CliCollectionUtils(final int promptValidationTime, final boolean requiredPromptValidation) {
        this.promptValidationTime = promptValidationTime;
        this.requiredPromptValidation = requiredPromptValidation;
    }
}
