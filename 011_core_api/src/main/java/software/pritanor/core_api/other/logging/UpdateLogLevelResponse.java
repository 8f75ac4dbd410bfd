package software.pritanor.core_api.other.logging;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreResponse;

/**
 * The log level now in force, or why it could not be set.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class UpdateLogLevelResponse extends CoreResponse {

    private LogLevel currentLogLevel;
    private String error;
}
