/*
 * Mutable holder for the theme name, the default mode and the switch flag. ThemeControllerImpl
 * joins the name and mode into a full theme. When the name changes, it keeps the persisted mode
 * only if switching is enabled.
 */
package net.dravevan.common.ui.theme;

import lombok.ToString;

@ToString
public class ThemeProperties {

    private String themeName;
    private String themeMode;
    /**
     * This defaults to false until it is set.
     */
    private boolean themeSwitchEnabled;

    public String getThemeName() {
        return themeName;
    }

    public String getThemeMode() {
        return themeMode;
    }

    public boolean isThemeSwitchEnabled() {
        return themeSwitchEnabled;
    }

    public void setThemeName(final String themeName) {
        this.themeName = themeName;
    }

    public void setThemeMode(final String themeMode) {
        this.themeMode = themeMode;
    }

    public void setThemeSwitchEnabled(final boolean themeSwitchEnabled) {
        this.themeSwitchEnabled = themeSwitchEnabled;
    }
}
