package net.dravevan.common.ui.theme;

/**
 * String constants naming the light and dark theme modes.
 */
public interface ThemeMode {

    String LIGHT = "light";
    String DARK = "dark";
}
