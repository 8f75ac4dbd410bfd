/*
 * Runs ConfigurableLogbackLoggingSystem through the steps Spring Boot's logging listener takes.
 * The file location comes from a MockEnvironment and the size and count from an external
 * properties file. Each test then logs one line and checks the files on disk. initialize has to
 * finish before anything is logged, because the log file only exists once the logging system is
 * set up.
 */
package net.dravevan.logging;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;
import org.springframework.boot.logging.LogFile;
import org.springframework.boot.logging.LoggingInitializationContext;
import org.springframework.mock.env.MockEnvironment;

class ConfigurableLogbackLoggingSystemTest {

    @Test
    void writesLogFileAndRemovesRotatedFilesPastTheCount(@TempDir Path dir) throws Exception {
        // A count of 3 means the active file plus rotated indexes 1 and 2. So after initialize,
        // app.2.log is expected to stay, while app.3.log and app.7.log, outside that window, are
        // expected to be gone.
        Path config = Files.writeString(dir.resolve("dravevan.properties"), "logging.file.size=1\nlogging.file.count=3\n");
        Path logs = Files.createDirectory(dir.resolve("logs"));
        Files.writeString(logs.resolve("app.2.log"), "kept");
        Files.writeString(logs.resolve("app.3.log"), "removed");
        Files.writeString(logs.resolve("app.7.log"), "removed");

        initialize(logs, "app", config);
        LoggerFactory.getLogger("test").info("hello log file");

        assertThat(ConfigurableLogbackLoggingSystem.HAS_ACCESS).isTrue();
        assertThat(Files.readString(logs.resolve("app.log"))).contains("INFO").contains("hello log file");
        assertThat(logs.resolve("app.2.log")).exists();
        assertThat(logs.resolve("app.3.log")).doesNotExist();
        assertThat(logs.resolve("app.7.log")).doesNotExist();
    }

    @Test
    void fileCountBelowTwoFallsBackToTheDefault(@TempDir Path dir) throws Exception {
        // A count of 1 would leave no rotated index at all; the test only requires that logging
        // still reaches one.log.
        initialize(dir, "one", Files.writeString(dir.resolve("dravevan.properties"), "logging.file.count=1\n"));
        LoggerFactory.getLogger("test").info("one file asked");

        assertThat(Files.readString(dir.resolve("one.log"))).contains("one file asked");
    }

    private void initialize(Path logs, String name, Path config) {
        MockEnvironment env = new MockEnvironment()
                .withProperty("logging.file.path", logs.toString())
                .withProperty("logging.file.name", name)
                .withProperty("dravevan.config.file.path", config.toString());
        env.setActiveProfiles("jar");
        // The system property holds the name of the environment key that points at the external
        // config file, not the path itself.
        System.setProperty(ConfigurableLogbackLoggingSystem.EXTERNAL_CONFIG_FILE_PROPERTY_NAME, "dravevan.config.file.path");
        // what Spring Boot's logging listener does before initializing the logging system
        LogFile.get(env).applyToSystemProperties();

        ConfigurableLogbackLoggingSystem system = new ConfigurableLogbackLoggingSystem(getClass().getClassLoader());
        // the other test may have initialized logging in this JVM already; cleanUp lets it initialize again
        system.cleanUp();
        system.beforeInitialize();
        system.initialize(new LoggingInitializationContext(env), null, null);
    }
}
