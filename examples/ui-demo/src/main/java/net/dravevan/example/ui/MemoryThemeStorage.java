package net.dravevan.example.ui;

import net.dravevan.common.ui.theme.ThemeStorage;

/**
 * Keeps the chosen theme in memory, for every user of this example alike.
 */
public class MemoryThemeStorage implements ThemeStorage {

    private static final long serialVersionUID = 1L;

    private volatile String theme;

    @Override
    public String getTheme() {
        return theme;
    }

    @Override
    public void saveTheme(String theme) {
        this.theme = theme;
    }
}
