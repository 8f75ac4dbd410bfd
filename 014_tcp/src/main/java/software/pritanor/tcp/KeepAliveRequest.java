package software.pritanor.tcp;

import lombok.ToString;

/**
 * Heartbeat sent over an idle link to keep it open.
 */
@ToString
public class KeepAliveRequest extends JsonObject {
}
