/*
 * Holds a database configuration whose type, Hibernate dialect, driver class name and JDBC URL are
 * given by the caller as they are, not derived from a host or port. User, password and encryption
 * key go to DatabaseConfig. The Lombok builder and constructor reject a null for each of the seven
 * arguments.
 */
package net.dravevan.database;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;

/**
 * Equality covers the DatabaseConfig fields as well as the four fields declared here.
 */
@EqualsAndHashCode(callSuper = true)
public class CustomDatabaseConfig extends DatabaseConfig {

    /**
     * Dialect class names a caller can pass as the dialect argument; nothing in this class picks
     * one for them.
     */
    public static final String HSQL_DIALECT = "org.hibernate.dialect.HSQLDialect";
    public static final String MYSQL_DIALECT = "org.hibernate.dialect.MySQL5Dialect";
    public static final String POSTGRE_DIALECT = "org.hibernate.dialect.PostgreSQL94Dialect";

    @NonNull private final DatabaseType databaseType;
    @NonNull private final String dialect;
    @NonNull private final String driverClassName;
    @NonNull private final String url;

    @Builder
    public CustomDatabaseConfig(
            @NonNull String user,
            @NonNull String password,
            @NonNull String encryptionKey,
            @NonNull DatabaseType databaseType,
            @NonNull String dialect,
            @NonNull String driverClassName,
            @NonNull String url) {
        super(user, password, encryptionKey);
        this.databaseType = databaseType;
        this.dialect = dialect;
        this.driverClassName = driverClassName;
        this.url = url;
    }

    @Override
    public DatabaseType getType() {
        return databaseType;
    }

    @Override
    public String getDialect() {
        return dialect;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
