/*
 * Keeps one socket link to a configured server and pushes queued JSON messages over it. connect
 * stores the config and schedules openConnection. Each connection gets its own reader task. Once
 * its processor calls startHeartbeatSenderAndMessageSender, it also gets a sender task and an
 * optional keep-alive. When the read loop ends, connectionClosed clears the shared connection
 * field and schedules a reconnect unless close has set stopped. The queue outlives connections,
 * and queueSignal wakes an idle sender.
 */
package software.pritanor.tcp.client;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.time.Instant;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.tcp.JsonObject;
import software.pritanor.tcp.KeepAliveRequest;
import software.pritanor.tcp.client.connection.TcpConnection;
import software.pritanor.tcp.client.connection.interceptor.negotiation.ClientNegotiationConnectionInterceptor;
import software.pritanor.tcp.client.connection.interceptor.negotiation.ClientNegotiationProcessor;

/**
 * {@link TcpClient} over a plain socket, driven by the Spring task scheduler and executors of its
 * {@link TcpClientConfig}: the scheduler connects (again {@value #RECONNECT_DELAY_MS} ms after a
 * failure or drop) and sends keep-alives, the reader executor reads each connection, the acceptor
 * executor runs its message sender. A new connection first runs a fresh negotiation processor;
 * received requests reach the data receiver only after it reports the handshake done.
 */
public class SpringTcpClient implements TcpClient {

    private static final Logger log = LoggerFactory.getLogger(SpringTcpClient.class);

    /**
     * The same pause is used after a failed connect and after an open connection ends.
     */
    static final long RECONNECT_DELAY_MS = 5000;
    /**
     * Caps one idle wait, so a sender rechecks isOpen and stopped at least this often even without
     * a signal.
     */
    private static final long SENDER_IDLE_WAIT_MS = 500;

    private final ObjectMapper objectMapper = new ObjectMapper();
    /**
     * Shared by every connection: messages queued while offline, or left unsent by a dropped link,
     * wait here for the next sender.
     */
    private final Queue<JsonObject> messageQueue = new ConcurrentLinkedQueue<>();
    private final Object queueSignal = new Object();

    private volatile TcpClientConfig config;
    private volatile boolean stopped;
    /**
     * connection and heartbeat are guarded by this object's monitor. connection holds the newest
     * link or null.
     */
    private TcpConnection connection;
    private ScheduledFuture<?> heartbeat;

    @Override
    public synchronized void connect(TcpClientConfig config) {
        this.config = config;
        // Clearing stopped lets a closed client connect again. A delay of 0 runs openConnection on
        // the scheduler as soon as it can.
        this.stopped = false;
        scheduleConnect(0);
    }

    @Override
    public void send(JsonObject message) {
        messageQueue.add(message);
        signalSender();
    }

    @Override
    public Queue<JsonObject> getMessageQueue() {
        return messageQueue;
    }

    @Override
    public synchronized void startHeartbeatSenderAndMessageSender() {
        TcpConnection current = connection;
        // A late call for a connection that has already dropped starts nothing, so no sender runs
        // on a dead socket.
        if (current == null || !current.isOpen()) {
            return;
        }
        int interval = config.getKeepAliveInterval();
        if (interval > 0) {
            // A keep-alive is queued only when nothing else waits to be sent.
            heartbeat = config.getConnectionManagerTaskScheduler().scheduleWithFixedDelay(() -> {
                if (messageQueue.isEmpty()) {
                    send(new KeepAliveRequest());
                }
            }, Instant.now().plusMillis(interval), Duration.ofMillis(interval));
        }
        // The sender is bound to this connection object and stops when that link closes; it never
        // moves on to a later link.
        config.getIoAcceptorExecutor().execute(() -> sendMessages(current));
    }

    /**
     * Closes the connection and stops reconnecting; Spring calls it (as the inferred destroy
     * method) when the context that holds the client closes.
     */
    public void close() {
        TcpConnection current;
        synchronized (this) {
            // stopped is set under the same lock that openConnection uses to publish its
            // connection. A connection being set up is therefore either closed here or closed by
            // openConnection itself.
            stopped = true;
            current = connection;
            cancelHeartbeat();
        }
        if (current != null) {
            current.close();
        }
        signalSender();
    }

    private void scheduleConnect(long delayMillis) {
        if (stopped) {
            return;
        }
        config.getConnectionManagerTaskScheduler().schedule(this::openConnection, Instant.now().plusMillis(delayMillis));
    }

    private void openConnection() {
        if (stopped) {
            return;
        }
        TcpClientConfig cfg = config;
        log.debug("Connecting to '{}:{}'", cfg.getAddress(), cfg.getPort());
        Socket socket = new Socket();
        TcpConnection newConnection;
        try {
            // A negative connect timeout is raised to 0, which Socket.connect treats as no limit.
            socket.connect(new InetSocketAddress(cfg.getAddress(), cfg.getPort()), Math.max(cfg.getConnectTimeout(), 0));
            // With soTimeout set, blocked reads throw SocketTimeoutException. The read loop uses
            // this to notice a missing negotiation answer.
            if (cfg.getSoTimeout() > 0) {
                socket.setSoTimeout(cfg.getSoTimeout());
            }
            newConnection = new TcpConnection(socket, objectMapper);
        } catch (IOException e) {
            log.warn("Connecting to '{}:{}' failed: '{}', retrying in {} ms", cfg.getAddress(), cfg.getPort(), e.getMessage(), RECONNECT_DELAY_MS);
            closeQuietly(socket);
            scheduleConnect(RECONNECT_DELAY_MS);
            return;
        }

        synchronized (this) {
            if (stopped) {
                newConnection.close();
                return;
            }
            connection = newConnection;
        }
        log.info("Connected to '{}:{}', connection '{}'", cfg.getAddress(), cfg.getPort(), newConnection.getConnectionId());

        // A new processor per connection keeps handshake state from carrying over from an earlier
        // link.
        ClientNegotiationProcessor processor = cfg.getNegotiationProcessorFactory().get();
        processor.setTcpClient(this);
        ClientNegotiationConnectionInterceptor interceptor = new ClientNegotiationConnectionInterceptor(newConnection, processor);
        // The first request goes out before reading starts, so the answer meets the advanced state.
        interceptor.start();
        cfg.getIoReaderExecutor().execute(() -> read(newConnection, interceptor));
    }

    private void read(TcpConnection current, ClientNegotiationConnectionInterceptor interceptor) {
        try {
            while (current.isOpen()) {
                JsonObject message;
                try {
                    message = current.read();
                } catch (SocketTimeoutException e) {
                    // A timeout before the handshake finishes abandons the link. After the
                    // handshake a silent link is normal, and reading just resumes.
                    if (interceptor.isNegotiationRequired()) {
                        log.warn("No negotiation answer on connection '{}' in time", current.getConnectionId());
                        break;
                    }
                    continue;
                } catch (JsonProcessingException e) {
                    // The line buffer was reset before parsing, so after an unreadable line the
                    // next line starts clean.
                    log.error("Dropping unreadable message on connection '{}': '{}'", current.getConnectionId(), e.getOriginalMessage());
                    continue;
                }
                if (message == null) {
                    log.info("Connection '{}' closed by the server", current.getConnectionId());
                    break;
                }
                // The interceptor consumes negotiation messages and anything that arrives before
                // the handshake is done; incoming keep-alives are dropped here too.
                if (interceptor.intercept(message) || message instanceof KeepAliveRequest) {
                    continue;
                }
                try {
                    config.getDataReceiver().receiveData(message);
                } catch (RuntimeException e) {
                    log.error("Data receiver failed on '{}'", message.getClass().getSimpleName(), e);
                }
            }
        } catch (IOException e) {
            // An IOException on an already closed connection is the normal result of closing its
            // socket and is not logged.
            if (current.isOpen()) {
                log.warn("Connection '{}' lost: '{}'", current.getConnectionId(), e.getMessage());
            }
        } finally {
            connectionClosed(current);
        }
    }

    private void connectionClosed(TcpConnection closed) {
        closed.close();
        synchronized (this) {
            // A stale connection that a newer one has replaced returns here without touching
            // shared state or scheduling a second reconnect.
            if (connection != closed) {
                return;
            }
            connection = null;
            cancelHeartbeat();
        }
        signalSender();
        if (!stopped) {
            log.info("Reconnecting in {} ms", RECONNECT_DELAY_MS);
            scheduleConnect(RECONNECT_DELAY_MS);
        }
    }

    /**
     * Sends queued messages in order while the connection is open; a message leaves the queue
     * only once written.
     */
    private void sendMessages(TcpConnection current) {
        try {
            while (current.isOpen() && !stopped) {
                JsonObject next = messageQueue.peek();
                if (next == null) {
                    synchronized (queueSignal) {
                        // Rechecking emptiness while holding queueSignal closes a gap: send
                        // signals under the same lock, so a message added after the peek still
                        // wakes this wait.
                        if (messageQueue.isEmpty()) {
                            queueSignal.wait(SENDER_IDLE_WAIT_MS);
                        }
                    }
                    continue;
                }
                // On a failed write TcpConnection has already closed itself. The message stays at
                // the head of the queue, because removal follows only a successful write.
                if (!current.send(next)) {
                    break;
                }
                messageQueue.remove(next);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void signalSender() {
        synchronized (queueSignal) {
            queueSignal.notifyAll();
        }
    }

    private void cancelHeartbeat() {
        if (heartbeat != null) {
            heartbeat.cancel(false);
            heartbeat = null;
        }
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            log.trace("Closing socket failed", e);
        }
    }
}
