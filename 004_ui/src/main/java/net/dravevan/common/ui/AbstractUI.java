/*
 * Base Vaadin UI that Spring fills through setter injection. Its init sets the title and push
 * transport, installs not-found and optional access-denied views that share one back action, and
 * makes a full-size borderless panel the content. Each menu from buildMenus gets a display over
 * that panel, bound to the menu's view paths, and a single display serves all other views. All
 * required setters must have run before init, because init dereferences their fields.
 */
package net.dravevan.common.ui;

import com.vaadin.server.Page;
import com.vaadin.server.Responsive;
import com.vaadin.server.VaadinRequest;
import com.vaadin.shared.communication.PushMode;
import com.vaadin.shared.ui.ui.Transport;
import com.vaadin.spring.navigator.SpringViewProvider;
import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.Panel;
import com.vaadin.ui.SingleComponentContainer;
import com.vaadin.ui.UI;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

import net.dravevan.common.ui.components.AbstractViewDisplay;
import net.dravevan.common.ui.components.DisplayBindNavigator;
import net.dravevan.common.ui.components.MenuViewDisplay;
import net.dravevan.common.ui.components.SingleViewDisplay;
import net.dravevan.common.ui.view.AccessDeniedView;
import net.dravevan.common.ui.view.NotFoundView;
import net.dravevan.common.ui.view.ViewResolver;
import net.dravevan.common.ui.widget.MenuWidget;

import org.springframework.beans.factory.annotation.Autowired;
import org.vaadin.spring.events.EventBus;
import org.vaadin.viritin.layouts.MPanel;

public abstract class AbstractUI extends UI {

    private static final long serialVersionUID = -8201487313368697717L;

    /**
     * Optional bean. When it is null the back button falls back to the empty view name, but
     * resolveView dereferences it without a check.
     */
    private ViewResolver viewResolver;
    private EventBus.UIEventBus eventBus;
    private DisplayBindNavigator navigator;
    private SpringViewProvider viewProvider;
    private AccessDeniedView accessDeniedView;
    private TransportProperties transportProperties;

    @Autowired
    public void setEventBus(EventBus.UIEventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Autowired
    public void setNavigator(DisplayBindNavigator navigator) {
        this.navigator = navigator;
    }

    @Autowired(required = false)
    public void setViewResolver(ViewResolver viewResolver) {
        this.viewResolver = viewResolver;
    }

    @Autowired
    public void setViewProvider(SpringViewProvider viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Autowired(required = false)
    public void setAccessDeniedView(AccessDeniedView accessDeniedView) {
        this.accessDeniedView = accessDeniedView;
    }

    @Autowired
    public void setTransportProperties(TransportProperties transportProperties) {
        this.transportProperties = transportProperties;
    }

    /**
     * Static and read through Page.getCurrent(), so it reports the browser of the current thread
     * and throws NullPointerException outside a Vaadin request or access block.
     */
    public static int getTimezoneOffset() {
        return Page.getCurrent().getWebBrowser().getTimezoneOffset();
    }

    @Override
    protected void init(VaadinRequest request) {
        Page.getCurrent().addBrowserWindowResizeListener(new WindowResizeListener());
        Page.getCurrent().setTitle(getTitle());
        // websocketEnabled defaults to false, so without that property push uses long polling.
        getPushConfiguration().setTransport(transportProperties.isWebsocketEnabled() ? Transport.WEBSOCKET : Transport.LONG_POLLING);
        getPushConfiguration().setPushMode(PushMode.AUTOMATIC);

        final NotFoundView notFoundView = new NotFoundView();

        // The intersection cast makes the lambda serializable, so it can be stored with a
        // serialized session; one instance serves both error views.
        Button.ClickListener backBtnListener = (Button.ClickListener & Serializable) event -> {
            String resolvedView = viewResolver == null ? null : viewResolver.getViewName(navigator);
            // A missing resolver and a resolver that returns null both become an empty name, which
            // is the navigator's empty state.
            resolvedView = resolvedView == null ? "" : resolvedView;

            getNavigator().navigateTo(resolvedView);
        };

        notFoundView.setBackClickListener(backBtnListener);

        if (Objects.nonNull(accessDeniedView)) {
            accessDeniedView.setBackClickListener(backBtnListener);
            viewProvider.setAccessDeniedViewClass(AccessDeniedView.class);
        }

        navigator.setErrorView(notFoundView);

        final SingleComponentContainer container = initUiContentContainer();

        // Fallback display for any view path not bound to a menu; it is set as the default at the
        // end of init.
        final AbstractViewDisplay singleDisplay = new SingleViewDisplay(getUI(), container);
        final Collection<MenuWidget> menus = buildMenus();

        for (final MenuWidget menu : menus) {
            // Each menu gets its own display, but those displays and singleDisplay are all built
            // on the one root panel.
            final MenuViewDisplay menuDisplay = new MenuViewDisplay(getUI(), container, menu);
            menu.getEntriesViewPaths().forEach(viewPath -> navigator.bindMenuView(viewPath, menuDisplay));

            navigator.addViewChangeListener(menu);
            menu.setNavigator(navigator);
        }

        // Runs after the menus are bound and before the navigator is initialised.
        updateUserInfo(request);

        navigator.setDefaultViewDisplay(singleDisplay);
        navigator.init(this, singleDisplay);

        setNavigator(navigator);
        // Lazy resize makes the client report size changes only after resizing pauses, which
        // limits the events WindowResizeListener publishes.
        setResizeLazy(true);
    }

    protected void resolveView() {
        getNavigator().navigateTo(getViewResolver().getViewName(getNavigator()));
    }

    private SingleComponentContainer initUiContentContainer() {
        Panel root = new MPanel().withFullWidth().withFullHeight().withStyleName("borderless");

        // The UI itself is made responsive so that the valo-menu-responsive style can apply
        // width-range rules.
        Responsive.makeResponsive(new Component[]{this});

        addStyleName("valo-menu-responsive");
        addStyleName(Css.APP_BACKGROUND);
        setContent(root);

        return root;
    }

    protected abstract String getTitle();

    /**
     * Called once per init. Each returned menu's entry paths are bound to that menu's display, and
     * an empty collection leaves every view on the single display.
     */
    protected abstract Collection<MenuWidget> buildMenus();

    protected abstract void updateUserInfo(VaadinRequest request);

    public ViewResolver getViewResolver() {
        return viewResolver;
    }

    public EventBus.UIEventBus getEventBus() {
        return eventBus;
    }

    @Override
    public DisplayBindNavigator getNavigator() {
        return navigator;
    }

    public SpringViewProvider getViewProvider() {
        return viewProvider;
    }

    public AccessDeniedView getAccessDeniedView() {
        return accessDeniedView;
    }

    public TransportProperties getTransportProperties() {
        return transportProperties;
    }

    /**
     * Non-static so it can reach the UI's eventBus; it publishes each resize event with itself as
     * sender.
     */
    private class WindowResizeListener implements Page.BrowserWindowResizeListener {

        private static final long serialVersionUID = 8217599534445062296L;

        @Override
        public void browserWindowResized(Page.BrowserWindowResizeEvent event) {
            eventBus.publish(this, event);
        }
    }

}
