package software.pritanor.core_api.operation;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.JobMessage;

/**
 * Sent when a job starts running.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class JobStartedMessage extends JobMessage {
}
