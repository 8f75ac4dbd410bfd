package software.pritanor.tcp;

/**
 * Takes each message that arrives over the link once the connection is negotiated.
 */
public interface DataReceiver {

    void receiveData(Object data);
}
