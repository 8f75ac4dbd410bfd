/*
 * JPA entity for the sync_preset table, which describes one NMS import setup. It records the
 * importer type, a required credentials record, optional connection details and advanced settings,
 * an optional schedule, an eager ordered set of sync rules, and the last sync time. The
 * credentials, connection details, advanced settings and sync rules cascade from this entity, so
 * saving or deleting a preset does the same to them. validate runs before every insert and update
 * and rejects inconsistent combinations. Concurrent edits are caught by the version column.
 */
package net.dravevan.schema.sync;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Version;

import net.dravevan.schema.AbstractEntity;
import net.dravevan.schema.ImporterType;
import net.dravevan.schema.Schedule;

@Entity
@Table(name = "sync_preset")
@SuppressWarnings("unused")
public class SyncPreset extends AbstractEntity {

    private static final long serialVersionUID = -690193162517366831L;

    public static final int IMPORTER_TYPE_MAX_LENGTH = 32;

    /**
     * JPA increments opt_lock on each update and fails a write made from a stale copy. Application
     * code should not normally set it.
     */
    @Version
    @Column(name = "opt_lock")
    private int version;

    /**
     * Stored by constant name and required, and names longer than 32 characters do not fit the
     * column.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "importer_type", nullable = false, length = IMPORTER_TYPE_MAX_LENGTH)
    private ImporterType importerType;

    /**
     * Cascades every operation. Replacing the reference does not delete the old row, since there
     * is no orphan removal here.
     */
    @JoinColumn(name = "connection_details_id")
    @OneToOne(cascade = CascadeType.ALL)
    private NmsConnectionDetails connectionDetails;

    /**
     * optional = false makes Hibernate require credentials, and CascadeType.ALL saves them with
     * the preset.
     */
    @JoinColumn(name = "credentials_id")
    @OneToOne(optional = false, cascade = CascadeType.ALL)
    private NmsCredentials credentials;

    /**
     * With orphanRemoval, setting another instance or null deletes the previous settings row.
     */
    @JoinColumn(name = "advance_settings_id")
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    private NmsAdvancedSettings advancedSettings;

    /**
     * Not cascaded, so a schedule is neither saved nor deleted with the preset.
     */
    @ManyToOne
    private Schedule schedule;

    /**
     * Boxed so it can be null. validate ties its nullness to that of schedule.
     */
    @Column(name = "track_default_schedule")
    private Boolean trackDefaultSchedule;

    /**
     * The sync_preset_id foreign key sits on the SyncRule table. Rules load eagerly, ordered by id
     * ascending, and a rule removed from this set is deleted.
     */
    @OrderBy("id ASC")
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER, orphanRemoval = true)
    @JoinColumn(name = "sync_preset_id", nullable = false)
    private Set<SyncRule> syncRules;

    /**
     * Boxed, so it stays null until a first sync time is stored.
     */
    @Column(name = "last_sync_time")
    private Long lastSyncTime;

    public SyncPreset() {
    }

    /**
     * Runs before insert and before update. Throwing here aborts the write, so any mutation path
     * has to keep both rules below.
     */
    @PrePersist
    @PreUpdate
    public void validate() {
        // PANOPTA is the only type that may have no connection details. A null importerType with
        // null details also fails here, because null is not PANOPTA.
        if (importerType != ImporterType.PANOPTA && connectionDetails == null) {
            throw new IllegalStateException(String.format("NMS importer config inconsistency! Connection details are required for '%s' importer", importerType));
        }

        // Both-or-neither rule. A schedule with a null trackDefaultSchedule throws, and so does a
        // trackDefaultSchedule of false with no schedule. Both null passes, as does a schedule
        // with true or false.
        if ((schedule == null && trackDefaultSchedule != null) || (trackDefaultSchedule == null && schedule != null)) {
            throw new IllegalStateException("NMS importer config inconsistency! Both 'trackDefaultSchedule' and 'schedule' must be initialized or null!");
        }
    }

    public int getVersion() {
        return version;
    }

    public ImporterType getImporterType() {
        return importerType;
    }

    public NmsConnectionDetails getConnectionDetails() {
        return connectionDetails;
    }

    public NmsCredentials getCredentials() {
        return credentials;
    }

    public NmsAdvancedSettings getAdvancedSettings() {
        return advancedSettings;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public Boolean getTrackDefaultSchedule() {
        return trackDefaultSchedule;
    }

    public Set<SyncRule> getSyncRules() {
        return syncRules;
    }

    public Long getLastSyncTime() {
        return lastSyncTime;
    }

    /**
     * Overwriting the lock value can trigger a spurious optimistic lock failure, or hide a real
     * one.
     */
    public void setVersion(final int version) {
        this.version = version;
    }

    public void setImporterType(final ImporterType importerType) {
        this.importerType = importerType;
    }

    public void setConnectionDetails(final NmsConnectionDetails connectionDetails) {
        this.connectionDetails = connectionDetails;
    }

    public void setCredentials(final NmsCredentials credentials) {
        this.credentials = credentials;
    }

    public void setAdvancedSettings(final NmsAdvancedSettings advancedSettings) {
        this.advancedSettings = advancedSettings;
    }

    public void setSchedule(final Schedule schedule) {
        this.schedule = schedule;
    }

    public void setTrackDefaultSchedule(final Boolean trackDefaultSchedule) {
        this.trackDefaultSchedule = trackDefaultSchedule;
    }

    /**
     * The set given here becomes the managed collection. With orphan removal, rules left out of a
     * replacement set are deleted on flush.
     */
    public void setSyncRules(final Set<SyncRule> syncRules) {
        this.syncRules = syncRules;
    }

    public void setLastSyncTime(final Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }
}
