/*
 * Vaadin4Spring servlet service that adds a caller-supplied set of request handlers to the ones
 * its parent service creates.
 */
package net.dravevan.common.ui.components;

import com.vaadin.server.DeploymentConfiguration;
import com.vaadin.server.RequestHandler;
import com.vaadin.server.ServiceException;
import com.vaadin.server.VaadinServlet;

import java.util.List;
import java.util.Set;

import org.vaadin.spring.servlet.Vaadin4SpringServletService;

public class CustomVaadin4SpringServletService extends Vaadin4SpringServletService {
    private final Set<RequestHandler> customRequestHandlers;

    public CustomVaadin4SpringServletService(
            VaadinServlet servlet, DeploymentConfiguration deploymentConfiguration, String serviceUrl, Set<RequestHandler> customRequestHandlers)
            throws ServiceException {
        super(servlet, deploymentConfiguration, serviceUrl);
        this.customRequestHandlers = customRequestHandlers;
    }

    /**
     * Called while the service initializes; the custom handlers are appended after the built-in
     * ones, in the set's iteration order, and a null set leaves the parent's list unchanged.
     */
    @Override
    protected List<RequestHandler> createRequestHandlers() throws ServiceException {
        List<RequestHandler> requestHandlers = super.createRequestHandlers();
        if (customRequestHandlers != null) {
            requestHandlers.addAll(customRequestHandlers);
        }
        return requestHandlers;
    }
}
