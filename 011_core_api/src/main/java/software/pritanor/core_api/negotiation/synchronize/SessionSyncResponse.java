package software.pritanor.core_api.negotiation.synchronize;

import java.util.Set;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.tcp.NegotiationData;

/**
 * The operations whose results the server already has; the core drops them.
 */
@Getter
@Setter
@ToString
public class SessionSyncResponse extends NegotiationData {

    private Set<Operation> ops;
}
