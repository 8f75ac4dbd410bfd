/*
 * Runs the client side of a three-step handshake. startNegotiation sends a SessionInitRequest that
 * carries an encrypted, suffixed validation string. The server's SessionInitResponse must decrypt
 * to the same validation string before a SessionSyncRequest with the job manager's operations is
 * sent. The SessionSyncResponse's operations are passed to jobManager.remove, then NegotiationDone
 * is sent, and on success the TcpClient starts its senders. atomicState advances only when a send
 * returns true, and any unexpected message, state or crypto failure closes the connection.
 */
package net.dravevan.core.standalone.negotiation;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.NonNull;
import lombok.experimental.FieldDefaults;
import lombok.experimental.NonFinal;

import net.dravevan.core.VersionProperties;
import net.dravevan.core.standalone.JobManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.negotiation.finalize.NegotiationDone;
import software.pritanor.core_api.negotiation.init.SessionInitRequest;
import software.pritanor.core_api.negotiation.init.SessionInitResponse;
import software.pritanor.core_api.negotiation.synchronize.Operation;
import software.pritanor.core_api.negotiation.synchronize.SessionSyncRequest;
import software.pritanor.core_api.negotiation.synchronize.SessionSyncResponse;
import software.pritanor.crypto.CryptoException;
import software.pritanor.crypto.StringCryptor;
import software.pritanor.tcp.NegotiationData;
import software.pritanor.tcp.client.TcpClient;
import software.pritanor.tcp.client.connection.interceptor.negotiation.ClientNegotiationConnectionInterceptor;
import software.pritanor.tcp.client.connection.interceptor.negotiation.ClientNegotiationProcessor;
import software.pritanor.tcp.security.AccessKeyHolder;
import software.pritanor.tcp.security.ValidationStringUtils;

@Builder
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public class NegotiationProcessorImpl implements ClientNegotiationProcessor {

    private static final Logger log = LoggerFactory.getLogger(NegotiationProcessorImpl.class);

    @NonNull
    AccessKeyHolder accessKeyHolder;
    @NonNull
    StringCryptor stringCryptor;
    @NonNull
    JobManager jobManager;
    @NonNull
    VersionProperties versionProperties;
    /**
     * Null until the first request is sent successfully; it then holds the last step whose message
     * went out.
     */
    AtomicReference<NegotiationState> atomicState = new AtomicReference<>();
    /**
     * Not final because the TcpClient is supplied after building, through setTcpClient. It must be
     * set before a SessionSyncResponse is handled, since that handler calls it.
     */
    @NonFinal
    TcpClient tcpClient;
    @Override
    public void startNegotiation(ClientNegotiationConnectionInterceptor connection) {
        log.debug("Starting negotiation");
        // Any runtime failure while building or sending the first request closes the connection
        // instead of reaching the caller.
        try {
            sendSessionInitRequest(connection);
        } catch (Exception e) {
            log.warn("Negotiation start failed", e);
            connection.close();
        }
    }

    @Override
    public void setTcpClient(TcpClient tcpClient) {
        this.tcpClient = tcpClient;
    }

    @Override
    public boolean isNegotiationRequired() {
        // Also true while the state is still null, so a connection counts as negotiating until
        // NegotiationDone has been sent.
        return NegotiationState.DONE != atomicState.get();
    }

    @Override
    public synchronized void handleNegotiation(NegotiationData response, ClientNegotiationConnectionInterceptor connection) {
        // The state is read once here and passed down, so the dispatch uses the state held when
        // this call began.
        NegotiationState negotiationState = atomicState.get();
        log.debug("Handling negotiation response, current state '{}', connection '{}'", negotiationState, connection.getConnectionId());

        try {
            doHandleNegotiation(negotiationState, response, connection);
        } catch (Exception e) {
            log.warn("Failed to handle negotiation", e);
            connection.close();
        }
    }

    private void doHandleNegotiation(NegotiationState negotiationState, NegotiationData response, ClientNegotiationConnectionInterceptor connection) {
        // Null means no request has gone out yet, either because negotiation never started or
        // because the first send returned false.
        if (negotiationState == null) {
            log.warn("Data received before negotiation started");
            closeConnection(connection);
            return;
        }

        switch (negotiationState) {
            case SESSION_INIT_REQUEST_SENT:
                handleSessionInitResponse(response, connection);
                break;
            case SESSION_SYNC_REQUEST_SENT:
                handleSessionSyncResponse(response,connection);
                break;
            // Only DONE reaches here, so any negotiation data that arrives after the handshake
            // closes the connection.
            default:
                log.warn("Handling '{}' in state '{}' is forbidden", response.getClass().getSimpleName(), negotiationState);
                closeConnection(connection);
                break;
        }
    }

    private void handleSessionInitResponse(NegotiationData response, ClientNegotiationConnectionInterceptor connection) {
        if (response instanceof SessionInitResponse) {
            SessionInitResponse sessionInitResponse = (SessionInitResponse) response;

            String decryptedValidationString;
            try {
                decryptedValidationString = stringCryptor.decrypt(sessionInitResponse.getValidationString());
            } catch (CryptoException e) {
                log.warn("Failed to decrypt validation string", e);
                closeConnection(connection);
                return;
            }

            // The request carried the validation string with a suffix appended, so the suffix is
            // removed before comparing with the plain string from the access key.
            String validationStringFromResponse = ValidationStringUtils.removeSuffix(decryptedValidationString);

            // A mismatch means the server's decrypted string differs from the local access key's
            // validation string, and negotiation stops there.
            if (accessKeyHolder.getValidationString().equals(validationStringFromResponse)) {
                sendSessionSyncRequest(connection);
            } else {
                log.warn("Validation string from Dravevan does NOT match validation string from access-key");
                closeConnection(connection);
            }
        } else {
            log.warn("Failed to negotiate connection, expected '{}' but received '{}'", SessionInitResponse.class.getSimpleName(), response.getClass().getSimpleName());
            closeConnection(connection);
        }
    }
    private void handleSessionSyncResponse(NegotiationData response , ClientNegotiationConnectionInterceptor connection) {

        if (response instanceof SessionSyncResponse) {
            SessionSyncResponse sessionSyncResponse = (SessionSyncResponse) response;

            Set<Operation> ops = sessionSyncResponse.getOps();
            // The server's operations are handed to jobManager.remove before NegotiationDone is
            // sent.
            jobManager.remove(ops);

            sendSessionNegotiationDone(connection);
            // State is checked again because sendSessionNegotiationDone sets DONE only when its
            // send succeeds. If the send fails, the state stays SESSION_SYNC_REQUEST_SENT and the
            // senders are not started.
            if (NegotiationState.DONE == atomicState.get()) {
                tcpClient.startHeartbeatSenderAndMessageSender();
            }
        } else {
            log.warn("Failed to negotiate connection, expected '{}' but received '{}'", SessionSyncResponse.class.getSimpleName(), response.getClass().getSimpleName());
            closeConnection(connection);
        }

    }

    private void sendSessionInitRequest(ClientNegotiationConnectionInterceptor connection) {
        log.debug("Creating session init request");

        String validationString = accessKeyHolder.getValidationString();

        // The suffix is added before encryption, and the matching removal happens in
        // handleSessionInitResponse.
        String enhancedValidationString = ValidationStringUtils.appendSuffix(validationString);

        String encryptedValidationString;
        try {
            encryptedValidationString = stringCryptor.encrypt(enhancedValidationString);
        } catch (CryptoException e) {
            log.warn("Failed to encrypt validation string", e);
            closeConnection(connection);
            return;
        }

        SessionInitRequest request = new SessionInitRequest();
        request.setCoreId(accessKeyHolder.getCoreId());
        request.setValidationString(encryptedValidationString);
        request.setCoreVersion(versionProperties.getVersion());
        request.setCoreApiVersion(versionProperties.getApiVersion());

        // If the send returns false, the state stays null, so a later response is treated as
        // arriving before negotiation started and closes the connection.
        boolean sent = connection.sendNegotiationData(request);

        if (sent) {
            setState(NegotiationState.SESSION_INIT_REQUEST_SENT);
        }
    }

    private void sendSessionSyncRequest(ClientNegotiationConnectionInterceptor connection) {
        log.debug("Creating session sync request");

        Set<Operation> ops = jobManager.getOperations();

        SessionSyncRequest request = new SessionSyncRequest();
        request.setOps(ops);

        boolean sent = connection.sendNegotiationData(request);

        // If the send fails, the state stays SESSION_INIT_REQUEST_SENT, and a following response
        // is again checked as a SessionInitResponse.
        if (sent) {
            setState(NegotiationState.SESSION_SYNC_REQUEST_SENT);
        }
    }

    private void sendSessionNegotiationDone(ClientNegotiationConnectionInterceptor connection) {
        log.debug("Creating negotiation done request");

        boolean sent = connection.sendNegotiationData(NegotiationDone.getInstance());

        if (sent) {
            setState(NegotiationState.DONE);
            log.info("Core connection accepted");
        }
    }

    /**
     * All three state changes go through here, each one after a send that returned true.
     */
    private void setState(NegotiationState newState) {
        log.debug("Setting state '{}'", newState);
        atomicState.set(newState);
    }

    @Override
    public void closeConnection(ClientNegotiationConnectionInterceptor connection) {
        log.warn("Closing connection '{}'", connection.getConnectionId());

        connection.close();
    }

}
