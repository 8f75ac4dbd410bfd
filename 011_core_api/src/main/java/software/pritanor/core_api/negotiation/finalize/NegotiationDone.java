package software.pritanor.core_api.negotiation.finalize;

import lombok.ToString;

import software.pritanor.tcp.NegotiationData;

/**
 * Last handshake message: the core is ready for requests. Carries no data.
 */
@ToString
public class NegotiationDone extends NegotiationData {

    private static final NegotiationDone INSTANCE = new NegotiationDone();

    private NegotiationDone() {
    }

    public static NegotiationDone getInstance() {
        return INSTANCE;
    }
}
