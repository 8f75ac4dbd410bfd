/*
 * These operations read, persist and apply themes, where a full theme name is built from the
 * configured theme name and a mode.
 */
package net.dravevan.common.ui.theme;

import lombok.NonNull;

public interface ThemeController {

    boolean isThemeSwitchEnabled();

    void loadTheme();

    String getTheme();

    void applyTheme(@NonNull String theme);

    void setThemeMode(@NonNull String themeMode);

    String getServletInitTheme();

    String buildFullThemeName(@NonNull String themeMode);
}
