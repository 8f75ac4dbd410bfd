package software.pritanor.core_api;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import software.pritanor.tcp.JsonObject;

/**
 * A request the server sends to the core. Each subclass dispatches itself to its own
 * {@link RequestProcessor#processRequest} overload.
 */
@Getter
@Setter
@ToString
public abstract class CoreRequest extends JsonObject {

    private String opId;
    private String zoneId;

    public abstract void process(RequestProcessor processor);
}
