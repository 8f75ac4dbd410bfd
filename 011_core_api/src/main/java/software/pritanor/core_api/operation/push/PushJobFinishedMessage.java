/*
 * Message pairing a finished push job's metadata with its PushJobResult; toString also prints the
 * JobMessage fields through callSuper.
 */
package software.pritanor.core_api.operation.push;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.JobMessage;
import software.pritanor.core_api.operation.JobMetadata;

/**
 * Sent when a push job ends.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class PushJobFinishedMessage extends JobMessage {

    private JobMetadata metadata;
    private PushJobResult result;
}
