/*
 * Marks the end of a backup job: adds timing metadata and the job's result to the inherited opId,
 * zoneId and jobId.
 */
package software.pritanor.core_api.operation.backup;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.JobMessage;
import software.pritanor.core_api.operation.JobMetadata;

/**
 * Sent when a backup job ends.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class BackupJobFinishedMessage extends JobMessage {

    private JobMetadata metadata;
    private BackupJobResult result;
}
