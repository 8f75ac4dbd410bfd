/*
 * Describes a MySQL server connection built from host, database name and credentials. It reports
 * the MYSQL type and the custom dialect that adds regexp. The port comes from the
 * DatabaseServerConfig getPort, and getDefaultPort here returns 3306.
 */
package net.dravevan.database;

public class MysqlConfig extends DatabaseServerConfig {

    public static final int DEFAULT_PORT = 3306;
    private static final String CONN_OPTIONS = "allowPublicKeyRetrieval=true&useSSL=false&serverTimezone=UTC";
    private static final String DIALECT = "net.dravevan.database.MySQL5CustomDialect";

    public MysqlConfig(String host,
                       String databaseName,
                       String user,
                       String password,
                       String encryptionKey) {
        super(host, databaseName, user, password, encryptionKey);
    }

    @Override
    public DatabaseType getType() {
        return DatabaseType.MYSQL;
    }

    @Override
    public String getDialect() {
        return DIALECT;
    }

    @Override
    public String getUrl() {
        return String.format("jdbc:mysql://%s:%s/%s?%s",
            this.getHost(),
            this.getPort(),
            this.getDatabaseName(),
            CONN_OPTIONS);
    }

    @Override
    public int getDefaultPort() {
        return DEFAULT_PORT;
    }

    @Override
    public String toString() {
        // Includes the user but leaves out the password and encryption key.
        return "MysqlConfig{" +
            "host='" + this.getHost() + '\'' +
            ", port='" + this.getPort() + '\'' +
            ", databaseName='" + this.getDatabaseName() + '\'' +
            ", user='" + this.getUser() + '\'' +
            '}';
    }
}
