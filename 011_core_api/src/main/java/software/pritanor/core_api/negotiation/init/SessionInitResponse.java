package software.pritanor.core_api.negotiation.init;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.tcp.NegotiationData;

/**
 * The server's answer to the init request, with the validation string it encrypted back.
 */
@Getter
@Setter
@ToString
public class SessionInitResponse extends NegotiationData {

    private String validationString;
}
