package software.pritanor.core_api.other.file;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreResponse;

/**
 * The core's log file, or why it could not be read.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class GetLogFileResponse extends CoreResponse {

    @ToString.Exclude
    private byte[] logFile;
    private String error;
}
