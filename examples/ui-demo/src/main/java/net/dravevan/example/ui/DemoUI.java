/*
 * Example Vaadin UI for Spring: it loads the stored theme before the base UI initialises, then
 * opens a start view when the URL names none; its one menu links to the devices grid, and user
 * info is never updated.
 */
package net.dravevan.example.ui;

import com.vaadin.icons.VaadinIcons;
import com.vaadin.server.VaadinRequest;
import com.vaadin.spring.annotation.SpringUI;

import java.util.Collection;
import java.util.List;

import net.dravevan.common.ui.AbstractUI;
import net.dravevan.common.ui.theme.ThemeController;
import net.dravevan.common.ui.widget.MenuWidget;

import org.springframework.beans.factory.annotation.Autowired;

@SpringUI
public class DemoUI extends AbstractUI {

    private static final long serialVersionUID = 1L;

    @Autowired
    private ThemeController themeController;

    @Override
    protected void init(VaadinRequest request) {
        // the theme chosen earlier, as the theme switch shows it
        themeController.loadTheme();
        super.init(request);
        // An empty navigator state means the URL names no view, so resolveView picks one.
        if (getNavigator().getState().isEmpty()) {
            resolveView();
        }
    }

    @Override
    protected String getTitle() {
        return "Dravevan UI example";
    }

    @Override
    protected Collection<MenuWidget> buildMenus() {
        final MenuWidget menu = new MenuWidget();
        menu.setTitle("UI example");
        // Uses GridView.NAME, the name under which the grid view is registered.
        menu.addEntryButton(GridView.NAME, "Devices", VaadinIcons.SERVER);
        return List.of(menu);
    }

    @Override
    protected void updateUserInfo(VaadinRequest request) {
        // one fixed user in this example
    }
}
