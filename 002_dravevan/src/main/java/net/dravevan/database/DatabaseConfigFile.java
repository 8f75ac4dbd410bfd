/*
 * Turns the properties file into a DatabaseConfig subtype. A missing file is not an error: all
 * defaults apply, which means an embedded HSQL database in a db directory beside the file. The
 * encryption key is settled before the type is parsed, so a new key is appended even when the type
 * then fails. An unknown type makes valueOf throw IllegalArgumentException.
 */
package net.dravevan.database;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the server's database settings from the external config file (the one that
 * dravevan.config.file.path names):
 * <pre>
 * database.type=hsql|mysql|postgresql   (hsql when absent: files under db/ beside the config file)
 * database.host, database.name, database.user, database.password   (mysql and postgresql)
 * database.encryption.key   (written to the file on first start when absent)
 * </pre>
 */
public final class DatabaseConfigFile {

    private static final Logger log = LoggerFactory.getLogger(DatabaseConfigFile.class);

    /**
     * Property names in the file; only ENCRYPTION_KEY is ever written back.
     */
    private static final String TYPE = "database.type";
    private static final String HOST = "database.host";
    private static final String NAME = "database.name";
    private static final String USER = "database.user";
    private static final String PASSWORD = "database.password";
    private static final String ENCRYPTION_KEY = "database.encryption.key";

    private DatabaseConfigFile() {
    }

    public static DatabaseConfig load(Path configFile) throws IOException {
        Properties properties = new Properties();
        // When the file is absent the properties stay empty; writing the key then creates the
        // file.
        if (Files.exists(configFile)) {
            try (Reader reader = Files.newBufferedReader(configFile, StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
        }
        String encryptionKey = properties.getProperty(ENCRYPTION_KEY);
        // An empty value counts as absent. For "database.encryption.key=" a second entry is
        // appended, and Properties.load keeps the last entry, so the next start reads the new key.
        if (encryptionKey == null || encryptionKey.isEmpty()) {
            encryptionKey = writeNewEncryptionKey(configFile);
        }

        // Trimmed and upper-cased with Locale.ROOT, so " mysql " becomes MYSQL whatever the
        // default locale is.
        DatabaseType type = DatabaseType.valueOf(properties.getProperty(TYPE, "hsql").trim().toUpperCase(Locale.ROOT));
        // Host and name matter only for the two server types; the embedded branch ignores them
        // along with the user and password.
        String host = properties.getProperty(HOST, "localhost");
        String name = properties.getProperty(NAME, "dravevan");
        String user = properties.getProperty(USER, "");
        String password = properties.getProperty(PASSWORD, "");
        switch (type) {
            case MYSQL:
                return new MysqlConfig(host, name, user, password, encryptionKey);
            case POSTGRESQL:
                return new PostgreSQLConfig(host, name, user, password, encryptionKey);
            // Every type other than MYSQL and POSTGRESQL ends up here, with a fixed SA login. For
            // a config at /srv/dravevan.properties the URL is jdbc:hsqldb:file:/srv/db/dravevan.
            default:
                Path dir = configFile.toAbsolutePath().getParent().resolve("db");
                return CustomDatabaseConfig.builder()
                        .databaseType(DatabaseType.HSQL)
                        .dialect(CustomDatabaseConfig.HSQL_DIALECT)
                        .driverClassName("org.hsqldb.jdbc.JDBCDriver")
                        .url("jdbc:hsqldb:file:" + dir.resolve("dravevan"))
                        .user("SA")
                        .password("")
                        .encryptionKey(encryptionKey)
                        .build();
        }
    }

    /**
     * The key must outlive the process (the stored columns need it), so it goes into the file.
     */
    private static String writeNewEncryptionKey(Path configFile) throws IOException {
        // Base64 of 32 random bytes is a 44-character key: 10 full 3-byte groups, plus one 2-byte
        // group with padding.
        byte[] random = new byte[32];
        new SecureRandom().nextBytes(random);
        String key = Base64.getEncoder().encodeToString(random);
        // Made absolute so a bare file name still has a parent directory to create.
        Path parent = configFile.toAbsolutePath().getParent();
        Files.createDirectories(parent);
        // APPEND keeps the existing settings and CREATE makes the file if needed. The leading line
        // separator starts the key on its own line even when the file lacks a final newline.
        Files.writeString(configFile,
                System.lineSeparator() + "# Encrypts the sensitive database columns: keep it with the database." + System.lineSeparator()
                        + ENCRYPTION_KEY + "=" + key + System.lineSeparator(),
                StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        log.info("Wrote a new database encryption key to '{}'", configFile);
        return key;
    }
}
