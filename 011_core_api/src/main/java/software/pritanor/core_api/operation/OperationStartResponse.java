package software.pritanor.core_api.operation;

import java.util.Set;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreResponse;

/**
 * Which jobs of an operation the core accepted, rejected or denied.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class OperationStartResponse extends CoreResponse {

    private Set<String> acceptedJobs;
    private Set<String> rejectedJobs;
    private Set<String> deniedJobs;
}
