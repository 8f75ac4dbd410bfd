package net.dravevan.common.ui.view;

import com.vaadin.navigator.ViewChangeListener;
import com.vaadin.ui.UI;
import com.vaadin.ui.Window;

import java.net.URI;
import java.util.Collection;
import java.util.Objects;

import lombok.NonNull;

import net.dravevan.common.ui.AbstractUI;
import net.dravevan.common.ui.User;
import net.dravevan.common.ui.components.DisplayBindNavigator;
import net.dravevan.common.ui.event.BaseEvent;
import net.dravevan.common.ui.event.EventListener;
import net.dravevan.common.ui.event.EventListenersAdapter;
import net.dravevan.common.ui.event.EventListenersRegister;
import net.dravevan.common.ui.event.interceptor.EventInterceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.vaadin.spring.events.EventBus;
import org.vaadin.viritin.layouts.MVerticalLayout;

/**
 * Base view represents a generic view with common UI components.
 */
public abstract class BaseView<U extends User<U>> extends MVerticalLayout implements View, EventListener<BaseEvent<U>> {
    private static final Logger log = LoggerFactory.getLogger(BaseView.class);

    private static final long serialVersionUID = 4189912225406435062L;

    private final EventListenersRegister eventListenersRegister = new EventListenersRegister();
    private EventListenersAdapter<U> eventListenersAdapter;

    /**
     * -1 marks "not read yet"; the browser offset is fetched lazily and cached for the life of
     * this view.
     */
    private int timezoneOffset = -1;
    private U user;

    private EventBus.UIEventBus uiEventBus;
    private EventBus.ApplicationEventBus applicationEventBus;

    @Autowired
    private void setUser(U user) {
        this.user = user;
    }

    @Autowired
    private void setUiEventBus(EventBus.UIEventBus eventBus) {
        this.uiEventBus = eventBus;
    }

    @Autowired
    private void setApplicationEventBus(EventBus.ApplicationEventBus eventBus) {
        this.applicationEventBus = eventBus;
    }

    @Override
    public abstract String getViewName();

    @Override
    public void enter(ViewChangeListener.ViewChangeEvent viewChangeEvent) {
        this.withMargin(false);
        this.withStyleName("view");
        getViewSettingsContainer().removeAllComponents();

        // A new adapter is made on each entry. This is why addEventInterceptor only works from
        // enter, after this line.
        if (Objects.nonNull(eventListenersAdapter))
            applicationEventBus.unsubscribe(eventListenersAdapter);
        eventListenersAdapter = new EventListenersAdapter<>(eventListenersRegister, getUser(), getUI());

        // The view itself is registered, so onEvent receives events that the adapter passes
        // through.
        eventListenersRegister.addEventListener(this);

        // The matching unsubscribe is in detach. Without it the application-wide bus would keep
        // sending events to a view that has left the screen.
        applicationEventBus.subscribe(eventListenersAdapter);
    }

    /**
     * Adds event interceptor which can filter {@link #onEvent} method execution.
     * {@code addEventInterceptor} method has to be executed within {@code enter(ViewChangeEvent viewChangeEvent)} method.
     *
     * @param interceptor interceptor to add.
     */
    protected <B extends BaseEvent<U>> void addEventInterceptor(EventInterceptor<B> interceptor) {
        if (Objects.nonNull(eventListenersAdapter))
            this.eventListenersAdapter.addInterceptor(interceptor);
        else
            log.warn("Event interceptor has to be registered within 'void enter()' method call!");
    }

    @Override
    public void onEvent(BaseEvent<U> message) {
        // can be overridden to handle global subscribed events.
    }

    protected <B extends BaseEvent<U>> void addEventListener(EventListener<B> eventListener) {
        eventListenersRegister.addEventListener(eventListener);
    }

    protected <B extends BaseEvent<U>> void removeEventListener(EventListener<B> eventListener) {
        eventListenersRegister.removeEventListener(eventListener);
    }

    /**
     * Return view navigator. If there's no navigator which is current attached to the view 'null' is returned.
     *
     * @return view navigator or null.
     */
    protected DisplayBindNavigator getNavigator() {
        // When the view is not attached, the navigator is taken from the current UI instead. The
        // result is null when there is no current UI.
        if (isUiAttached()) {
            return (DisplayBindNavigator) this.getUI().getNavigator();
        } else {
            final UI ui = UI.getCurrent();
            return ui != null ? (DisplayBindNavigator) ui.getNavigator() : null;
        }
    }

    /**
     * Tries to resolve the view name and switches navigator to the resolved view.
     * In case that view is not resolved navigator is moved to the 'fallbackViewName'.
     *
     * @param fallbackViewName view name to which navigator will be moved in case that view is not resolved.
     */
    protected void resolveView(@NonNull final String fallbackViewName) {
        // Does nothing when no navigator is available. A null resolved name sends the user to the
        // fallback view. Navigation happens only when the resolved view differs from this one, so
        // the current view is not re-entered.
        final DisplayBindNavigator navigator = this.getNavigator();
        if (navigator != null) {
            final String toView = this.getViewResolver() == null ? null : this.getViewResolver().getViewName(this.getNavigator());

            if (Objects.isNull(toView)) {
                navigate(fallbackViewName);
            } else if (!this.getViewName().equals(toView)) {
                navigate(toView);
            }
        }
    }

    /**
     * Navigates to the other subview.
     *
     * @param viewName subview name.
     */
    protected void navigate(@NonNull final String viewName) {
        this.getNavigator().navigateTo(viewName);
    }

    /**
     * Returns the view resolver of the current UI.
     *
     * @return view resolver.
     */
    protected ViewResolver getViewResolver() {
        return ((AbstractUI) UI.getCurrent()).getViewResolver();
    }

    /**
     * Returns the container where a CRUD view settings components could be placed.
     *
     * @return header layout.
     */
    protected MVerticalLayout getViewSettingsContainer() {
        return this.getNavigator().getViewDisplay().getViewSettingsContainer();
    }

    /**
     * Returns the offset from UTC. A positive number is an offset to the west and a negative number is an offset to the east.
     *
     * @return timeZone offset.
     */
    protected int getTimezoneOffset() {
        // Positive values are west of UTC. For example, UTC-5 gives 300.
        if (timezoneOffset == -1) {
            timezoneOffset = UI.getCurrent().getPage().getWebBrowser().getTimezoneOffset();
        }
        return timezoneOffset;
    }

    /**
     * Returns the browser window width in pixels
     *
     * @return browser window width in pixels.
     */
    protected int getBrowserWindowWidth() {
        return this.getUI().getPage().getBrowserWindowWidth();
    }

    /**
     * Close all related windows.
     */
    protected void closeWindows() {
        final UI ui = this.getUI();
        if (Objects.nonNull(ui)) {
            Collection<Window> windows;
            // Closes one window per pass and re-reads the collection, because closing a window
            // removes it from the UI's window collection.
            while (!(windows = ui.getWindows()).isEmpty()) {
                windows.iterator().next().close();
            }
        }
    }

    @Override
    public void detach() {
        // Windows are closed before super.detach, while getUI still returns the UI.
        closeWindows();

        // remove the subscribed event from application bus.
        getApplicationEventBus().unsubscribe(eventListenersAdapter);

        super.detach();
    }

    /**
     * Check if the UI exists and is attached.
     *
     * @return true if UI exists and is attached.
     */
    protected boolean isUiAttached() {
        final UI ui = getUI();
        return ui != null && ui.isAttached();
    }

    /**
     * Build and return link in relation to the current URL and the given {@code String viewPath} a specific view.
     *
     * @param viewPath path of a view for which a link should be generated, as it is displayed on the URL.
     * @return created href with {@code viewPath} as target.
     */
    protected String getLink(String viewPath) {
        final URI location = UI.getCurrent().getPage().getLocation();
        return location.getScheme() + "://" + location.getAuthority() + "/#!" + viewPath;
    }

    /**
     * Returns the event listeners register.
     *
     * @return event listeners register.
     */
    public EventListenersRegister getEventListenersRegister() {
        return eventListenersRegister;
    }

    public U getUser() {
        return user;
    }

    protected EventBus.UIEventBus getUiEventBus() {
        return uiEventBus;
    }

    protected EventBus.ApplicationEventBus getApplicationEventBus() {
        return applicationEventBus;
    }
}
