/*
 * Runs SpringTcpClient against a loopback ServerSocket acting as the server, with a one-step Hello
 * handshake defined here. The test queues a Ping before connecting and reads the client's Hello.
 * It checks that the Ping is still queued, answers "ok", and then expects the Ping as the next
 * line and gone from the queue. A real scheduler and thread-per-task executors drive the client,
 * so the server side uses blocking reads with a 5 s timeout.
 */
package software.pritanor.tcp.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.core.task.SimpleAsyncTaskExecutor;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

import software.pritanor.tcp.JsonObject;
import software.pritanor.tcp.NegotiationData;
import software.pritanor.tcp.client.connection.interceptor.negotiation.ClientNegotiationConnectionInterceptor;
import software.pritanor.tcp.client.connection.interceptor.negotiation.ClientNegotiationProcessor;
import software.pritanor.tcp.security.AccessKeyHolder;

class SpringTcpClientTest {

    /**
     * Subclassing NegotiationData routes it to the interceptor. The public field and implicit
     * no-arg constructor let Jackson write and read it by class name.
     */
    public static class Hello extends NegotiationData {
        public String text;
    }

    public static class Ping extends JsonObject {
        public String id;
    }

    /** Sends one Hello, expects Hello "ok" back, then the link is negotiated. */
    static class HelloProcessor implements ClientNegotiationProcessor {
        TcpClient client;
        volatile boolean done;

        public void setTcpClient(TcpClient tcpClient) {
            client = tcpClient;
        }

        public void startNegotiation(ClientNegotiationConnectionInterceptor connection) {
            Hello hello = new Hello();
            hello.text = "init";
            connection.sendNegotiationData(hello);
        }

        public boolean isNegotiationRequired() {
            return !done;
        }

        public void handleNegotiation(NegotiationData response, ClientNegotiationConnectionInterceptor connection) {
            // Only a single "ok" is accepted. A second Hello after completion, or any other text,
            // closes the connection.
            if (!done && "ok".equals(((Hello) response).text)) {
                done = true;
                // This starts the client's sender, which is what finally lets the queued Ping out.
                client.startHeartbeatSenderAndMessageSender();
            } else {
                closeConnection(connection);
            }
        }

        public void closeConnection(ClientNegotiationConnectionInterceptor connection) {
            connection.close();
        }
    }

    /** A message queued while no link is up goes out once the link is negotiated, and leaves the queue. */
    @Test
    void queuedMessageIsSentAfterNegotiation() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ThreadPoolTaskScheduler scheduler = new ThreadPoolTaskScheduler();
        scheduler.initialize();
        SpringTcpClient client = new SpringTcpClient();

        // Port 0 picks a free port; a backlog of 1 is enough for the one client connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Ping queued = new Ping();
            queued.id = "queued";
            // The Ping is queued before connect, so it must wait in the client's queue instead of
            // being written at once.
            client.send(queued);
            // keepAliveInterval is left at 0, so no keep-alive is scheduled, and the Ping is the
            // only data after the handshake.
            client.connect(TcpClientConfig.builder()
                    .address("127.0.0.1").port(server.getLocalPort())
                    .connectTimeout(2000).soTimeout(5000)
                    .connectionManagerTaskScheduler(scheduler)
                    .ioAcceptorExecutor(new SimpleAsyncTaskExecutor())
                    .ioReaderExecutor(new SimpleAsyncTaskExecutor())
                    .accessKeyHolder(AccessKeyHolder.builder().coreId("c").communicationEncryptionKey("k").validationString("v").build())
                    .negotiationProcessorFactory(HelloProcessor::new)
                    .dataReceiver(data -> { })
                    .build());

            try (Socket peer = server.accept()) {
                peer.setSoTimeout(5000);
                BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream(), StandardCharsets.UTF_8));
                assertEquals("init", ((Hello) mapper.readValue(in.readLine(), JsonObject.class)).text);
                // The handshake is not done yet, so no sender runs and the Ping is still queued.
                assertEquals(1, client.getMessageQueue().size(), "held until negotiated");

                Hello ok = new Hello();
                ok.text = "ok";
                // println with autoflush sends one JSON document ended by a line break, the
                // framing that TcpConnection reads.
                new PrintWriter(peer.getOutputStream(), true, StandardCharsets.UTF_8).println(mapper.writeValueAsString(ok));

                assertEquals("queued", ((Ping) mapper.readValue(in.readLine(), JsonObject.class)).id);
                assertTrue(client.getMessageQueue().stream().noneMatch(m -> m == queued));
            }
        } finally {
            // close stops reconnect attempts before the scheduler that would run them is shut
            // down.
            client.close();
            scheduler.shutdown();
        }
    }
}
