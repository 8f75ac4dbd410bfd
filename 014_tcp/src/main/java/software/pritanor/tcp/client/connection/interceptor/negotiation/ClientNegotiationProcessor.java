package software.pritanor.tcp.client.connection.interceptor.negotiation;

import software.pritanor.tcp.NegotiationData;
import software.pritanor.tcp.client.TcpClient;

/**
 * Runs the client side of a connection's handshake. One processor serves one connection.
 */
public interface ClientNegotiationProcessor {

    void setTcpClient(TcpClient tcpClient);

    void startNegotiation(ClientNegotiationConnectionInterceptor connection);

    /**
     * True until the handshake is complete.
     */
    boolean isNegotiationRequired();

    void handleNegotiation(NegotiationData response, ClientNegotiationConnectionInterceptor connection);

    void closeConnection(ClientNegotiationConnectionInterceptor connection);
}
