/*
 * Vaadin servlet, built through a Lombok builder, that wires a theme controller, an optional
 * system messages provider, session destroy listeners and extra request handlers into the Vaadin
 * service. createServletService builds a CustomVaadin4SpringServletService that carries the
 * request handlers, and servletInitialized then configures that service. Each new session has its
 * plain DefaultUIProvider swapped for a CustomSpringUIProvider bound to the theme controller.
 * Listener and SystemMessagesProvider beans are pulled from the Spring web application context,
 * and after that a provider given to the builder, if any, replaces the one taken from the context.
 */
package net.dravevan.common.ui.components;

import com.vaadin.server.DefaultUIProvider;
import com.vaadin.server.DeploymentConfiguration;
import com.vaadin.server.RequestHandler;
import com.vaadin.server.ServiceDestroyListener;
import com.vaadin.server.ServiceException;
import com.vaadin.server.SessionDestroyListener;
import com.vaadin.server.SessionInitEvent;
import com.vaadin.server.SessionInitListener;
import com.vaadin.server.SystemMessagesProvider;
import com.vaadin.server.UIProvider;
import com.vaadin.server.VaadinServletService;
import com.vaadin.server.VaadinSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lombok.NonNull;

import net.dravevan.common.ui.theme.ThemeController;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.vaadin.spring.servlet.Vaadin4SpringServlet;
import org.vaadin.spring.servlet.Vaadin4SpringServletService;

public class CustomSpringVaadinServlet extends Vaadin4SpringServlet {

    private static final long serialVersionUID = -1360831746695027650L;
    private static final Logger LOGGER = LoggerFactory.getLogger(Vaadin4SpringServlet.class);

    /**
     * Required: the Lombok null check in the constructor throws NullPointerException when it is
     * missing, and every session's UI provider receives this controller.
     */
    @NonNull
    private final ThemeController themeController;

    /**
     * May be null, in which case servletInitialized keeps whichever provider the application
     * context supplied, or the Vaadin default.
     */
    private final SystemMessagesProvider systemMessagesProvider;

    /**
     * Registered on the service in servletInitialized, before the listener beans found in the
     * application context.
     */
    private final Set<SessionDestroyListener> sessionDestroyListeners;

    /**
     * Handed to the service when it is created so that they join its request handler list.
     */
    private final Set<RequestHandler> customRequestHandlers;

    @Override
    protected VaadinServletService createServletService(DeploymentConfiguration deploymentConfiguration)
            throws ServiceException {
        // The handlers go in through the constructor because init collects the request handlers by
        // calling createRequestHandlers, which reads them.
        Vaadin4SpringServletService service = new CustomVaadin4SpringServletService(
                this, deploymentConfiguration, getServiceUrlPath(), customRequestHandlers);
        service.init();
        return service;
    }

    @Override
    protected void servletInitialized() {
        VaadinServletService service = getService();

        // Runs for each new session and replaces the stock UI provider, so UIs are created through
        // the theme-aware provider.
        service.addSessionInitListener(new SessionInitListener() {

            private static final long serialVersionUID = -6307820453486668084L;

            public void sessionInit(SessionInitEvent sessionInitEvent) {
                VaadinSession session = sessionInitEvent.getSession();

                // reset old spring UI provider
                List<UIProvider> uiProviders = new ArrayList<>(session.getUIProviders());
                // Loops over a copy so that removing providers does not alter the list being
                // iterated.
                for (UIProvider provider : uiProviders) {
                    // Matches by exact class name, so only a plain DefaultUIProvider is removed;
                    // subclasses and other providers stay in the session.
                    if (DefaultUIProvider.class.getCanonicalName().equals(provider.getClass().getCanonicalName())) {
                        session.removeUIProvider(provider);
                    }
                }
                // setup custom UI provider
                CustomSpringUIProvider uiProvider = new CustomSpringUIProvider(session, themeController);
                // Each session gets its own provider, built with that session and the shared theme
                // controller.
                session.addUIProvider(uiProvider);
            }
        });

        // Listeners given to the builder are registered once for the whole service, not per
        // session.
        sessionDestroyListeners.forEach(service::addSessionDestroyListener);

        WebApplicationContext applicationContext =
                WebApplicationContextUtils.getWebApplicationContext(this.getServletContext());
        try {
            // getBean throws a BeansException when no single SystemMessagesProvider bean can be
            // resolved, and the catch then keeps the current provider.
            SystemMessagesProvider s = applicationContext.getBean(SystemMessagesProvider.class);
            LOGGER.info("Using custom SystemMessagesProvider {}", s);
            service.setSystemMessagesProvider(s);
        } catch (BeansException e) {
            LOGGER.info("Could not find a SystemMessagesProvider in the application context, using default");
        }

        // Each SessionInitListener, SessionDestroyListener and ServiceDestroyListener bean in the
        // context is added in turn; an empty map adds nothing.
        for (SessionInitListener sessionInitListener : applicationContext.getBeansOfType(SessionInitListener.class)
                .values()) {
            LOGGER.info("Adding SessionInitListener {}", sessionInitListener);
            service.addSessionInitListener(sessionInitListener);
        }
        for (SessionDestroyListener sessionDestroyListener : applicationContext
                .getBeansOfType(SessionDestroyListener.class).values()) {
            LOGGER.info("Adding SessionDestroyListener {}", sessionDestroyListener);
            service.addSessionDestroyListener(sessionDestroyListener);
        }
        for (ServiceDestroyListener serviceDestroyListener : applicationContext
                .getBeansOfType(ServiceDestroyListener.class).values()) {
            LOGGER.info("Adding ServiceDestroyListener {}", serviceDestroyListener);
            service.addServiceDestroyListener(serviceDestroyListener);
        }
        LOGGER.info("Custom Vaadin4Spring servlet initialization completed");

        // Checked last, so a provider given to the builder overrides one found as a bean in the
        // context.
        if (systemMessagesProvider != null) {
            LOGGER.info("Adding Vaadin custom SystemMessagesProvider into servlet.");
            service.setSystemMessagesProvider(systemMessagesProvider);
        }
    }

    @lombok.Builder(setterPrefix = "with")
    CustomSpringVaadinServlet(
            @NonNull final ThemeController themeController,
            final SystemMessagesProvider systemMessagesProvider,
            @lombok.Singular final Set<SessionDestroyListener> sessionDestroyListeners,
            @lombok.Singular final Set<RequestHandler> customRequestHandlers) {
        this.themeController = themeController;
        this.systemMessagesProvider = systemMessagesProvider;
        this.sessionDestroyListeners = sessionDestroyListeners;
        this.customRequestHandlers = customRequestHandlers;
    }

    /**
     * Entry point to the generated builder, since the constructor is package-private.
     */
    public static CustomSpringVaadinServletBuilder builder() {
        return new CustomSpringVaadinServletBuilder();
    }

}
