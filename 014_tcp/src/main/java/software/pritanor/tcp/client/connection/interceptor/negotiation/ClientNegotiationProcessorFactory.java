package software.pritanor.tcp.client.connection.interceptor.negotiation;

/**
 * Gives a fresh processor for each new connection.
 */
public interface ClientNegotiationProcessorFactory {

    ClientNegotiationProcessor get();
}
