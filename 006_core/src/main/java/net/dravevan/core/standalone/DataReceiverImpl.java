/*
 * Routes incoming TCP data: CoreRequest objects go to the RequestReceiver, and anything else is
 * logged by class name and dropped.
 */
package net.dravevan.core.standalone;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.RequestReceiver;
import software.pritanor.tcp.DataReceiver;

@RequiredArgsConstructor
public class DataReceiverImpl implements DataReceiver {

    private static final Logger log = LoggerFactory.getLogger(DataReceiverImpl.class);

    @NonNull private final RequestReceiver requestReceiver;

    @Override
    public void receiveData(Object data) {

        if (data instanceof CoreRequest) {
            requestReceiver.receiveRequest((CoreRequest) data);
        } else {
            // For null data the instanceof test fails and `getClass` then throws
            // NullPointerException.
            log.error("Unable to receive data of type '{}'", data.getClass().getSimpleName());
        }
    }
}
