/*
 * Builds a collapsible side navigation menu: a title bar, a toggle button, a column of entry
 * buttons and separators, and an optional logout menu, all inside one menu part layout. Entry
 * buttons are kept in a map from view path to button. The view change callbacks use that map to
 * move the selected style onto the button of the current view. Clicking an entry collapses the
 * menu, then either runs a custom listener or navigates to its path through the navigator given to
 * setNavigator. Sub view paths can point at an existing button so that it stays highlighted on
 * nested views.
 */
package net.dravevan.common.ui.widget;

import com.vaadin.navigator.ViewChangeListener;
import com.vaadin.server.FontAwesome;
import com.vaadin.server.Resource;
import com.vaadin.server.ThemeResource;
import com.vaadin.shared.ui.ContentMode;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.HorizontalLayout;
import com.vaadin.ui.Image;
import com.vaadin.ui.MenuBar;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import lombok.NonNull;

import net.dravevan.common.ui.components.DisplayBindNavigator;

import org.vaadin.viritin.button.MButton;
import org.vaadin.viritin.label.MLabel;
import org.vaadin.viritin.layouts.MCssLayout;
import org.vaadin.viritin.layouts.MHorizontalLayout;

/**
 * Listens to view changes so it can highlight the entry of the active view; the callbacks only
 * take effect once this widget is added as a listener to a navigator.
 */
public class MenuWidget extends MCssLayout implements ViewChangeListener {

  private final MCssLayout menuItemsLayout;
  private final MCssLayout menuPart;
  private final HorizontalLayout top;
  /**
   * Maps each view path, including sub view paths, to its entry button, so several keys can share
   * one button.
   */
  private final Map<String, Button> entriesMap = new HashMap<>();

  private final MLabel title;
  private final MenuBar logoutMenu;
  /**
   * Null until setNavigator is called; clicking an entry that was added without a custom listener
   * needs it to be set.
   */
  private DisplayBindNavigator navigator;

  public MenuWidget() {
    setPrimaryStyleName("valo-menu");
    this.menuPart =
        new MCssLayout()
            .withStyleName("valo-menu-part")
            .add(
                top =
                    new MHorizontalLayout()
                        .withDefaultComponentAlignment(Alignment.MIDDLE_LEFT)
                        .withStyleName("valo-menu-title")
                        .withSpacing(true)
                        .add(title = new MLabel().withStyleName("h1").withUndefinedWidth()));

    // The toggle shows or hides the menu items by flipping the valo-menu-visible style on the menu
    // part; the check is a substring test on the full style name string.
    this.menuPart.add(
        new MButton("Menu")
            .withStyleName("valo-menu-toggle")
            .withIcon(FontAwesome.NAVICON)
            .withListener(
                (Button.ClickListener & Serializable)
                    event -> {
                      if (menuPart.getStyleName().contains("valo-menu-visible")) {
                        menuPart.removeStyleName("valo-menu-visible");
                      } else {
                        menuPart.addStyleName("valo-menu-visible");
                      }
                    }));

    menuPart.add(this.menuItemsLayout = new MCssLayout().withStyleName("valo-menuitems"));
    add(this.menuPart);

    // Hidden until enableLogout adds an item, so an empty menu bar is never shown.
    logoutMenu = new MenuBar();
    logoutMenu.setVisible(false);

    MCssLayout logoutMenuContainer =
        new MCssLayout().add(logoutMenu).withStyleName("logout-btn-container");

    menuPart.add(logoutMenuContainer);
  }

  /**
   * Returns the live key view of the map, so it includes sub view paths and reflects entries added
   * later.
   */
  public Collection<String> getEntriesViewPaths() {
    return entriesMap.keySet();
  }

  public void enableLogout(@NonNull String caption, @NonNull LogoutHandler logoutHandler) {
    // Each call adds another item to the same menu bar.
    logoutMenu.addItem(
        caption,
        FontAwesome.SIGN_OUT,
        (MenuBar.Command & Serializable) selectedItem -> logoutHandler.onLogout());
    logoutMenu.addStyleName("user-menu");
    logoutMenu.setVisible(true);
  }

  public void setLogoResourceId(@NonNull String logoResourceId) {
    ThemeResource themeResource = new ThemeResource(logoResourceId);
    Image logo = new Image(null, themeResource);
    // The index is read before the title is removed so the logo takes the title's place in the top
    // bar; after this the title label is no longer shown, so setTitle has no visible effect.
    int index = top.getComponentIndex(title);
    logo.addStyleName("logo");
    top.removeComponent(title);
    top.addComponent(logo, index);
  }

  public void setTitle(String title) {
    this.title.setValue(title);
  }

  /**
   * Add the entry button with the default navigation resolver that simply navigates to the defined
   * view path. When there is a need to use custom navigation resolver, use the method with the
   * callback.
   *
   * @param viewPath the view path to navigate to when the entry button is clicked
   * @param buttonName the name of the navigation button
   * @param entryIcon the icon of the navigation button
   */
  public void addEntryButton(
      @NonNull String viewPath, @NonNull String buttonName, @NonNull Resource entryIcon) {
    addEntryButton(viewPath, buttonName, entryIcon, null);
  }

  /**
   * Add the entry button with the callback for resolving the custom navigation action when clicked.
   *
   * @param viewPath the view path to navigate to when the entry button is clicked
   * @param buttonName the name of the navigation button
   * @param entryIcon the icon of the navigation button
   * @param clickListener the navigation action resolver
   */
  public void addEntryButton(
      @NonNull String viewPath,
      @NonNull String buttonName,
      @NonNull Resource entryIcon,
      Button.ClickListener clickListener) {
    MButton navBtn =
        new MButton(buttonName)
            .withPrimaryStyleName("valo-menu-item")
            .withIcon(entryIcon)
            .withListener(
                (Button.ClickListener & Serializable)
                    clickEvent -> {
                      // Collapses the menu first, so it closes on every entry click whatever
                      // action follows.
                      this.menuPart.removeStyleName("valo-menu-visible");
                      // A custom listener replaces navigation entirely; the view path is then used
                      // only for highlighting.
                      if (Objects.nonNull(clickListener)) {
                        clickListener.buttonClick(clickEvent);
                      } else {
                        navigator.navigateTo(viewPath);
                      }
                    });
    this.menuItemsLayout.addComponent(navBtn);
    // A repeated view path overwrites the map entry, while the earlier button stays in the layout.
    this.entriesMap.put(viewPath, navBtn);
  }

  public void addEntryButton(
      @NonNull String viewPath,
      @NonNull String[] subViewPaths,
      @NonNull String buttonName,
      @NonNull Resource entryIcon,
      @NonNull Button.ClickListener customNavigationResolver) {
    // The button is read back from the map that the four-argument overload has just filled, which
    // is why the cast to MButton holds. Example: viewPath "orders" with sub paths {"orders/new"}
    // puts both keys on one button, so it is highlighted on either view.
    this.addEntryButton(viewPath, buttonName, entryIcon, customNavigationResolver);
    final MButton navBtn = (MButton) entriesMap.get(viewPath);
    for (String subViewPath : subViewPaths) {
      this.entriesMap.put(subViewPath, navBtn);
    }
  }

  public void addEntrySeparator(@NonNull String separatorName) {
    // The separator name is rendered as HTML, not plain text.
    MLabel entrySeparator =
        new MLabel()
            .withValue(separatorName)
            .withContentMode(ContentMode.HTML)
            .withUndefinedWidth();
    entrySeparator.setPrimaryStyleName("valo-menu-subtitle");
    this.menuItemsLayout.add(entrySeparator);
  }

  public void addEntrySpace() {
    // An HTML line break label adds vertical space between entries.
    this.menuItemsLayout.add(new MLabel("<br>").withContentMode(ContentMode.HTML));
  }

  /**
   * Clears the selected style from every entry before the switch and returns true, so navigation
   * is never blocked here.
   */
  public boolean beforeViewChange(ViewChangeEvent event) {

    for (Button entry : this.entriesMap.values()) {
      entry.removeStyleName("selected");
    }

    return true;
  }

  public void afterViewChange(ViewChangeEvent event) {

    String newView = event.getViewName();

    // Lookup is by exact view name; a view with no entry leaves every button unselected, because
    // beforeViewChange already cleared them.
    if (this.entriesMap.containsKey(newView)) {
      Button entry = this.entriesMap.get(newView);
      entry.addStyleName("selected");
    }
  }

  public void setNavigator(final DisplayBindNavigator navigator) {
    this.navigator = navigator;
  }

  @FunctionalInterface
  public interface LogoutHandler {

    void onLogout();
  }
}
