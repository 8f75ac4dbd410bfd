package net.dravevan.starter.composite;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.persistence.EntityManagerFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The jar start brings up the server side and the core with their profiles, writes the log file
 * and serves HTTP.
 */
class ApplicationTest {

    @Test
    void jarStartServesHttpAndWritesTheLog(@TempDir Path dir) throws Exception {
        Path config = dir.resolve("dravevan.properties");
        Files.writeString(config, "logging.file.count=3\n");
        String[] args = {
                "--server.port=0",
                "--logging.file.path=" + dir.resolve("logs"),
                "--dravevan.config.file.path=" + config};

        try (ConfigurableApplicationContext context = Application.loadContextAsJar(args, null)) {
            assertThat(context.getEnvironment().getActiveProfiles())
                    .contains("jar", "composite", "dravevan", "core", "unix", "dravevan-unix");
            assertThat(context.getBean(EntityManagerFactory.class).isOpen()).isTrue();

            int port = Integer.parseInt(context.getEnvironment().getProperty("local.server.port"));
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection();
            assertThat(connection.getResponseCode()).isBetween(200, 499);

            assertThat(dir.resolve("logs/dravevan.log")).isNotEmptyFile();
            // The HSQL database sits beside the config file, which now holds the generated key.
            assertThat(Files.readString(config)).contains("database.encryption.key=");
            assertThat(dir.resolve("db")).isDirectory();
        }
    }
}
