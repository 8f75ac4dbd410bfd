/*
 * Applies the theme from a ThemeChangedEvent only when the event's user shares at least one
 * principal with the user given at construction. It returns true when the theme was applied and
 * false otherwise.
 */
package net.dravevan.common.ui.theme;

import java.util.Objects;

import lombok.AllArgsConstructor;
import net.dravevan.common.ui.User;
import net.dravevan.common.ui.event.interceptor.EventInterceptor;

@AllArgsConstructor
public class ThemeChangeInterceptor<T extends User<T>> implements EventInterceptor<ThemeChangedEvent<T>> {

    private static final long serialVersionUID = -8764400433229959361L;

    private final User<T> user;
    private final ThemeController themeController;

    @Override
    public boolean intercept(ThemeChangedEvent<T> event) {
        //  we want current user's session only
        for (Object principal : event.getUserInfo().getPrincipals()) {
            for (Object currentPrincipal : user.getPrincipals()) {
                if (Objects.equals(principal, currentPrincipal)) {
                    themeController.applyTheme(event.getTheme());
                    // Returning on the first match applies the theme exactly once, even if several
                    // principals match.
                    return true;
                }
            }
        }
        return false;
    }
}
