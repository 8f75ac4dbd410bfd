/*
 * Starts the whole DravevanApplication context once for each database type, using a temporary
 * config file. It persists an API token, a Slack config and a default-built zone in one
 * transaction. It then checks that the raw secret column does not hold the plain text and that JPA
 * reads every value back. Server types are skipped unless CI is set or their port answers locally.
 */
package net.dravevan.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import net.dravevan.DravevanApplication;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import software.pritanor.core_api.other.logging.LogLevel;

/**
 * An encrypted field, and a zone built with the builder's defaults, saved and read back through
 * DravevanApplication's JPA, on each database type. MariaDB and PostgreSQL run on this machine
 * (.ci/run starts them, db and user dravevan).
 */
class EncryptedColumnTest {

    /**
     * A new directory for each invocation, so the HSQL files and the generated key start fresh
     * every run.
     */
    @TempDir
    Path dir;

    @ParameterizedTest
    @CsvSource({"hsql, 0", "mysql, 3306", "postgresql, 5432"})
    void encryptedFieldIsStoredEncryptedAndReadBack(String type, int port) throws Exception {
        // The embedded database uses port 0 and is never skipped.
        if (port > 0) {
            // On CI the servers are assumed to be up, so a connection failure fails the test
            // instead of skipping it.
            Assumptions.assumeTrue("true".equals(System.getenv("CI")) || reachable(port), type + " not running here");
        }
        Path config = dir.resolve("dravevan.properties");
        // The file has no key, so loading it appends a new one. HSQL ignores the host and login
        // given here.
        Files.writeString(config, "database.type=" + type + "\ndatabase.host=127.0.0.1\n"
                + "database.user=dravevan\ndatabase.password=dravevan\n");

        // No web server is started; only the beans and JPA are needed.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(DravevanApplication.class)
                .web(WebApplicationType.NONE)
                // as the shipped application.properties: CommonVaadinConfiguration injects its own bean
                .properties("dravevan.config.file.path=" + config, "spring.main.allow-circular-references=true")
                .run()) {
            EntityManagerFactory emf = context.getBean(EntityManagerFactory.class);
            ApiToken token = new ApiToken();
            // Server databases keep rows between runs, so the nano-time suffix gives each run a
            // distinct uuid.
            token.setUuid("u-" + System.nanoTime());
            token.setToken("t");
            token.setSecret("the secret 42");
            SlackConfig slack = new SlackConfig();
            // a Slack app token is 56 characters or more
            slack.setAppToken("xapp-1-A0123456789-0123456789012-" + "a".repeat(23));
            // no proxy type, log level or sets given: the not-null columns get the defaults
            Zone zone = Zone.builder().uuid(token.getUuid()).number("1").name("zone").build();
            zone.addTag(new Tag());

            EntityManager em = emf.createEntityManager();
            // All three entities are committed together before any reading starts.
            em.getTransaction().begin();
            em.persist(token);
            em.persist(slack);
            em.persist(zone);
            em.getTransaction().commit();
            em.close();

            // Plain SQL skips the attribute converter, so this reads exactly what the database
            // stores.
            String stored = context.getBean(JdbcTemplate.class)
                    .queryForObject("SELECT secret FROM api_token WHERE id = ?", String.class, token.getId());
            // Passing the stored value as the message shows what was written if the check fails.
            assertFalse(stored.contains("secret"), stored);

            // A new EntityManager has an empty persistence context, so the find calls read from
            // the database, not from objects cached by the first one.
            em = emf.createEntityManager();
            assertEquals("the secret 42", em.find(ApiToken.class, token.getId()).getSecret());
            assertEquals(slack.getAppToken(), em.find(SlackConfig.class, slack.getId()).getAppToken());
            // The zone was built without a log level, so INFO here is the default it was saved
            // with.
            assertEquals(LogLevel.INFO, em.find(Zone.class, zone.getId()).getLogLevel());
            em.close();
        }
    }

    /**
     * Tries the local port for at most 500 milliseconds; a refusal, a timeout or any other
     * exception counts as unreachable.
     */
    private static boolean reachable(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
