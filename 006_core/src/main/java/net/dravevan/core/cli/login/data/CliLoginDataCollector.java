/*
 * Pulls device output for the login analysis through ExpectConsumer and keeps it in one buffer,
 * which each collectData call drains and returns. Text pushed back with addDataToBuffer stays in
 * the buffer, so the next collectData returns it ahead of the newly read output. Calls are spaced
 * at least 250 ms apart, measured from the end of the last collection.
 */
package net.dravevan.core.cli.login.data;

import java.io.IOException;
import java.time.Instant;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import net.dravevan.core.cli.interaction.ExpectConsumer;
import net.dravevan.core.cli.util.CliDataObserver;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

@RequiredArgsConstructor
public final class CliLoginDataCollector {

    private final DeviceCommandLine deviceCli;
    @Getter
    private final int loginPromptValidationLimit;

    private final StringBuilder dataBuffer = new StringBuilder();
    /**
     * Set when the collector is built, so even the first collectData waits until 250 ms after
     * construction.
     */
    private long lastDataCollection = System.currentTimeMillis();

    public String collectData() throws IOException, InterruptedException {
        // if last data collection (in this process) happened under 250ms ago,
        // sleep
        while (System.currentTimeMillis() < lastDataCollection + 250) {
            Thread.sleep(100);
        }

        // collect data
        String collectedData = ExpectConsumer.consumeBuffer(deviceCli);
        if (collectedData != null) {
            dataBuffer.append(collectedData);
        }
        lastDataCollection = System.currentTimeMillis();

        // return current data collection
        String data = dataBuffer.toString();
        // Clearing after the copy means each piece of text is handed out once, unless the caller
        // pushes it back with addDataToBuffer.
        dataBuffer.setLength(0); // clear buffer
        return data;
    }

    public boolean anyNewDataReceived(int checkDuration) throws IOException {
        return CliDataObserver.anyNewDataReceived(Instant.now().toEpochMilli() + checkDuration, deviceCli, "");
    }

    public String peekExpectBuffer(String currentData) throws IOException {
        return ExpectConsumer.peekBuffer(deviceCli, currentData);
    }

    public void addDataToBuffer(String data) {
        dataBuffer.append(data);
    }
}
