package net.dravevan.example.ui;

import com.vaadin.server.VaadinServlet;
import com.vaadin.spring.annotation.UIScope;

import net.dravevan.common.ui.CommonVaadinConfiguration;
import net.dravevan.common.ui.components.CustomSpringVaadinServlet;
import net.dravevan.common.ui.theme.SessionThemeStorage;
import net.dravevan.common.ui.theme.ThemeController;
import net.dravevan.common.ui.theme.ThemeControllerImpl;
import net.dravevan.common.ui.theme.ThemeProperties;
import net.dravevan.common.ui.view.ViewResolver;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.vaadin.spring.events.annotation.EnableEventBus;


/**
 * Example application of the UI widget library: one UI with a menu and a grid view.
 */
@SpringBootApplication
@EnableEventBus
@Import(CommonVaadinConfiguration.class)
public class UiDemoApplication {

    public static void main(String[] args) {
        SpringApplication.run(UiDemoApplication.class, args);
    }

    /** Stands for the per-user theme store an application keeps in its database. */
    @Bean
    MemoryThemeStorage databaseThemeStorage() {
        return new MemoryThemeStorage();
    }

    @Bean
    ThemeController themeController(ThemeProperties themeProperties, MemoryThemeStorage databaseThemeStorage) {
        return new ThemeControllerImpl(themeProperties, databaseThemeStorage, new SessionThemeStorage());
    }

    /** Replaces vaadin-spring-boot's servlet; its registration bean picks this one up by name. */
    @Bean
    VaadinServlet vaadinServlet(ThemeController themeController) {
        return CustomSpringVaadinServlet.builder().withThemeController(themeController).build();
    }

    @Bean
    ViewResolver viewResolver() {
        return navigator -> GridView.NAME;
    }

    @Bean
    @UIScope
    DemoUser demoUser() {
        return new DemoUser("demo");
    }
}
