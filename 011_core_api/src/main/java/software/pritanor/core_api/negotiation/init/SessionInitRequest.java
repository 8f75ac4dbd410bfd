package software.pritanor.core_api.negotiation.init;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.tcp.NegotiationData;

/**
 * First handshake message of the core: who it is and its encrypted validation string.
 */
@Getter
@Setter
@ToString
public class SessionInitRequest extends NegotiationData {

    private String coreId;
    private String validationString;
    private String coreVersion;
    private String coreApiVersion;
}
