/*
 * Describes a PostgreSQL server connection built from host, database name and credentials. It
 * reports the POSTGRESQL type and the stock PostgreSQL 9.4 Hibernate dialect. The port comes from
 * the DatabaseServerConfig getPort, and getDefaultPort here returns 5432.
 */
package net.dravevan.database;

public class PostgreSQLConfig extends DatabaseServerConfig {

    public static final int DEFAULT_PORT = 5432;
    private static final String DIALECT = "org.hibernate.dialect.PostgreSQL94Dialect";

    public PostgreSQLConfig(String host,
                            String databaseName,
                            String user,
                            String password,
                            String encryptionKey) {
        super(host, databaseName, user, password, encryptionKey);
    }

    @Override
    public DatabaseType getType() {
        return DatabaseType.POSTGRESQL;
    }

    @Override
    public String getDialect() {
        return DIALECT;
    }

    @Override
    public String getUrl() {
        return String.format("jdbc:postgresql://%s:%s/%s",
            this.getHost(),
            this.getPort(),
            this.getDatabaseName());
    }

    @Override
    public int getDefaultPort() {
        return DEFAULT_PORT;
    }

    @Override
    public String toString() {
        // Includes the user but leaves out the password and encryption key.
        return "PostgreSQLConfig{" +
            "host='" + this.getHost() + '\'' +
            ", port='" + this.getPort() + '\'' +
            ", databaseName='" + this.getDatabaseName() + '\'' +
            ", user='" + this.getUser() + '\'' +
            '}';
    }
}
