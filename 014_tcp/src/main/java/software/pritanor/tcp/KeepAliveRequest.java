package software.pritanor.tcp;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Heartbeat sent over an idle link to keep it open.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class KeepAliveRequest extends JsonObject {
}
