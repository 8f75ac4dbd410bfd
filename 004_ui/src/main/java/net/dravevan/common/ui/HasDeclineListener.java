package net.dravevan.common.ui;

import java.util.EventObject;

/**
 * Interface implemented by components which has decline event listener.
 */
public interface HasDeclineListener<T extends EventObject> {

    /**
     * Adds listener on decline events.
     *
     * @param listener the listener object
     */
    void addDeclineListener(DeclineListener<T> listener);
}
