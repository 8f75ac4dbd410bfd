/*
 * Covers three parts of the standalone link. Reading the core config file runs through a temp file
 * and the core descriptor. The negotiation test uses a plain ServerSocket as the server peer,
 * exchanging one JSON message per line. The core sends SessionInitRequest and gets
 * SessionInitResponse, then sends SessionSyncRequest and gets SessionSyncResponse, then sends
 * NegotiationDone. Only after this exchange does a request reach the DataReceiver. The last test
 * checks that JobManagerImpl removes an operation held both in the job registry and in the
 * client's message queue.
 */
package net.dravevan.core.standalone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.dravevan.core.VersionProperties;
import net.dravevan.core.api.Job;
import net.dravevan.core.api.registry.JobKey;
import net.dravevan.core.api.registry.JobRegistryImpl;
import net.dravevan.core.standalone.file.CoreConfigFile;
import net.dravevan.core.standalone.file.DefaultCoreConfigFile;
import net.dravevan.core.standalone.file.DravevanConfig;
import net.dravevan.core.standalone.file.DravevanConfigException;
import net.dravevan.core.standalone.file.cfg.CoreConfigDescriptorHolder;
import net.dravevan.core.standalone.negotiation.NegotiationProcessorFactoryImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.core.task.SimpleAsyncTaskExecutor;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

import software.pritanor.config.DefaultConfigFileProperties;
import software.pritanor.config.adapter.apache.ApacheConfigurationFilePropertiesAdapterFactory;
import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.negotiation.finalize.NegotiationDone;
import software.pritanor.core_api.negotiation.init.SessionInitRequest;
import software.pritanor.core_api.negotiation.init.SessionInitResponse;
import software.pritanor.core_api.negotiation.synchronize.Operation;
import software.pritanor.core_api.negotiation.synchronize.SessionSyncRequest;
import software.pritanor.core_api.negotiation.synchronize.SessionSyncResponse;
import software.pritanor.core_api.operation.backup.BackupJobFinishedMessage;
import software.pritanor.core_api.operation.cancel.CancelOperationRequest;
import software.pritanor.crypto.DefaultStringCryptor;
import software.pritanor.crypto.StringCryptor;
import software.pritanor.tcp.JsonObject;
import software.pritanor.tcp.client.SpringTcpClient;
import software.pritanor.tcp.client.TcpClientConfig;
import software.pritanor.tcp.security.AccessKeyHolder;
import software.pritanor.tcp.security.DefaultAccessKeyFactory;
import software.pritanor.tcp.security.ValidationStringUtils;

/**
 * The core config file is read, the access key decoded, and the link negotiated with a server
 * peer on this machine before requests reach the request receiver.
 */
class StandaloneLinkTest {

    /**
     * The casts after read require that readValue with JsonObject.class returns the concrete
     * message type.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @TempDir
    Path dir;

    /**
     * Each call overwrites the same core.cfg, so every config file is checked before the next call
     * replaces the text.
     */
    private CoreConfigFile configFile(String text) throws Exception {
        Path file = dir.resolve("core.cfg");
        Files.writeString(file, text);
        CoreConfigFile configFile = DefaultCoreConfigFile.builder()
                .configFileProperties(DefaultConfigFileProperties.builder()
                        .adapter(ApacheConfigurationFilePropertiesAdapterFactory.builder()
                                .path(file)
                                .configFileDescriptor(CoreConfigDescriptorHolder.CONFIG_FILE_DESCRIPTOR)
                                .build().get())
                        .build())
                .build();
        // init must run before getDravevanConfig; it returns without error even for the invalid
        // files below.
        configFile.init();
        return configFile;
    }

    @Test
    void configFileNeedsAddressPortAndKey() throws Exception {
        // The three invalid files each fail only in getDravevanConfig with
        // DravevanConfigException: missing port, non-numeric port "70x1", and empty address.
        DravevanConfig config = configFile("dravevan.address=localhost\ndravevan.port=7001\ndravevan.access.key=abc\n")
                .getDravevanConfig();
        assertEquals("localhost", config.getAddress());
        assertEquals(7001, config.getPort());
        assertEquals("abc", config.getAccessKey());

        CoreConfigFile missingPort = configFile("dravevan.address=localhost\ndravevan.access.key=abc\n");
        assertThrows(DravevanConfigException.class, missingPort::getDravevanConfig);
        CoreConfigFile malformedPort = configFile("dravevan.address=localhost\ndravevan.port=70x1\ndravevan.access.key=abc\n");
        assertThrows(DravevanConfigException.class, malformedPort::getDravevanConfig);
        CoreConfigFile emptyAddress = configFile("dravevan.address=\ndravevan.port=7001\ndravevan.access.key=abc\n");
        assertThrows(DravevanConfigException.class, emptyAddress::getDravevanConfig);
    }

    @Test
    void negotiatesDeliversRequestsAndReconnects() throws Exception {
        // The asserts below tie the three colon-separated parts of this key to the core id, the
        // password of the server's cryptor, and the validation text the core sends.
        String accessKey = Base64.getEncoder().encodeToString("core-7:link-secret:check-me".getBytes(StandardCharsets.UTF_8));
        AccessKeyHolder holder = new DefaultAccessKeyFactory().createFrom(accessKey);
        StringCryptor serverCryptor = DefaultStringCryptor.builder().encryptionPassword("link-secret").build();

        // The fake job manager always reports this one pending operation and records each remove
        // call, so the test can see what sync removed.
        Operation pending = new Operation();
        pending.setId("op-1");
        pending.setJobIds(Set.of("job-1"));
        CopyOnWriteArrayList<Set<Operation>> removed = new CopyOnWriteArrayList<>();
        JobManager jobManager = new JobManager() {
            public void remove(Set<Operation> toRemove) {
                removed.add(toRemove);
            }

            public Set<Operation> getOperations() {
                return Set.of(pending);
            }
        };
        VersionProperties version = new VersionProperties();
        version.setVersion("1.0");
        version.setApiVersion("3");
        BlockingQueue<CoreRequest> requests = new LinkedBlockingQueue<>();

        // The scheduler must be initialized before the client uses it; it is shut down in finally.
        ThreadPoolTaskScheduler scheduler = new ThreadPoolTaskScheduler();
        scheduler.initialize();
        SpringTcpClient client = new SpringTcpClient();
        // With a backlog of 1 the server takes the core's first connection and then its reconnect,
        // one after the other.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            client.connect(TcpClientConfig.builder()
                    .address("localhost").port(server.getLocalPort())
                    .connectTimeout(2000).soTimeout(5000).keepAliveInterval(60000)
                    .connectionManagerTaskScheduler(scheduler)
                    .ioAcceptorExecutor(new SimpleAsyncTaskExecutor())
                    .ioReaderExecutor(new SimpleAsyncTaskExecutor())
                    .accessKeyHolder(holder)
                    .negotiationProcessorFactory(NegotiationProcessorFactoryImpl.builder()
                            .stringCryptor(DefaultStringCryptor.builder().encryptionPassword(holder.getCommunicationEncryptionKey()).build())
                            .accessKeyHolder(holder).jobManager(jobManager).versionProperties(version).build())
                    .dataReceiver(new DataReceiverImpl(requests::add))
                    .build());

            // Every message in both directions is one JSON object per line: println with autoflush
            // on this side, readLine on the other.
            try (Socket peer = server.accept()) {
                BufferedReader in = reader(peer);
                PrintWriter out = new PrintWriter(peer.getOutputStream(), true, StandardCharsets.UTF_8);

                SessionInitRequest init = (SessionInitRequest) read(in);
                assertEquals("core-7", init.getCoreId());
                assertEquals("1.0", init.getCoreVersion());
                // The core appends a suffix before encrypting, so the suffix is removed after
                // decrypting; the answer must be built the same way and encrypted with the same
                // password.
                assertEquals("check-me", ValidationStringUtils.removeSuffix(serverCryptor.decrypt(init.getValidationString())));
                SessionInitResponse initResponse = new SessionInitResponse();
                initResponse.setValidationString(serverCryptor.encrypt(ValidationStringUtils.appendSuffix("check-me")));
                out.println(MAPPER.writeValueAsString(initResponse));

                // Naming the pending operation back in the sync response is what makes the core
                // remove it, as the remove check after NegotiationDone shows.
                SessionSyncRequest sync = (SessionSyncRequest) read(in);
                assertEquals(Set.of(pending), sync.getOps());
                SessionSyncResponse syncResponse = new SessionSyncResponse();
                syncResponse.setOps(Set.of(pending));
                out.println(MAPPER.writeValueAsString(syncResponse));

                assertInstanceOf(NegotiationDone.class, read(in));
                // Remove must have been called exactly once with exactly the echoed set by the
                // time NegotiationDone arrives.
                assertEquals(List.of(Set.of(pending)), List.copyOf(removed));

                CancelOperationRequest cancel = new CancelOperationRequest();
                cancel.setOpId("op-9");
                out.println(MAPPER.writeValueAsString(cancel));
                // poll waits up to 5 seconds, so a request that is never delivered fails the test
                // instead of blocking.
                CoreRequest delivered = requests.poll(5, TimeUnit.SECONDS);
                assertInstanceOf(CancelOperationRequest.class, delivered);
                assertEquals("op-9", delivered.getOpId());
            }

            // After the drop the client connects again; a wrong validation string is refused.
            try (Socket peer = server.accept()) {
                BufferedReader in = reader(peer);
                // A new SessionInitRequest on the second accept shows that the client reconnected
                // after the first socket closed.
                assertInstanceOf(SessionInitRequest.class, read(in));
                SessionInitResponse wrong = new SessionInitResponse();
                // Valid suffix and key, but text other than the expected "check-me", so only the
                // validation content is wrong.
                wrong.setValidationString(serverCryptor.encrypt(ValidationStringUtils.appendSuffix("other")));
                new PrintWriter(peer.getOutputStream(), true, StandardCharsets.UTF_8).println(MAPPER.writeValueAsString(wrong));
                // null from readLine means the core closed the socket after rejecting the
                // response.
                assertNull(in.readLine(), "core closes the link");
                // No request may reach the receiver over a rejected link.
                assertTrue(requests.isEmpty());
            }
        } finally {
            // Closing the client also stops it from reconnecting to the server socket that is
            // about to close.
            client.close();
            scheduler.shutdown();
        }
    }

    @Test
    void syncRemovesAnOperationThatIsBothRunningAndQueued() {
        // The registry holds op-1 with job-1, and the never-connected client's queue holds a
        // finished message for op-1 with job-2.
        JobRegistryImpl registry = new JobRegistryImpl();
        registry.registerJob(new Job() {
            public JobKey getKey() {
                return JobKey.getInstance("op-1", "zone-1", "job-1");
            }

            public void setFuture(Future<?> future) {
            }

            public boolean cancel() {
                return true;
            }

            public void run() {
            }
        });
        SpringTcpClient client = new SpringTcpClient();
        BackupJobFinishedMessage queued = new BackupJobFinishedMessage();
        queued.setOpId("op-1");
        queued.setJobId("job-2");
        client.send(queued);
        JobManager jobManager = JobManagerImpl.builder().jobRegistry(registry).tcpResponseSender(new TcpResponseSender(client)).build();

        // op-1 comes once from the registry and once from the queue; the server names both back
        Set<Operation> ops = jobManager.getOperations();
        // The two entries for op-1 show that the set keeps the registry and queue entries apart.
        assertEquals(2, ops.size());
        jobManager.remove(ops);

        // Removing both entries must clear the registry job and the queued message alike.
        assertTrue(registry.getAllJobs().isEmpty());
        assertTrue(client.getMessageQueue().isEmpty());
    }

    /**
     * The 10-second read timeout turns a stalled core into a SocketTimeoutException instead of a
     * hung test.
     */
    private static BufferedReader reader(Socket peer) throws Exception {
        peer.setSoTimeout(10000);
        return new BufferedReader(new InputStreamReader(peer.getInputStream(), StandardCharsets.UTF_8));
    }

    /**
     * Reads one line and parses it as a single message; it blocks until the line arrives or the
     * timeout set in reader expires.
     */
    private static JsonObject read(BufferedReader in) throws Exception {
        return MAPPER.readValue(in.readLine(), JsonObject.class);
    }
}
