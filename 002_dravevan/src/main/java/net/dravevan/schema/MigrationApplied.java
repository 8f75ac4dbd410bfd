/*
 * Entity recording whether a given migration has been applied, one row per MigrationId because the
 * column is unique. It can be built with the constructors, the setters, or the fluent builder, and
 * its public fields can also be written directly.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

@Entity
@Table(name = "migration")
public class MigrationApplied extends AbstractEntity {

    private static final long serialVersionUID = 1565133889669384493L;

    /**
     * Stored as the constant name, so renaming a MigrationId constant leaves existing rows
     * unmatched. A second row for the same id conflicts with the column's unique declaration.
     */
    @Column(name = "migration_id", nullable = false, unique = true)
    @Enumerated(EnumType.STRING)
    public MigrationId migrationId;

    /**
     * Starts false. The builder's completed field also defaults to false, so
     * builder().migrationId(id).build() yields an incomplete record.
     */
    @Column(nullable = false)
    public boolean completed = false;

    @Override
    public String toString() {
        return "MigrationApplied{" +
                "id=" + this.id +
                ", createTime=" + this.createTime +
                ", migrationId=" + this.migrationId +
                ", completed=" + this.completed +
                '}';
    }

    public static MigrationAppliedBuilder builder() {
        return new MigrationAppliedBuilder();
    }

    public MigrationId getMigrationId() {
        return this.migrationId;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    public void setMigrationId(final MigrationId migrationId) {
        this.migrationId = migrationId;
    }

    public void setCompleted(final boolean completed) {
        this.completed = completed;
    }

    public MigrationApplied() {
    }

    public MigrationApplied(final MigrationId migrationId, final boolean completed) {
        this.migrationId = migrationId;
        this.completed = completed;
    }

    public static class MigrationAppliedBuilder {
        private MigrationId migrationId;
        private boolean completed;

        MigrationAppliedBuilder() {
        }

        public MigrationAppliedBuilder migrationId(final MigrationId migrationId) {
            this.migrationId = migrationId;
            return this;
        }

        public MigrationAppliedBuilder completed(final boolean completed) {
            this.completed = completed;
            return this;
        }

        public MigrationApplied build() {
            // Goes through the two-argument constructor. If migrationId was never set on the
            // builder, it stays null, which the non-null column rejects on insert.
            return new MigrationApplied(migrationId, completed);
        }

        @Override
        public String toString() {
            return "MigrationApplied.MigrationAppliedBuilder(migrationId=" + this.migrationId + ", completed=" + this.completed + ")";
        }
    }
}
