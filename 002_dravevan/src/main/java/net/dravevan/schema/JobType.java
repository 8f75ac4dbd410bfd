/*
 * Job kinds, with NONE and IMPORT marked deprecated.
 */
package net.dravevan.schema;

public enum JobType {
    @Deprecated
    NONE,
    DISCOVERY,
    BACKUP,
    PUSH,
    SCAN,
    @Deprecated
    IMPORT
}
