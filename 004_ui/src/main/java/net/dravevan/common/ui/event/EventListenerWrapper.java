/*
 * Wraps a listener together with the event class resolved from its EventListener type argument,
 * and forwards only payloads of that class or a subclass. Equality rests on the listener alone, so
 * a fresh wrapper can find and remove an earlier one.
 */
package net.dravevan.common.ui.event;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import org.springframework.core.GenericTypeResolver;
import org.springframework.util.Assert;
import org.vaadin.spring.events.Event;

@EqualsAndHashCode(of = "targetListener")
class EventListenerWrapper {
    private final EventListener targetListener;
    @Getter
    private final Class<?> eventType;

    EventListenerWrapper(EventListener<? extends BaseEvent> targetListener) {
        this.targetListener = targetListener;
        // A class that does not bind the type argument yields null, and the assertion below then
        // throws IllegalArgumentException.
        eventType = GenericTypeResolver.resolveTypeArgument(targetListener.getClass(), EventListener.class);
        Assert.notNull(eventType, "Could not resolve payload type");
    }

    void publish(Event<? extends BaseEvent> event) {
        Class<?> eventType = event.getPayload().getClass();
        // Checks the runtime payload class, so a listener typed on BaseEvent receives every event.
        if (getEventType().isAssignableFrom(eventType)) {
            //noinspection unchecked
            targetListener.onEvent(event.getPayload());
        }
    }
}
