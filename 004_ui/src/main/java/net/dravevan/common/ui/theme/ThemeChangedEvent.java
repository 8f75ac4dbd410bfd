/*
 * This event carries the theme name to apply. The interceptor reads the user info from getUserInfo
 * on the event.
 */
package net.dravevan.common.ui.theme;

import lombok.Getter;
import net.dravevan.common.ui.User;
import net.dravevan.common.ui.event.BaseEvent;

public class ThemeChangedEvent<T extends User<T>> extends BaseEvent<T> {

    private static final long serialVersionUID = 8931479565120926984L;

    @Getter
    private final String theme;

    public ThemeChangedEvent(final String theme) {
        this.theme = theme;
    }
}
