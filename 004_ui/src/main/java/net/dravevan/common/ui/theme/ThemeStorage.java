package net.dravevan.common.ui.theme;

import java.io.Serializable;

/**
 * Reads and saves a theme name. Being Serializable lets holders of a storage be serialized.
 */
public interface ThemeStorage extends Serializable {

    String getTheme();

    void saveTheme(String theme);
}
