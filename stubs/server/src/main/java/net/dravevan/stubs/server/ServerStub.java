// Stand-in for the Dravevan server's side of the core link.
package net.dravevan.stubs.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.JobMessage;
import software.pritanor.core_api.negotiation.finalize.NegotiationDone;
import software.pritanor.core_api.negotiation.init.SessionInitRequest;
import software.pritanor.core_api.negotiation.init.SessionInitResponse;
import software.pritanor.core_api.negotiation.synchronize.Operation;
import software.pritanor.core_api.negotiation.synchronize.SessionSyncRequest;
import software.pritanor.core_api.negotiation.synchronize.SessionSyncResponse;
import software.pritanor.core_api.operation.JobStartedMessage;
import software.pritanor.crypto.CryptoException;
import software.pritanor.crypto.DefaultStringCryptor;
import software.pritanor.crypto.StringCryptor;
import software.pritanor.tcp.JsonObject;
import software.pritanor.tcp.client.connection.TcpConnection;
import software.pritanor.tcp.security.AccessKeyException;
import software.pritanor.tcp.security.AccessKeyHolder;
import software.pritanor.tcp.security.DefaultAccessKeyFactory;
import software.pritanor.tcp.security.ValidationStringUtils;

/**
 * Stand-in for the Dravevan server's side of the core link: listens on a port of this machine for the standalone
 * core, answers its negotiation with the access key both hold (session init: the core's validation string checked
 * and sent back encrypted; session sync: the operations whose results were already received are named for the core
 * to drop; done), then sends the core the requests it is given, one JSON {@link CoreRequest} per line, and prints
 * every message the core sends back ("&lt;- " and its JSON).
 * <p>
 * Run: {@code java -jar server-stub-1.0.0-SNAPSHOT-exec.jar [--port 7799] [--access-key KEY] [--requests file]};
 * requests come from the file or else from stdin. Without --access-key a new key is made and printed, for the
 * core config file's {@code dravevan.access.key}.
 */
public final class ServerStub implements Closeable {

    private static final Logger log = LoggerFactory.getLogger(ServerStub.class);

    private final ObjectMapper objectMapper = new ObjectMapper();
    private final AccessKeyHolder accessKey;
    private final StringCryptor cryptor;

    private final BlockingQueue<CoreRequest> requests = new LinkedBlockingQueue<>();
    private final List<JsonObject> received = new ArrayList<>();
    /** Jobs whose final message has arrived, by operation id. */
    private final Map<String, Set<String>> finishedJobs = new HashMap<>();

    private ServerSocket serverSocket;
    private Thread sender;
    private volatile TcpConnection connection;
    private volatile boolean negotiated;
    private int negotiations;
    private boolean echo;

    public ServerStub(String accessKey) throws AccessKeyException {
        this.accessKey = new DefaultAccessKeyFactory().createFrom(accessKey);
        this.cryptor = DefaultStringCryptor.builder().encryptionPassword(this.accessKey.getCommunicationEncryptionKey()).build();
    }

    /**
     * A new access key in the form DefaultAccessKeyFactory reads: Base64 of "coreId:encryptionKey:validationString".
     */
    public static String newAccessKey(String coreId) {
        SecureRandom random = new SecureRandom();
        byte[] key = new byte[24];
        byte[] validation = new byte[24];
        random.nextBytes(key);
        random.nextBytes(validation);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String text = coreId + ":" + b64.encodeToString(key) + ":" + b64.encodeToString(validation);
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        int port = 7799;
        String key = null;
        String file = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--access-key": key = args[i + 1]; break;
                case "--requests": file = args[i + 1]; break;
                default: throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        if (key == null) {
            key = newAccessKey("core-1");
            System.out.println("New access key (dravevan.access.key in the core config file): " + key);
        }
        ServerStub server = new ServerStub(key);
        server.echo = true;
        server.start(port);
        System.out.println("Server stand-in listening on 127.0.0.1:" + server.getPort());
        try (BufferedReader in = file != null ? Files.newBufferedReader(Paths.get(file))
                : new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                try {
                    server.send((CoreRequest) server.objectMapper.readValue(line, JsonObject.class));
                } catch (IOException | ClassCastException e) {
                    System.out.println("Not a request: " + e.getMessage());
                }
            }
        }
        Thread.currentThread().join();
    }

    /**
     * Listens on 127.0.0.1 (port 0 takes a free one) and serves one core connection at a time.
     */
    public ServerStub start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
        daemon("server-stub-accept", this::accept);
        sender = daemon("server-stub-send", this::sendRequests);
        return this;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /**
     * Queues a request; it goes out once a core is connected and negotiated.
     */
    public void send(CoreRequest request) {
        requests.add(request);
    }

    /**
     * Waits for the first received message of the type that passes the test; null on timeout.
     */
    public synchronized <T> T await(Class<T> type, Predicate<T> test, Duration timeout) throws InterruptedException {
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (true) {
            for (JsonObject o : received) {
                if (type.isInstance(o) && test.test(type.cast(o))) {
                    return type.cast(o);
                }
            }
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return null;
            }
            wait(left);
        }
    }

    public synchronized List<JsonObject> getReceived() {
        return new ArrayList<>(received);
    }

    /**
     * Waits until the count of completed negotiations reaches the given one.
     */
    public synchronized boolean awaitNegotiations(int count, Duration timeout) throws InterruptedException {
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (negotiations < count) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            wait(left);
        }
        return true;
    }

    /**
     * Closes the current core connection, as a dropped link would.
     */
    public void dropConnection() {
        TcpConnection c = connection;
        if (c != null) {
            c.close();
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
        sender.interrupt();
        dropConnection();
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                TcpConnection c = new TcpConnection(socket, objectMapper);
                log.info("Core connected from {}", socket.getRemoteSocketAddress());
                connection = c;
                serve(c);
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    log.warn("Core connection ended: {}", e.getMessage());
                }
            } finally {
                negotiated = false;
                connection = null;
            }
        }
    }

    /**
     * Negotiates, then reads the core's messages until the connection ends.
     */
    private void serve(TcpConnection c) throws IOException {
        JsonObject init = c.read();
        if (!(init instanceof SessionInitRequest) || !validInit((SessionInitRequest) init)) {
            log.warn("Refusing core: expected a valid session init, got {}", init);
            c.close();
            return;
        }
        SessionInitResponse initResponse = new SessionInitResponse();
        initResponse.setValidationString(encrypt(ValidationStringUtils.appendSuffix(accessKey.getValidationString())));
        c.send(initResponse);

        JsonObject sync = c.read();
        if (!(sync instanceof SessionSyncRequest)) {
            log.warn("Refusing core: expected session sync, got {}", sync);
            c.close();
            return;
        }
        SessionSyncResponse syncResponse = new SessionSyncResponse();
        syncResponse.setOps(alreadyReceived(((SessionSyncRequest) sync).getOps()));
        c.send(syncResponse);

        JsonObject done = c.read();
        if (!(done instanceof NegotiationDone)) {
            log.warn("Refusing core: expected negotiation done, got {}", done);
            c.close();
            return;
        }
        synchronized (this) {
            negotiated = true;
            negotiations++;
            notifyAll();
        }
        log.info("Core '{}' negotiated (pending operations reported: {})", ((SessionInitRequest) init).getCoreId(),
                ((SessionSyncRequest) sync).getOps());

        JsonObject message;
        while ((message = c.read()) != null) {
            receive(message);
        }
        log.info("Core disconnected");
    }

    private boolean validInit(SessionInitRequest init) {
        try {
            String validation = ValidationStringUtils.removeSuffix(cryptor.decrypt(init.getValidationString()));
            return accessKey.getCoreId().equals(init.getCoreId()) && accessKey.getValidationString().equals(validation);
        } catch (CryptoException e) {
            log.warn("Validation string does not decrypt with the access key: {}", e.getMessage());
            return false;
        }
    }

    private String encrypt(String text) throws IOException {
        try {
            return cryptor.encrypt(text);
        } catch (CryptoException e) {
            throw new IOException(e);
        }
    }

    /** The jobs of the reported operations whose final message this server already has. */
    private synchronized Set<Operation> alreadyReceived(Set<Operation> pending) {
        Set<Operation> result = new HashSet<>();
        if (pending == null) {
            return result;
        }
        for (Operation op : pending) {
            Set<String> done = finishedJobs.getOrDefault(op.getId(), Set.of());
            Set<String> jobs = op.getJobIds().stream().filter(done::contains).collect(Collectors.toSet());
            if (!jobs.isEmpty()) {
                Operation o = new Operation();
                o.setId(op.getId());
                o.setJobIds(jobs);
                result.add(o);
            }
        }
        return result;
    }

    private synchronized void receive(JsonObject message) throws IOException {
        received.add(message);
        if (message instanceof JobMessage && !(message instanceof JobStartedMessage)) {
            JobMessage jm = (JobMessage) message;
            finishedJobs.computeIfAbsent(jm.getOpId(), k -> new HashSet<>()).add(jm.getJobId());
        }
        if (echo) {
            System.out.println("<- " + objectMapper.writeValueAsString(message));
        }
        notifyAll();
    }

    private void sendRequests() {
        try {
            while (true) {
                CoreRequest request = requests.take();
                TcpConnection c;
                while ((c = connection) == null || !negotiated) {
                    TimeUnit.MILLISECONDS.sleep(100);
                }
                if (c.send(request)) {
                    if (echo) {
                        System.out.println("-> " + objectMapper.writeValueAsString(request));
                    }
                } else {
                    // not written: the connection dropped, so it goes out after the core reconnects
                    requests.add(request);
                }
            }
        } catch (InterruptedException | IOException e) {
            log.debug("Request sender stopped: {}", e.getMessage());
        }
    }

    private static Thread daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
        return t;
    }
}
