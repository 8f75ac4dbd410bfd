/*
 * Tests ThemeControllerImpl. It builds theme names as "name-mode" from ThemeProperties, keeps them
 * in a database-like ThemeStorage and in SessionThemeStorage, and applies them to the current UI.
 * The test clicks the Dark button of DarkThemeSwitchWidget and checks that the choice reaches both
 * stores, the UI and the servlet init theme. It then changes the properties and checks how the
 * stored mode survives a rename with switching on or off, and that a hyphenated name round-trips.
 */
package net.dravevan.common.ui.theme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vaadin.ui.Button;
import com.vaadin.ui.UI;

import net.dravevan.common.ui.TestUi;
import net.dravevan.common.ui.TestUi.TestUser;
import net.dravevan.common.ui.widget.DarkThemeSwitchWidget;

import org.junit.jupiter.api.Test;

class ThemeControllerTest {

    /**
     * Keeps the theme in a plain field, so the test can read back exactly what the controller
     * saved.
     */
    static class MemoryStorage implements ThemeStorage {
        String theme;

        @Override
        public String getTheme() {
            return theme;
        }

        @Override
        public void saveTheme(String theme) {
            this.theme = theme;
        }
    }

    @Test
    void switchStoresAndAppliesTheTheme() {
        final UI ui = TestUi.attached();
        final ThemeProperties properties = new ThemeProperties();
        properties.setThemeName("demo");
        properties.setThemeMode(ThemeMode.LIGHT);
        properties.setThemeSwitchEnabled(true);
        final MemoryStorage database = new MemoryStorage();
        final SessionThemeStorage session = new SessionThemeStorage();
        final ThemeController controller = new ThemeControllerImpl(properties, database, session);

        // Nothing is stored yet, so the name "demo" and the LIGHT mode from the properties give
        // "demo-light".
        assertEquals("demo-light", controller.getTheme());
        assertEquals("demo-light", controller.getServletInitTheme());

        // the switch widget's Dark button goes through the controller
        final DarkThemeSwitchWidget<TestUser> widget = new DarkThemeSwitchWidget<>(controller);
        // Components 1 and 3 of the widget are used as its Light and Dark buttons; the "selected"
        // style marks the current mode.
        final Button light = (Button) widget.getComponent(1);
        final Button dark = (Button) widget.getComponent(3);
        assertTrue(light.getStyleName().contains("selected"));
        dark.click();
        assertEquals("demo-dark", database.getTheme());
        assertEquals("demo-dark", session.getTheme());
        assertEquals("demo-dark", ui.getTheme());
        assertEquals("demo-dark", controller.getServletInitTheme());
        assertTrue(dark.getStyleName().contains("selected"));
        assertFalse(light.getStyleName().contains("selected"));

        // a renamed theme keeps the stored mode while switching is enabled, else takes the default
        properties.setThemeName("fresh");
        // The stored mode is dark, so renaming to "fresh" yields "fresh-dark", and getTheme also
        // writes that back to the database store.
        assertEquals("fresh-dark", controller.getTheme());
        assertEquals("fresh-dark", database.getTheme());
        properties.setThemeName("other");
        properties.setThemeSwitchEnabled(false);
        // With switching disabled the stored dark mode is ignored and LIGHT from the properties
        // applies, so "other-light" is shown and saved.
        controller.loadTheme();
        assertEquals("other-light", ui.getTheme());
        assertEquals("other-light", database.getTheme());

        // a theme name with a hyphen is read back whole, with its stored mode
        properties.setThemeName("my-app");
        // Expected to be read as the name "my-app" with the mode "dark", not cut at the first
        // hyphen.
        database.saveTheme("my-app-dark");
        assertEquals("my-app-dark", controller.getTheme());
    }
}
