/*
 * Holds the NetXMS timeouts and delays. NetxmsConnection passes the two timeouts to each new
 * session and uses reconnectDelay to gate reconnects. NetxmsConnectionProvider uses closureDelay
 * to delay closing idle connections.
 */
package net.dravevan.core.service.connection.netxms;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from the dravevan.core.netxms properties. Unset values stay 0.
 */
@ConfigurationProperties("dravevan.core.netxms")
public class NetxmsProperties {

    private int connectTimeout;
    private int commandTimeout;
    /**
     * Milliseconds added to the last connection time. At 0, a disconnected connection retries on
     * every setupProxy call.
     */
    private int reconnectDelay;
    /**
     * Milliseconds between the last release and closing an idle connection. At 0, the close is
     * scheduled for immediate execution.
     */
    private int closureDelay;

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getCommandTimeout() {
        return commandTimeout;
    }

    public int getReconnectDelay() {
        return reconnectDelay;
    }

    public int getClosureDelay() {
        return closureDelay;
    }

    public void setConnectTimeout(final int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setCommandTimeout(final int commandTimeout) {
        this.commandTimeout = commandTimeout;
    }

    public void setReconnectDelay(final int reconnectDelay) {
        this.reconnectDelay = reconnectDelay;
    }

    public void setClosureDelay(final int closureDelay) {
        this.closureDelay = closureDelay;
    }

    @Override
    public String toString() {
        return "NetxmsProperties(connectTimeout=" + this.getConnectTimeout() + ", commandTimeout=" + this.getCommandTimeout() + ", reconnectDelay=" + this.getReconnectDelay() + ", closureDelay=" + this.getClosureDelay() + ")";
    }
}
