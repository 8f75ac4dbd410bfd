package net.dravevan.common.ui;

import java.util.EventObject;

/**
 * Interface to cancel dialogue action.
 */
public interface DeclineListener<T extends EventObject> {

    /**
     * Called when the dialogue action is cancelled by the user
     *
     * @param event the decline event
     */
    void onDecline(T event);
}
