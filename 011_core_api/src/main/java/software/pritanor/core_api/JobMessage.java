package software.pritanor.core_api;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A response about one job of an operation.
 */
@Getter
@Setter
@ToString(callSuper = true)
public abstract class JobMessage extends CoreResponse {

    private String jobId;
}
