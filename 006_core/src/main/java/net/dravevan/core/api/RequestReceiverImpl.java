/*
 * Receives each core request, logs it at debug level and calls the request's own process method
 * with the injected processor.
 */
package net.dravevan.core.api;

import lombok.Builder;
import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.RequestProcessor;
import software.pritanor.core_api.RequestReceiver;

@Builder
public final class RequestReceiverImpl implements RequestReceiver {

    private static final Logger log = LoggerFactory.getLogger(RequestReceiverImpl.class);

    @NonNull
    private final RequestProcessor requestProcessor;

    @Override
    public void receiveRequest(CoreRequest message) {
        log.debug("Processing '{}'", message);

        message.process(requestProcessor);
    }
}
