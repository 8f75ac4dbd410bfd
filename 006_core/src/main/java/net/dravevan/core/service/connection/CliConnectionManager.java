package net.dravevan.core.service.connection;

import java.time.Instant;

/**
 * Helps to manage the lifecycle and interactions of CliConnections.
 * Multiple connections can reuse the same instance.
 */
public class CliConnectionManager {

    private final int interconnectionDelayMs;

    /**
     * Starts at zero, so the first onConnect does not wait unless the first-connection flag
     * stamped it in the constructor.
     */
    private long lastDisconnectTimestamp;

    public CliConnectionManager(final CliProperties cliProperties) {
        this.interconnectionDelayMs = cliProperties.getInterConnectionDelay();
        if(cliProperties.isApplyInterConnectionDelayOnFirstConnection()) {
            setDisconnectTimestamp();
        }
    }

    /**
     * This method is intended to be invoked immediately prior to a CliConnection
     * being opened. It may sleep depending on the inter-connection delay. It is
     * to prevent sending too many connection attempts one after another in a short
     * timespan.
     *
     * @throws InterruptedException if interrupted while sleeping
     */
    public void onConnect() throws InterruptedException {
        long now = Instant.now().toEpochMilli();

        if(now - lastDisconnectTimestamp < interconnectionDelayMs) {
            // Sleeps only the remainder of the delay. For example, a 2000 ms delay with the last
            // disconnect 500 ms ago sleeps 1500 ms.
            Thread.sleep(interconnectionDelayMs - (now - lastDisconnectTimestamp));
        }
    }

    public void setDisconnectTimestamp() {
        this.lastDisconnectTimestamp = Instant.now().toEpochMilli();
    }
}
