package software.pritanor.core_api.negotiation.synchronize;

import java.util.Set;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.tcp.NegotiationData;

/**
 * The operations the core still holds results for.
 */
@Getter
@Setter
@ToString
public class SessionSyncRequest extends NegotiationData {

    private Set<Operation> ops;
}
