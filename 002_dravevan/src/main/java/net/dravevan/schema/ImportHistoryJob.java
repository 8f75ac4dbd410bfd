/*
 * Records one run of a device importer: which importer and source it used, an optional error text,
 * and a counter for each outcome (addresses imported or invalid, devices created, rejected on
 * create or update, already present, updated, deleted). getRejectedDeviceCount and hasResult
 * derive summaries from the counters. Equality rests on the database id alone.
 */
package net.dravevan.schema;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

@Entity
@Table(name = "history_import_job")
public class ImportHistoryJob extends AbstractEntity {

    private static final long serialVersionUID = 3746162795032606282L;

    /**
     * Width of the importer_type column, which stores the ImporterType constant name. Any new
     * constant name must fit in 32 characters.
     */
    public static final int IMPORTER_TYPE_MAX_LENGTH = 32;

    /**
     * Stored as the constant name, not its toString label, so rows written under a renamed
     * constant's old name would no longer map.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "importer_type", nullable = false, length = IMPORTER_TYPE_MAX_LENGTH)
    private ImporterType importerType;

    @Column
    private String error;

    @Column(name = "imported_count")
    private int importedCount;

    /**
     * Several counters have field and column names that differ (invalid_address_count,
     * created_device_count, deleted_count). Native queries must use the column names.
     */
    @Column(name = "invalid_address_count")
    private int invalidAddressesCount;

    @Column(name = "created_device_count")
    private int createdCount;

    @Column(name = "create_device_rejected_count")
    private int createDeviceRejectedCount;

    @Column(name = "already_present_count")
    private int alreadyPresentCount;

    /**
     * Unlike the other counters, this column and the next are declared nullable = false. The int
     * fields default to 0 either way.
     */
    @Column(name = "updated_device_count", nullable = false)
    private int updatedDeviceCount;

    @Column(name = "update_device_rejected_count", nullable = false)
    private int updateDeviceRejectedCount;

    @Column(name = "deleted_count")
    private int deletedDeviceCount;

    @Column(name = "importer_source", nullable = false)
    private String importerSource;

    /**
     * Sums the rejections on create and on update, so 2 and 3 give 5.
     */
    public int getRejectedDeviceCount() {
        return getCreateDeviceRejectedCount() + getUpdateDeviceRejectedCount();
    }

    public boolean hasResult() {
        // Adds all eight counters. With non-negative counts this is true when any one is above
        // zero, so alreadyPresentCount = 4 alone gives true. A run with every counter at 0 gives
        // false even when error is set.
        return this.importedCount
                + this.invalidAddressesCount
                + this.createdCount
                + this.createDeviceRejectedCount
                + this.deletedDeviceCount
                + this.alreadyPresentCount
                + this.updatedDeviceCount
                + this.updateDeviceRejectedCount > 0;
    }

    @Override
    public String toString() {
        // The rejectedDeviceCount label shows createDeviceRejectedCount alone, not the total from
        // getRejectedDeviceCount.
        return "ImportHistoryJob{" +
                "id=" + this.id +
                ", createTime=" + this.createTime +
                ", importerType=" + this.importerType +
                ", error='" + this.error + '\'' +
                ", importedCount=" + this.importedCount +
                ", invalidAddressesCount=" + this.invalidAddressesCount +
                ", createdCount=" + this.createdCount +
                ", rejectedDeviceCount=" + this.createDeviceRejectedCount +
                ", alreadyPresentCount=" + this.alreadyPresentCount +
                ", updatedDeviceCount=" + this.updatedDeviceCount +
                ", updateDeviceRejectedCount=" + this.updateDeviceRejectedCount +
                ", deletedDeviceCount=" + this.deletedDeviceCount +
                ", importerSource='" + this.importerSource + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Two jobs are equal only when their ids are equal, whatever their counters hold. hashCode
        // hashes the same id, so equal jobs hash alike.
        if (this == o) {
            return true;
        }

        if (!(o instanceof ImportHistoryJob)) {
            return false;
        }

        ImportHistoryJob that = (ImportHistoryJob) o;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public ImporterType getImporterType() {
        return this.importerType;
    }

    public String getError() {
        return this.error;
    }

    public int getImportedCount() {
        return this.importedCount;
    }

    public int getInvalidAddressesCount() {
        return this.invalidAddressesCount;
    }

    public int getCreatedCount() {
        return this.createdCount;
    }

    public int getCreateDeviceRejectedCount() {
        return this.createDeviceRejectedCount;
    }

    public int getAlreadyPresentCount() {
        return this.alreadyPresentCount;
    }

    public int getUpdatedDeviceCount() {
        return this.updatedDeviceCount;
    }

    public int getUpdateDeviceRejectedCount() {
        return this.updateDeviceRejectedCount;
    }

    public int getDeletedDeviceCount() {
        return this.deletedDeviceCount;
    }

    public String getImporterSource() {
        return this.importerSource;
    }

    public void setImporterType(final ImporterType importerType) {
        this.importerType = importerType;
    }

    public void setError(final String error) {
        this.error = error;
    }

    public void setImportedCount(final int importedCount) {
        this.importedCount = importedCount;
    }

    public void setInvalidAddressesCount(final int invalidAddressesCount) {
        this.invalidAddressesCount = invalidAddressesCount;
    }

    public void setCreatedCount(final int createdCount) {
        this.createdCount = createdCount;
    }

    public void setCreateDeviceRejectedCount(final int createDeviceRejectedCount) {
        this.createDeviceRejectedCount = createDeviceRejectedCount;
    }

    public void setAlreadyPresentCount(final int alreadyPresentCount) {
        this.alreadyPresentCount = alreadyPresentCount;
    }

    public void setUpdatedDeviceCount(final int updatedDeviceCount) {
        this.updatedDeviceCount = updatedDeviceCount;
    }

    public void setUpdateDeviceRejectedCount(final int updateDeviceRejectedCount) {
        this.updateDeviceRejectedCount = updateDeviceRejectedCount;
    }

    public void setDeletedDeviceCount(final int deletedDeviceCount) {
        this.deletedDeviceCount = deletedDeviceCount;
    }

    public void setImporterSource(final String importerSource) {
        this.importerSource = importerSource;
    }
}
