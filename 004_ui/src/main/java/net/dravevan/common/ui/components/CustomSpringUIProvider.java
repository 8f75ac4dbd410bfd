/*
 * Supplies each UI that this provider creates with the theme that ThemeController's
 * getServletInitTheme returns.
 */
package net.dravevan.common.ui.components;

import com.vaadin.server.UICreateEvent;
import com.vaadin.server.VaadinSession;
import com.vaadin.spring.server.SpringUIProvider;

import lombok.NonNull;

import net.dravevan.common.ui.theme.ThemeController;

public class CustomSpringUIProvider extends SpringUIProvider {

    private static final long serialVersionUID = 5445857849474844844L;

    private final ThemeController controller;

    CustomSpringUIProvider(@NonNull VaadinSession vaadinSession, @NonNull ThemeController themeStorage) {
        super(vaadinSession);
        this.controller = themeStorage;
    }

    @Override
    public String getTheme(final UICreateEvent event) {
        // The event is not read, so every UI gets the same servlet-level theme.
        return controller.getServletInitTheme();
    }

}
