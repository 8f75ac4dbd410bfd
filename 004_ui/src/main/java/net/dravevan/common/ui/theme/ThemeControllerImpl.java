package net.dravevan.common.ui.theme;

import com.vaadin.ui.UI;

import java.util.Objects;

import lombok.NonNull;

public class ThemeControllerImpl implements ThemeController {

    private static final String DELIMITER = "-";

    private final ThemeProperties themeProperties;
    private final ThemeStorage databaseStorage;
    private final ThemeStorage sessionStorage;

    public ThemeControllerImpl(@NonNull ThemeProperties themeProperties, @NonNull ThemeStorage databaseStorage, @NonNull ThemeStorage sessionStorage) {
        this.themeProperties = themeProperties;
        this.databaseStorage = databaseStorage;
        this.sessionStorage = sessionStorage;
    }

    @Override
    public boolean isThemeSwitchEnabled() {
        return themeProperties.isThemeSwitchEnabled();
    }

    @Override
    public void loadTheme() {
        applyTheme(getTheme());
    }

    @Override
    public String getTheme() {
        String theme = databaseStorage.getTheme();

        if (Objects.isNull(theme)) {
            //  theme is not persisted, new theme will be created with default theme mode
            return buildFullThemeName(themeProperties.getThemeMode());
        }

        String themeName = extractThemeName(theme);
        if (Objects.equals(themeName, themeProperties.getThemeName())) {
            return theme;
        }

        // theme is not null and a theme name is different (theme name is updated), new theme created
        String newTheme = resolveNewTheme(theme);
        databaseStorage.saveTheme(newTheme);

        return newTheme;
    }

    private String resolveNewTheme(String oldTheme) {
        //  theme is not null and a theme name is different (theme name is updated), new theme created
        return themeProperties.isThemeSwitchEnabled()
                //  only theme name is replaced to keep theme mode from persisted theme
                ? buildFullThemeName(extractThemeMode(oldTheme))
                //  new theme name and new theme mode are used as the theme is not switchable
                : buildFullThemeName(themeProperties.getThemeMode());
    }

    @Override
    public void applyTheme(@NonNull String theme) {
        sessionStorage.saveTheme(theme);
        UI.getCurrent().setTheme(theme);
    }

    @Override
    public void setThemeMode(@NonNull String themeMode) {
        String fullThemeName = buildFullThemeName(themeMode);
        databaseStorage.saveTheme(fullThemeName);
        applyTheme(fullThemeName);
    }

    @Override
    public String getServletInitTheme() {
        String theme = sessionStorage.getTheme();
        if (Objects.nonNull(theme)) {
            return theme;
        }
        return buildFullThemeName(themeProperties.getThemeMode());
    }

    @Override
    public String buildFullThemeName(@NonNull String themeMode) {
        return themeProperties.getThemeName() + DELIMITER + themeMode;
    }

    private String extractThemeName(String theme) {
        int index = theme.lastIndexOf(DELIMITER);
        return index < 0 ? theme : theme.substring(0, index);
    }

    private String extractThemeMode(String theme) {
        int index = theme.lastIndexOf(DELIMITER);
        return index < 0 ? themeProperties.getThemeMode() : theme.substring(index + DELIMITER.length());
    }
}
