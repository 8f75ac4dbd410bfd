/*
 * Pairs an interceptor with the event class resolved from its type argument and applies it only to
 * payloads of that class or a subclass, so all other events pass. Equality rests on the
 * interceptor, so adding the same one twice to a set keeps one entry.
 */
package net.dravevan.common.ui.event.interceptor;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import net.dravevan.common.ui.event.BaseEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.GenericTypeResolver;
import org.springframework.util.Assert;
import org.vaadin.spring.events.Event;

@Getter
@EqualsAndHashCode(of = "targetInterceptor")
public class EventInterceptorWrapper {
    private static final Logger log = LoggerFactory.getLogger(EventInterceptorWrapper.class);

    private final EventInterceptor targetInterceptor;
    private final Class<?> eventType;

    public EventInterceptorWrapper(EventInterceptor<? extends BaseEvent<?>> targetListener) {
        targetInterceptor = targetListener;
        // A class that leaves the type argument unbound resolves to null and fails the assertion
        // at construction.
        eventType = GenericTypeResolver.resolveTypeArgument(targetListener.getClass(), EventInterceptor.class);
        Assert.notNull(eventType, "Could not resolve payload type");
    }

    public boolean intercept(Event<? extends BaseEvent<?>> event) {
        Class<?> eventType = event.getPayload().getClass();
        // Checks the runtime payload class, so an interceptor typed on BaseEvent sees every event,
        // while one typed on a subclass skips its siblings.
        if (getEventType().isAssignableFrom(eventType)) {
            log.debug("'{}' is assignable from '{}'. Delegating interception to underlying interceptor - '{}'", getEventType(), eventType, targetInterceptor.getClass().getSimpleName());
            //noinspection unchecked
            return targetInterceptor.intercept(event.getPayload());
        } else {
            log.debug("'{}' is not assignable from '{}'. Interception skipped", getEventType(), eventType);
            // Returning true means this interceptor never blocks events outside its type.
            return true;
        }
    }
}
