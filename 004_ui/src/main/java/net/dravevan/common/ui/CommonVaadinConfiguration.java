/*
 * Spring configuration that declares a per-UI navigator and access-denied view, property-bound
 * grid, theme and transport settings, and a post-processor that copies the long-polling suspend
 * timeout into the Vaadin servlet registration. An autowired setter also stores the grid builder
 * in a static field, so static code can build grid settings without injection.
 */
package net.dravevan.common.ui;

import com.vaadin.spring.annotation.UIScope;

import net.dravevan.common.ui.components.DisplayBindNavigator;
import net.dravevan.common.ui.theme.ThemeProperties;
import net.dravevan.common.ui.view.AccessDeniedView;
import net.dravevan.common.ui.widget.grid.properties.GridConfigurationProperties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.Scope;

@Configuration
public class CommonVaadinConfiguration {
    private static final Logger log = LoggerFactory.getLogger(CommonVaadinConfiguration.class);
    /**
     * Null until Spring calls the setter below; a build before that ends in the
     * NullPointerException branch and returns null.
     */
    private static GridConfigurationProperties.GridConfigurationPropertiesBuilder GRID_CONFIGURATION_PROPERTIES_BUILDER;

    /**
     * With ignoreUnknownFields false, an unrecognised key under the prefix fails startup. The
     * builder itself is bound, so each later build reads its current values.
     */
    @Bean
    @Scope("singleton")
    @ConfigurationProperties(prefix = "net.dravevan.ui.grid", ignoreUnknownFields = false)
    public GridConfigurationProperties.GridConfigurationPropertiesBuilder configurationProperties() {
        return GridConfigurationProperties.builder();
    }

    @Bean
    @UIScope
    @Primary
    public DisplayBindNavigator vaadinNavigator() {
        return new DisplayBindNavigator();
    }

    @Bean
    @ConfigurationProperties(prefix = "net.dravevan.ui.theme", ignoreUnknownFields = false)
    ThemeProperties themeProperties() {
        return new ThemeProperties();
    }

    @Bean
    @UIScope
    AccessDeniedView accessDeniedView() {
        return new AccessDeniedView();
    }

    @Bean
    @ConfigurationProperties(prefix = "net.dravevan.ui.transport", ignoreUnknownFields = false)
    TransportProperties transportProperties() {
        return new TransportProperties();
    }

    @Bean
    ServletRegistrationBeanPostProcessor postProcessor() {
        // Inside a proxied @Configuration class, this direct call returns the transportProperties
        // bean, not a new unbound object.
        return new ServletRegistrationBeanPostProcessor(transportProperties());
    }

    public static class ServletRegistrationBeanPostProcessor implements BeanPostProcessor {

        private final TransportProperties transportProperties;

        ServletRegistrationBeanPostProcessor(TransportProperties transportProperties) {
            this.transportProperties = transportProperties;
        }

        @Override
        public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
            return bean;
        }

        @Override
        public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
            // Only the bean named vaadinServletRegistration is changed; every other bean passes
            // through untouched.
            if (beanName.equals("vaadinServletRegistration")) {
                final ServletRegistrationBean<?> servletRegistrationBean = (ServletRegistrationBean) bean;
                servletRegistrationBean.addInitParameter("pushLongPollingSuspendTimeout", transportProperties.getLongPollingSuspendTimeout());
            }

            return bean;
        }
    }

    @Autowired
    public void setGridConfigurationPropertiesStatic(final GridConfigurationProperties.GridConfigurationPropertiesBuilder builder) {
        // An instance setter that writes a static field, so the last configuration instance
        // initialised decides what every caller sees.
        GRID_CONFIGURATION_PROPERTIES_BUILDER = builder;
    }

    /**
     * Builds a new object on each call. On any exception it logs and returns null, so callers must
     * handle null.
     */
    public static GridConfigurationProperties getGridConfigurationProperties() {
        try {
            return GRID_CONFIGURATION_PROPERTIES_BUILDER.build();
        } catch (NullPointerException e) {
            log.error("A NULL pointer error while creating GridConfigurationProperties.", e);
            return null;
        } catch (Exception e) {
            log.error("An unexpected error while parsing GridConfigurationProperties.", e);
            return null;
        }
    }
}
