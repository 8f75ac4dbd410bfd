/*
 * Filter that decides whether an event of its type may reach listeners; false stops it.
 */
package net.dravevan.common.ui.event.interceptor;

import java.io.Serializable;

import net.dravevan.common.ui.event.BaseEvent;

public interface EventInterceptor<T extends BaseEvent<?>> extends Serializable {
    boolean intercept(T event);
}
