package net.dravevan.database;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Where and how the server keeps its data: the database login, the key that encrypts sensitive
 * columns, and the type, dialect and JDBC URL each kind of database gives.
 */
@Getter
@EqualsAndHashCode
public abstract class DatabaseConfig {

    private final String user;
    private final String password;
    private final String encryptionKey;

    protected DatabaseConfig(String user, String password, String encryptionKey) {
        this.user = user;
        this.password = password;
        this.encryptionKey = encryptionKey;
    }

    public abstract DatabaseType getType();

    /**
     * @return Hibernate dialect class name
     */
    public abstract String getDialect();

    /**
     * @return JDBC URL
     */
    public abstract String getUrl();
}
