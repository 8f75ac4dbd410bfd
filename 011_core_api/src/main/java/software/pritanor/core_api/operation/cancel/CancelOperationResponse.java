/*
 * Response whose cancelledJobs set holds one string per cancelled job; being a set, it never lists
 * the same job twice.
 */
package software.pritanor.core_api.operation.cancel;

import java.util.Set;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreResponse;

/**
 * The jobs that were cancelled.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class CancelOperationResponse extends CoreResponse {

    private Set<String> cancelledJobs;
}
