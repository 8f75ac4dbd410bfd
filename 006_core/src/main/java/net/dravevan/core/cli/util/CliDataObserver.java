package net.dravevan.core.cli.util;

import java.io.IOException;
import java.time.Instant;

import net.dravevan.core.cli.interaction.ExpectConsumer;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

/**
 * Utility class for observing data on the CLI layer during operations.
 */
public final class CliDataObserver {

    private CliDataObserver() {
    }

    /**
     * Check whether new CLI data becomes available. Will repeatedly check for data until the timeout is reached.
     *
     * @param timeoutAt   epoch timestamp (milliseconds) of when this call should time out
     * @param deviceCli   DeviceCommandLine instance to observe
     * @param currentData data already collected via the CLI
     * @return true as soon as new data is encountered, false if no new data arrived before the timeout
     * @throws IOException If an I/O error occurs during CLI data retrieval.
     */
    public static boolean anyNewDataReceived(final long timeoutAt, final DeviceCommandLine deviceCli,
                                             final String currentData) throws IOException {
        // Polls repeatedly until the deadline. A timeoutAt already in the past returns false
        // without checking the buffer once.
        while (Instant.now().toEpochMilli() < timeoutAt) {
            // Only a non-null peek result counts as new data relative to currentData.
            String newData = ExpectConsumer.peekBuffer(deviceCli, currentData);
            if (newData != null)
                return true;
        }

        return false;
    }
}
