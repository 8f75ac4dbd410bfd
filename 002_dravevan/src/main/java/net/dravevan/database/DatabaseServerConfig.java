/*
 * Adds host and database name to DatabaseConfig for databases reached over the network.
 */
package net.dravevan.database;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * A database reached over the network, on its type's default port.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
public abstract class DatabaseServerConfig extends DatabaseConfig {

    private final String host;
    private final String databaseName;

    protected DatabaseServerConfig(String host,
                                   String databaseName,
                                   String user,
                                   String password,
                                   String encryptionKey) {
        super(user, password, encryptionKey);
        this.host = host;
        this.databaseName = databaseName;
    }

    /**
     * Always the subclass's default port; nothing in the config file can change it.
     */
    public int getPort() {
        return getDefaultPort();
    }

    public abstract int getDefaultPort();
}
