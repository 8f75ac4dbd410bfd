package software.pritanor.tcp.client.connection.interceptor.negotiation;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.tcp.JsonObject;
import software.pritanor.tcp.NegotiationData;
import software.pritanor.tcp.client.connection.TcpConnection;

/**
 * Sits between a connection and the client: every {@link NegotiationData} goes to the processor,
 * and until the processor reports the handshake done nothing else passes (other data closes the
 * connection).
 */
@RequiredArgsConstructor
public class ClientNegotiationConnectionInterceptor {

    private static final Logger log = LoggerFactory.getLogger(ClientNegotiationConnectionInterceptor.class);

    private final TcpConnection connection;
    private final ClientNegotiationProcessor processor;

    public void start() {
        processor.startNegotiation(this);
    }

    public boolean isNegotiationRequired() {
        return processor.isNegotiationRequired();
    }

    /**
     * True when the message was taken here and must not reach the data receiver.
     */
    public boolean intercept(JsonObject message) {
        if (message instanceof NegotiationData) {
            processor.handleNegotiation((NegotiationData) message, this);
            return true;
        }
        if (processor.isNegotiationRequired()) {
            log.warn("'{}' received before negotiation was done", message.getClass().getSimpleName());
            processor.closeConnection(this);
            return true;
        }
        return false;
    }

    public boolean sendNegotiationData(NegotiationData data) {
        return connection.send(data);
    }

    public String getConnectionId() {
        return connection.getConnectionId();
    }

    public void close() {
        connection.close();
    }
}
