/*
 * Message pairing one address's finished scan job metadata with its NetworkScanJobResult; toString
 * also prints the JobMessage fields through callSuper.
 */
package software.pritanor.core_api.operation.scan;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.JobMessage;
import software.pritanor.core_api.operation.JobMetadata;

/**
 * Sent when the scan of one address ends.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class AddressScanJobFinishedMessage extends JobMessage {

    private JobMetadata metadata;
    private NetworkScanJobResult result;
}
