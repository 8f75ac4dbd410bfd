package net.dravevan.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatabaseConfigTest {

    @Test
    void serverConfigsGiveUrlAndDialect() {
        MysqlConfig mysql = new MysqlConfig("127.0.0.1", "dravevan", "u", "p", "k");
        assertEquals("jdbc:mysql://127.0.0.1:3306/dravevan?allowPublicKeyRetrieval=true&useSSL=false&serverTimezone=UTC", mysql.getUrl());
        assertEquals("net.dravevan.database.MySQL5CustomDialect", mysql.getDialect());
        assertEquals(DatabaseType.MYSQL, mysql.getType());

        PostgreSQLConfig postgres = new PostgreSQLConfig("localhost", "db", "u", "p", "k");
        assertEquals("jdbc:postgresql://localhost:5432/db", postgres.getUrl());
        assertEquals(CustomDatabaseConfig.POSTGRE_DIALECT, postgres.getDialect());
        assertEquals(DatabaseType.POSTGRESQL, postgres.getType());
    }

    @Test
    void configFileDefaultsToHsqlAndKeepsItsGeneratedKey(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("conf/dravevan.properties");
        DatabaseConfig hsql = DatabaseConfigFile.load(file);
        assertEquals(DatabaseType.HSQL, hsql.getType());
        assertEquals(CustomDatabaseConfig.HSQL_DIALECT, hsql.getDialect());
        assertEquals("jdbc:hsqldb:file:" + dir.resolve("conf/db/dravevan"), hsql.getUrl());
        // The key written on the first load is read back on the next.
        assertEquals(hsql.getEncryptionKey(), DatabaseConfigFile.load(file).getEncryptionKey());

        Files.writeString(file, "database.type=postgresql\ndatabase.host=127.0.0.1\ndatabase.user=a\n", java.nio.file.StandardOpenOption.APPEND);
        DatabaseConfig postgres = DatabaseConfigFile.load(file);
        assertInstanceOf(PostgreSQLConfig.class, postgres);
        assertEquals("jdbc:postgresql://127.0.0.1:5432/dravevan", postgres.getUrl());
        assertEquals(hsql.getEncryptionKey(), postgres.getEncryptionKey());
    }
}
