/*
 * Identifiers of migrations, persisted by name in MigrationApplied rows.
 */
package net.dravevan.schema;

public enum MigrationId {
    TO_v_2_0_0,
    WEEKLY_SCHEDULE_NAME_MIGRATION,
    SYNC_RULES_TO_DEFAULT_ZONE_MIGRATION
}
