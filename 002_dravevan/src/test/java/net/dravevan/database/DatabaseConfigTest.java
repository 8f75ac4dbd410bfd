/*
 * Checks the JDBC URL, dialect and type that the MySQL and PostgreSQL configs build from a host
 * and database name.
 */
package net.dravevan.database;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DatabaseConfigTest {

    @Test
    void serverConfigsGiveUrlAndDialect() {
        MysqlConfig mysql = new MysqlConfig("127.0.0.1", "dravevan", "u", "p", "k");
        // No port is passed: 3306 comes from the config's default port.
        assertEquals("jdbc:mysql://127.0.0.1:3306/dravevan?allowPublicKeyRetrieval=true&useSSL=false&serverTimezone=UTC", mysql.getUrl());
        assertEquals("net.dravevan.database.MySQL5CustomDialect", mysql.getDialect());
        assertEquals(DatabaseType.MYSQL, mysql.getType());

        PostgreSQLConfig postgres = new PostgreSQLConfig("localhost", "db", "u", "p", "k");
        // Here 5432 is likewise the default port; no options are appended to the URL.
        assertEquals("jdbc:postgresql://localhost:5432/db", postgres.getUrl());
        assertEquals(CustomDatabaseConfig.POSTGRE_DIALECT, postgres.getDialect());
        assertEquals(DatabaseType.POSTGRESQL, postgres.getType());
    }
}
