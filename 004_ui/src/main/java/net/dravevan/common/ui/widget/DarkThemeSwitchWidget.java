/*
 * Shows a Light/Dark button pair that switches the theme through ThemeController and marks the
 * active choice with a "selected" style. Clicks and setTheme() both go through enableLightTheme
 * and enableDarkTheme, which tell the controller and update the buttons directly.
 * ThemeChangedEvent events update only the buttons. A theme counts as dark only when it equals the
 * controller's full name for "dark", and any other value is shown as light.
 */
package net.dravevan.common.ui.widget;

import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;

import java.io.Serializable;
import java.util.Objects;

import lombok.NonNull;

import net.dravevan.common.ui.User;
import net.dravevan.common.ui.event.EventListener;
import net.dravevan.common.ui.theme.ThemeChangedEvent;
import net.dravevan.common.ui.theme.ThemeController;

import org.vaadin.viritin.button.MButton;
import org.vaadin.viritin.label.MLabel;
import org.vaadin.viritin.layouts.MHorizontalLayout;

public class DarkThemeSwitchWidget<T extends User<T>> extends MHorizontalLayout implements EventListener<ThemeChangedEvent<T>> {

    private static final long serialVersionUID = 2399007065051594591L;

    private final MButton lightBtn = new MButton("Light");
    private final MButton darkBtn = new MButton("Dark");

    private final ThemeController themeController;

    public DarkThemeSwitchWidget(@NonNull ThemeController themeController) {
        this.themeController = themeController;

        this.withStyleName("dark-theme-switch");
        this.withDefaultComponentAlignment(Alignment.MIDDLE_CENTER);

        lightBtn.withListener((Button.ClickListener & Serializable) e -> enableLightTheme());
        darkBtn.withListener((Button.ClickListener & Serializable) e -> enableDarkTheme());

        this.withHeight("30px");
        this.add(new MLabel("Theme: "));
        this.add(lightBtn);
        this.add(new SeparatorVertical());
        this.add(darkBtn);

        // The initial selection mirrors the controller's current theme.
        updateButtonSelection(themeController.getTheme());
    }

    private void enableLightTheme() {
        themeController.setThemeMode("light");
        selectLightButton();
    }

    private void enableDarkTheme() {
        themeController.setThemeMode("dark");
        selectDarkButton();
    }

    /**
     * A null or unknown theme name falls through to selecting Light.
     */
    private void updateButtonSelection(String theme) {
        boolean isDark = Objects.equals(theme, themeController.buildFullThemeName("dark"));
        if (isDark) {
            selectDarkButton();
        } else {
            selectLightButton();
        }
    }

    private void selectLightButton() {
        lightBtn.addStyleName("selected");
        darkBtn.removeStyleName("selected");
    }

    private void selectDarkButton() {
        darkBtn.addStyleName("selected");
        lightBtn.removeStyleName("selected");
    }

    /**
     * Expects a full theme name as returned by getTheme(). If it already matches the current
     * theme, nothing happens, so the same mode is not set again.
     */
    public void setTheme(String theme) {
        final String currentTheme = themeController.getTheme();
        if (Objects.equals(currentTheme, theme)) return;

        boolean isDark = Objects.equals(theme, themeController.buildFullThemeName("dark"));
        if (isDark) {
            enableDarkTheme();
        } else {
            enableLightTheme();
        }
    }

    /**
     * Keeps the buttons in sync when the theme changes elsewhere, without calling back into the
     * controller.
     */
    @Override
    public void onEvent(final ThemeChangedEvent<T> event) {
        updateButtonSelection(event.getTheme());
    }
}
