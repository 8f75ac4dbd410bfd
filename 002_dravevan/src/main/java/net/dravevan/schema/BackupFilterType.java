/*
 * Two kinds a backup filter can have: ignored or deleted.
 */
package net.dravevan.schema;

public enum BackupFilterType {

    IGNORED,
    DELETED
}
