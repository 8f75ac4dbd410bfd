/*
 * Picks a view name for a navigator; BaseView.resolveView navigates to it, or to a fallback when
 * null comes back.
 */
package net.dravevan.common.ui.view;

import lombok.NonNull;

import net.dravevan.common.ui.components.DisplayBindNavigator;

public interface ViewResolver {
    String getViewName(@NonNull DisplayBindNavigator navigator);
}
