package net.dravevan.common.ui;

import java.util.EventObject;

/**
 * Interface implemented by components which has confirm event listener.
 */
public interface HasConfirmListener<T extends EventObject> {

    /**
     * Adds listener on confirmation events.
     *
     * @param listener the listener object
     */
    void addConfirmListener(ConfirmListener<T> listener);
}
