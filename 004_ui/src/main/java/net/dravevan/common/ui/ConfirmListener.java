package net.dravevan.common.ui;

import java.util.EventObject;

/**
 * Interface to confirm actions.
 */
public interface ConfirmListener<T extends EventObject> {

    /**
     * Called when the user confirms an action
     *
     * @param event the source action event
     */
    void onConfirm(T event);
}
