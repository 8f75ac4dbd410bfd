package software.pritanor.tcp.client;

import java.util.Queue;

import software.pritanor.tcp.JsonObject;

/**
 * Client end of the core/server link. Messages are queued and sent in order once the connection
 * is negotiated; a message stays queued until it has been written, so a drop keeps it for the
 * next connection.
 */
public interface TcpClient {

    /**
     * Starts connecting in the background; after a drop it connects again.
     */
    void connect(TcpClientConfig config);

    void send(JsonObject message);

    /**
     * The live queue of messages not yet sent.
     */
    Queue<JsonObject> getMessageQueue();

    /**
     * Called by the negotiation processor once the link is negotiated.
     */
    void startHeartbeatSenderAndMessageSender();
}
