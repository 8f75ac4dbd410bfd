/*
 * Callback for application events of one type, resolved from its generic parameter.
 */
package net.dravevan.common.ui.event;

import net.dravevan.common.ui.User;

public interface EventListener<T extends BaseEvent<? extends User<?>>> {
    void onEvent(T event);
}
