/*
 * Names the three database kinds a configuration reports through getType.
 */
package net.dravevan.database;

public enum DatabaseType {
    HSQL,
    MYSQL,
    POSTGRESQL,
}
