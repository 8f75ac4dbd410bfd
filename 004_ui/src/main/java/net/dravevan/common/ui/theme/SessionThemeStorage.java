/*
 * Stores the theme name as an attribute of the current Vaadin session. When there is no current
 * session, getTheme returns null and saveTheme does nothing.
 */
package net.dravevan.common.ui.theme;

import com.vaadin.server.VaadinSession;

import java.util.Objects;

public class SessionThemeStorage implements ThemeStorage {

    private static final String THEME_KEY = "theme";

    @Override
    public String getTheme() {
        VaadinSession vaadinSession = VaadinSession.getCurrent();
        if (Objects.nonNull(vaadinSession)) {
            // This is null if no theme has been saved in this session.
            return (String) vaadinSession.getAttribute(THEME_KEY);
        }
        return null;
    }

    @Override
    public void saveTheme(String theme) {
        VaadinSession vaadinSession = VaadinSession.getCurrent();
        if (Objects.nonNull(vaadinSession)) {
            vaadinSession.setAttribute(THEME_KEY, theme);
        }
    }

}
