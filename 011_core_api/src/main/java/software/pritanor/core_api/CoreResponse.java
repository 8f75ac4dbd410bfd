package software.pritanor.core_api;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import software.pritanor.tcp.JsonObject;

/**
 * A message the core sends back to the server, tied to the operation it answers.
 */
@Getter
@Setter
@ToString
public abstract class CoreResponse extends JsonObject {

    private String opId;
    private String zoneId;
}
