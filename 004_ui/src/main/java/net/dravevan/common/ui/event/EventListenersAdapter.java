/*
 * Bridges a Vaadin event bus to one UI. Each bus event is handed to the UI's access method, run
 * through interceptors in insertion order, and, if none rejects it, offered to every listener in
 * the register. The stored user is only logged here. Exceptions are logged as warnings rather than
 * rethrown to the bus.
 */
package net.dravevan.common.ui.event;

import com.vaadin.ui.UI;

import java.util.LinkedHashSet;
import java.util.Set;

import lombok.NonNull;

import net.dravevan.common.ui.User;
import net.dravevan.common.ui.event.interceptor.EventInterceptor;
import net.dravevan.common.ui.event.interceptor.EventInterceptorWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.vaadin.spring.events.Event;
import org.vaadin.spring.events.EventBusListener;

public class EventListenersAdapter<U extends User<U>> implements EventBusListener<BaseEvent<U>> {
    private static final Logger log = LoggerFactory.getLogger(EventListenersAdapter.class);

    private static final long serialVersionUID = -9138935395329662892L;

    /**
     * Keeps interceptors in the order they were added and holds one entry per interceptor, since
     * wrapper equality rests on the target.
     */
    private final Set<EventInterceptorWrapper> interceptors = new LinkedHashSet<>();

    private final EventListenersRegister eventListenersRegister;
    private final U user;
    private final UI ui;

    public EventListenersAdapter(@NonNull EventListenersRegister eventListenersRegister, @NonNull U userInfo,
            @NonNull UI ui) {
        this.eventListenersRegister = eventListenersRegister;
        this.user = userInfo;
        this.ui = ui;
    }

    public <T extends BaseEvent<U>> void addInterceptor(EventInterceptor<T> interceptor) {
        interceptors.add(new EventInterceptorWrapper(interceptor));
    }

    @Override
    public void onEvent(Event<BaseEvent<U>> event) {
        try {
            // Events that arrive while the UI is detached are dropped without logging.
            if (ui.isAttached()) {
                // The block runs under the UI's session lock, possibly after onEvent returns, so
                // its exceptions are caught inside it and not by the outer catch.
                ui.access(() -> {
                    try {
                        log.debug("Event interception started. '{}'. User info - '{}'. Event user info - '{}'", event.getPayload(), user, event.getPayload().getUserInfo());
                        for (EventInterceptorWrapper interceptor : interceptors) {
                            // The first interceptor that returns false stops the event; later
                            // interceptors and all listeners are skipped.
                            if (!interceptor.intercept(event)) {
                                log.debug("Event interception interrupted. Event hasn't pass through '{}' interceptor", interceptor.getTargetInterceptor().getClass().getSimpleName());
                                return;
                            }
                        }
                        log.debug("Event interception finished. Delegating event to listeners");
                        // The register hands out a copy, so listeners added or removed during
                        // delivery do not disturb this loop.
                        for (EventListenerWrapper eventListenerWrapper : eventListenersRegister.getEventListeners()) {
                            eventListenerWrapper.publish(event);
                        }
                    } catch (Exception ex) {
                        logException(ex);
                    }
                });
            }
        } catch (Exception ex) {
            // Covers failures thrown before the block is handed over, from isAttached or access
            // itself.
            logException(ex);
        }
    }

    private void logException(Exception ex) {
        log.warn("Failed to deliver event to UI", ex);
    }
}
