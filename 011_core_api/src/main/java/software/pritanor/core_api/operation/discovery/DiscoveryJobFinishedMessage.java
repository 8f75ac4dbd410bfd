/*
 * Message pairing a finished discovery job's metadata with its DiscoveryJobResult; toString also
 * prints the JobMessage fields through callSuper.
 */
package software.pritanor.core_api.operation.discovery;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.JobMessage;
import software.pritanor.core_api.operation.JobMetadata;

/**
 * Sent when a discovery job ends.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DiscoveryJobFinishedMessage extends JobMessage {

    private JobMetadata metadata;
    private DiscoveryJobResult result;
}
