/*
 * Owns one NetxmsConnection session and opens TCP proxies through it. connect creates a session,
 * logs in and stores it, and close drops it and records why. setupProxy reconnects on demand when
 * disconnected, but only once reconnectDelay has passed since the last attempt. Before that, it
 * rethrows the stored failure. A session listener can call close from another thread, which is why
 * close and setupProxy share the object lock.
 */
package net.dravevan.core.service.connection.netxms;

import java.io.IOException;
import java.net.InetAddress;

import lombok.NonNull;

import org.netxms.client.NXCException;
import org.netxms.client.NXCSession;
import org.netxms.client.TcpProxy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetxmsConnection {

    private static final Logger log = LoggerFactory.getLogger(NetxmsConnection.class);
    static final int[] REQUIRED_COMPONENTS_VERSIONS = { 0, 6 };

    @NonNull
    private final NetxmsSessionFactory sessionFactory;
    @NonNull
    private final NetxmsConfig config;
    @NonNull
    private final NetxmsProperties properties;

    /**
     * Set only after a fully successful connect and cleared by close, so it is non-null exactly
     * while a stored session exists.
     */
    private NXCSession nxcSession;
    private boolean connected = false;
    /**
     * Starts at construction time and is reset after every connect attempt, so the reconnect delay
     * always counts from the last attempt.
     */
    private long lastConnectionTimestamp = System.currentTimeMillis();
    /**
     * Last connect or session failure, rethrown by setupProxy while the reconnect delay is still
     * running; cleared on successful connect.
     */
    private Exception connectErrorCause;

    public synchronized TcpProxy setupProxy(String address, int port) throws IOException, NXCException {
        log.trace("Setting up TCP proxy for '{}:{}'", address, port);

        if (!connected) {
            log.trace("Netxms connection is not connected");
            if (shouldReconnect()) {
                log.trace("Re-connecting...");
                connect();
            } else {
                // Only the two checked types the method declares are rethrown here.
                if (connectErrorCause instanceof IOException) {
                    throw (IOException) connectErrorCause;
                } else if (connectErrorCause instanceof NXCException) {
                    throw (NXCException) connectErrorCause;
                }
            }
        }

        Long proxyNodeId = config.getProxyNodeId();
        // Name resolution happens outside the try, so a lookup failure propagates without closing
        // the session.
        InetAddress inetAddress = InetAddress.getByName(address);

        try {
            return nxcSession.setupTcpProxy(proxyNodeId, inetAddress, port);
        } catch (IOException e) {
            // An I/O failure drops the session and records the cause, so calls within the next
            // reconnectDelay fail fast with this exception.
            close(e);
            throw e;
        } catch (NXCException e) {
            log.warn("Failed to setup TCP proxy through NetXMS, error code '{}'", e.getErrorCode());

            // a timed out operation keeps the session open
            if (e.getErrorCode() != 4) {
                // Any error code other than 4 closes the session and stores the exception as the
                // reconnect gate's cause.
                close(e);
            }

            throw e;
        }
    }

    /**
     * Order matters: timeouts are set before connecting, and the session is published only after
     * connect, login and object sync all succeed.
     */
    void connect() throws NXCException, IOException {
        log.trace("Connecting to '{}' with timeouts '{}'", config, properties);

        NXCSession session = sessionFactory.get(config.getAddress(), config.getPort());

        try {
            session.setConnectTimeout(properties.getConnectTimeout());
            session.setCommandTimeout(properties.getCommandTimeout());

            session.connect(REQUIRED_COMPONENTS_VERSIONS);
            session.login(config.getUsername(), config.getPassword());
            session.syncObjects();

            nxcSession = session;
            connected = true;

            // Must follow the assignment to nxcSession, since registerListener reads that field.
            registerListener();

            connectErrorCause = null;

        } catch (IOException e) {
            log.debug("Failed to connect to NetXMS with '{}'", config, e);

            // The new session is not stored yet, so it is disconnected here directly. close then
            // clears any earlier stored session and records the cause.
            session.disconnect();
            close(e);
            throw e;
        } catch (NXCException e) {

            session.disconnect();
            close(e);
            log.debug("Failed to create NXCSession with '{}'", config, e);

            throw e;
        } finally {
            // Runs on success and failure alike, so a failed attempt also starts the reconnect
            // delay.
            lastConnectionTimestamp = System.currentTimeMillis();
        }
    }

    void close() {
        close(null);
    }

    synchronized void close(Exception cause) {
        log.debug("Closing Netxms session '{}'", config);

        // The timestamp moves only on the transition out of the connected state.
        if (connected) {
            connected = false;
            lastConnectionTimestamp = System.currentTimeMillis();
        }

        // A plain close passes null, so it also wipes any earlier failure cause.
        connectErrorCause = cause;

        if (null != nxcSession) {
            nxcSession.disconnect();
            nxcSession = null;
        }
    }

    private void registerListener() {
        // Add session listener
        nxcSession.addListener(n -> {
            // Only these three notification codes close the session; all others are ignored.
            if (n.getCode() == 1001
                    || n.getCode() == 1027
                    || n.getCode() == 1) {

                log.warn("Netxms session disconnected, code '{}':'{}'", n.getCode(), n.getSubCode());

                close(new IOException("Connection broken"));
            }

        });
    }

    private boolean shouldReconnect() {
        // With lastConnectionTimestamp 10,000 and reconnectDelay 5,000, reconnecting is allowed
        // from time 15,000 on. With a delay of 0, every call reconnects.
        return lastConnectionTimestamp + properties.getReconnectDelay() <= System.currentTimeMillis();
    }

    @NonNull
    public NetxmsSessionFactory getSessionFactory() {
        return sessionFactory;
    }

    @NonNull
    public NetxmsConfig getConfig() {
        return config;
    }

    @NonNull
    public NetxmsProperties getProperties() {
        return properties;
    }

    public NXCSession getNxcSession() {
        return nxcSession;
    }

    public boolean isConnected() {
        return connected;
    }

    public long getLastConnectionTimestamp() {
        return lastConnectionTimestamp;
    }

    public Exception getConnectErrorCause() {
        return connectErrorCause;
    }

    public NetxmsConnection(@NonNull final NetxmsSessionFactory sessionFactory,
                            @NonNull final NetxmsConfig config,
                            @NonNull final NetxmsProperties properties) {
        this.sessionFactory = sessionFactory;
        this.config = config;
        this.properties = properties;
    }
}
