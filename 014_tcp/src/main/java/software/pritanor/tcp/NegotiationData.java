package software.pritanor.tcp;

/**
 * A message of the connection handshake; exchanged before any other message.
 */
public abstract class NegotiationData extends JsonObject {
}
