// Stand-in for the NetXMS client library (org.netxms.client.NXCSession): only what the core calls.
package org.netxms.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A session with a NetXMS server. No NetXMS server exists here, so the stand-in keeps no server
 * connection: {@link #connect} only resolves the server address (an unknown host fails with an
 * IOException), {@link #login} needs a connected session and a non-empty user name (else
 * {@link NXCException#ACCESS_DENIED}), {@link #syncObjects} needs a login. {@link #setupTcpProxy}
 * opens a plain TCP socket from this machine to the target (the proxy node id is only logged): a
 * refused connection gives {@link NXCException#AGENT_DEVICE_CONNECTION_ERROR}, a connect timeout
 * (the command timeout) {@link NXCException#TIMEOUT}. The encryption flag is ignored. Listeners
 * are kept; with no server link there is nothing that breaks, so none is ever notified.
 */
public class NXCSession {

    private static final Logger log = LoggerFactory.getLogger(NXCSession.class);

    private final String address;
    private final int port;
    private final List<SessionListener> listeners = new CopyOnWriteArrayList<>();

    private int commandTimeout;
    private volatile boolean connected;
    private volatile boolean loggedIn;

    public NXCSession(String address, int port, boolean useEncryption) {
        this.address = address;
        this.port = port;
    }

    public void setConnectTimeout(int connectTimeout) {
        // no server connection is opened, so there is nothing to time
    }

    public void setCommandTimeout(int commandTimeout) {
        this.commandTimeout = commandTimeout;
    }

    public void connect(int[] componentVersions) throws IOException, NXCException {
        if (port < 1 || port > 65535) {
            throw new IOException("Invalid NetXMS server port " + port);
        }
        InetAddress.getByName(address);
        log.debug("NetXMS session to '{}:{}' open", address, port);
        connected = true;
    }

    public void login(String login, String password) throws IOException, NXCException {
        if (!connected) {
            throw new IllegalStateException("Session not connected");
        }
        if (login == null || login.isEmpty()) {
            throw new NXCException(NXCException.ACCESS_DENIED, "Login refused");
        }
        loggedIn = true;
    }

    public void syncObjects() throws IOException, NXCException {
        checkLoggedIn();
    }

    public TcpProxy setupTcpProxy(long nodeId, InetAddress address, int port) throws IOException, NXCException {
        checkLoggedIn();
        log.debug("Opening TCP proxy through node {} to '{}:{}'", nodeId, address.getHostAddress(), port);
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(address, port), Math.max(commandTimeout, 0));
            return new TcpProxy(socket);
        } catch (SocketTimeoutException e) {
            socket.close();
            throw new NXCException(NXCException.TIMEOUT, "Connecting to " + address.getHostAddress() + ":" + port + " timed out", e);
        } catch (IOException e) {
            socket.close();
            throw new NXCException(NXCException.AGENT_DEVICE_CONNECTION_ERROR, "Cannot connect to " + address.getHostAddress() + ":" + port, e);
        }
    }

    public void addListener(SessionListener listener) {
        listeners.add(listener);
    }

    public void disconnect() {
        connected = false;
        loggedIn = false;
        listeners.clear();
    }

    private void checkLoggedIn() {
        if (!loggedIn) {
            throw new IllegalStateException("Session not logged in");
        }
    }
}
