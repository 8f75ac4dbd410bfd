package software.pritanor.core_api;

/**
 * Entry point for requests that arrive at the core.
 */
public interface RequestReceiver {

    void receiveRequest(CoreRequest request);
}
