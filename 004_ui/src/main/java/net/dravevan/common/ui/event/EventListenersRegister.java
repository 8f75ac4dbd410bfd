/*
 * Holds the wrapped listeners that adapters deliver events to. Adding and removing build fresh
 * wrappers, which compare by listener, so adding one listener twice keeps a single entry.
 */
package net.dravevan.common.ui.event;

import java.util.HashSet;
import java.util.Set;

import net.dravevan.common.ui.User;

public class EventListenersRegister {
    private final Set<EventListenerWrapper> eventListenerWrappers = new HashSet<>();

    public <T extends BaseEvent<? extends User<?>>> void addEventListener(EventListener<T> eventListener) {
        eventListenerWrappers.add(new EventListenerWrapper(eventListener));
    }

    public <T extends BaseEvent<? extends User<?>>> void removeEventListener(EventListener<T> eventListener) {
        eventListenerWrappers.remove(new EventListenerWrapper(eventListener));
    }

    Set<EventListenerWrapper> getEventListeners() {
        // Returns a copy so callers iterate a snapshot that later additions or removals do not
        // change.
        return new HashSet<>(eventListenerWrappers);
    }
}
