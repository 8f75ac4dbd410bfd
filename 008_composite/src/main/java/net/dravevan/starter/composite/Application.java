/*
 * Starts a Spring Boot application either as an executable jar or inside a servlet container, with
 * both paths using the same two application sources. Each path first adds a launch-mode profile,
 * then the shared default and operating-system profiles, and sets logging system properties before
 * the builder runs. Profiles are collected through StartHelper, so all of them are added before
 * the context starts.
 */
package net.dravevan.starter.composite;

import java.util.Objects;

import net.dravevan.DravevanApplication;
import net.dravevan.core.CoreApplication;
import net.dravevan.logging.ConfigurableLogbackLoggingSystem;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.util.ClassUtils;

import software.pritanor.starter.AvailableEntropyCheck;
import software.pritanor.starter.StartHelper;

public class Application extends SpringBootServletInitializer {

    public static void main(String[] args) {
        Application.loadContextAsJar(args, new String[0]);
    }

    public static ConfigurableApplicationContext loadContextAsJar(String[] args, String[] profiles) {
        StartHelper.addProfile("jar");

        // A null profiles array is skipped; main passes an empty one, so only the defaults are
        // added.
        if (Objects.nonNull(profiles)) {
            for (String profile : profiles) {
                StartHelper.addProfile(profile);
            }
        }

        Application.configureDefaultProfiles();
        Application.configureOsSpecificProfiles();
        Application.configureLogging();

        // The entropy-check listener is registered only on the jar path.
        return new SpringApplicationBuilder()
                .listeners(new AvailableEntropyCheck())
                .sources(DravevanApplication.class, CoreApplication.class)
                .run(args);
    }

    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
        StartHelper.addProfile("war");

        Application.configureDefaultProfiles();
        Application.configureOsSpecificProfiles();
        Application.configureLogging();

        // Driver loading happens only in the war path; the jar path never calls this.
        registerJdbcDrivers();

        return builder.sources(DravevanApplication.class, CoreApplication.class);
    }

    private static void configureDefaultProfiles() {
        StartHelper.addProfile("composite");
        StartHelper.addProfile("dravevan");
        StartHelper.addProfile("core");
    }

    private static void configureOsSpecificProfiles() {
        // Exactly one pair is added: Windows profiles or Unix profiles.
        if (StartHelper.isWinOs()) {
            StartHelper.addProfile("win");
            StartHelper.addProfile("dravevan-win");
        } else {
            StartHelper.addProfile("unix");
            StartHelper.addProfile("dravevan-unix");
        }
    }

    private static void configureLogging() {
        System.setProperty("external.config", "dravevan.config.file.path");
        // Spring Boot reads this system property to pick its logging implementation, so it must be
        // set before the application runs.
        System.setProperty("org.springframework.boot.logging.LoggingSystem", ConfigurableLogbackLoggingSystem.class.getName());
    }

    private void registerJdbcDrivers() {
        try {
            // Passing true runs each driver's static initializer. All three loads share one try,
            // so if the MySQL class is missing, the PostgreSQL and HSQLDB classes are not loaded
            // either.
            Class.forName("com.mysql.cj.jdbc.Driver", true, ClassUtils.getDefaultClassLoader());
            Class.forName("org.postgresql.Driver", true, ClassUtils.getDefaultClassLoader());
            Class.forName("org.hsqldb.jdbcDriver", true, ClassUtils.getDefaultClassLoader());
        } catch (ClassNotFoundException e) {
            System.err.println("Failed to load driver.");
            e.printStackTrace();
        }
    }
}
