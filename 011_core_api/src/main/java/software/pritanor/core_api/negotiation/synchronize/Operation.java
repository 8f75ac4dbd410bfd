package software.pritanor.core_api.negotiation.synchronize;

import java.util.Set;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An operation and the jobs of it that the core still holds.
 */
@Data
@NoArgsConstructor
public class Operation {

    private String id;
    private Set<String> jobIds;
}
