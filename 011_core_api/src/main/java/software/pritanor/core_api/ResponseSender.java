package software.pritanor.core_api;

/**
 * Sends responses and job messages from the core to the server.
 */
public interface ResponseSender {

    void sendResponse(CoreResponse response);
}
