/*
 * Maps a saved backup filter to the backup_filter table: a name, a filter type, a condition and a
 * text, plus what the filter is applied to. The tags it is scoped to sit in the join table
 * backup_filter_tag, and its device types sit in backup_filter_device_type, stored by enum name.
 * Identity follows the database id: equals and hashCode use only the id, so two filters with
 * identical settings but different ids are unequal.
 */
package net.dravevan.schema;

import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;

import software.pritanor.core_api.shared.DeviceType;

@Entity
@Table(name = "backup_filter")
public class DynamicBackupFilter
        extends AbstractEntity {

    private static final long serialVersionUID = 6161094361142646572L;

    public static final int NAME_MAX_LENGTH = 128;
    public static final int TEXT_MAX_LENGTH = 1024;

    /**
     * Name and text are required, with lengths bounded by NAME_MAX_LENGTH (128) and
     * TEXT_MAX_LENGTH (1024).
     */
    @Column(nullable = false, name = "filter_name", length = NAME_MAX_LENGTH)
    private String name;

    /**
     * type, condition and appliedTo are required and stored by enum name, so renaming a constant
     * breaks stored rows.
     */
    @Column(nullable = false, name = "filter_type")
    @Enumerated(EnumType.STRING)
    private BackupFilterType type;

    @Column(nullable = false, name = "filter_condition")
    @Enumerated(EnumType.STRING)
    private BackupFilterConditionType condition;

    @Column(nullable = false, name = "filter_text", length = TEXT_MAX_LENGTH)
    private String text;

    @Column(nullable = false, name = "applied_to")
    @Enumerated(EnumType.STRING)
    private BackupFilterAppliedType appliedTo;

    /**
     * This side owns the join table, so changes to this set are what update backup_filter_tag.
     */
    @ManyToMany
    @JoinTable(name = "backup_filter_tag", joinColumns = @JoinColumn(name = "backup_filter_id"), inverseJoinColumns = @JoinColumn(name = "tag_id"))
    private Set<Tag> tags;

    /**
     * An element collection of enum values rather than entities; each value becomes one row keyed
     * by backup_filter_id in backup_filter_device_type.
     */
    @Column(name = "device_type")
    @Enumerated(EnumType.STRING)
    @Cascade(CascadeType.ALL)
    @ElementCollection(targetClass = DeviceType.class)
    @CollectionTable(name = "backup_filter_device_type", joinColumns = @JoinColumn(name = "backup_filter_id"))
    private Set<DeviceType> deviceTypes;

    /**
     * Two distinct objects are equal only when this one has an id and the other has the same id;
     * for example, filters with id 7 are equal even if their names differ.
     */
    @Override
    public boolean equals(Object obj) {
        // unsaved filters (no id yet) are only equal to themselves
        return obj == this
                || (obj instanceof DynamicBackupFilter && this.id != null && this.id.equals(((DynamicBackupFilter) obj).getId()));
    }

    @Override
    public int hashCode() {
        // Unsaved filters all hash to 0, which fits equals because an unsaved filter equals only
        // itself; saved filters hash by their id.
        return id != null ? id.hashCode() : 0;
    }

    public String getName() {
        return this.name;
    }

    public BackupFilterType getType() {
        return this.type;
    }

    public BackupFilterConditionType getCondition() {
        return this.condition;
    }

    public String getText() {
        return this.text;
    }

    public BackupFilterAppliedType getAppliedTo() {
        return this.appliedTo;
    }

    public Set<Tag> getTags() {
        return this.tags;
    }

    public Set<DeviceType> getDeviceTypes() {
        return this.deviceTypes;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setType(final BackupFilterType type) {
        this.type = type;
    }

    public void setCondition(final BackupFilterConditionType condition) {
        this.condition = condition;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setAppliedTo(final BackupFilterAppliedType appliedTo) {
        this.appliedTo = appliedTo;
    }

    public void setTags(final Set<Tag> tags) {
        this.tags = tags;
    }

    public void setDeviceTypes(final Set<DeviceType> deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

    @Override
    public String toString() {
        // Prints both collections, which JPA loads lazily by default, so calling this on a
        // detached filter whose collections were never loaded can fail.
        return "DynamicBackupFilter(name=" + this.getName() + ", type=" + this.getType() + ", condition=" + this.getCondition() + ", text=" + this.getText() + ", appliedTo=" + this.getAppliedTo() + ", tags=" + this.getTags() + ", deviceTypes=" + this.getDeviceTypes() + ")";
    }

    public DynamicBackupFilter() {
    }

    public DynamicBackupFilter(final String name,
                               final BackupFilterType type,
                               final BackupFilterConditionType condition,
                               final String text,
                               final BackupFilterAppliedType appliedTo,
                               final Set<Tag> tags,
                               final Set<DeviceType> deviceTypes) {
        this.name = name;
        this.type = type;
        this.condition = condition;
        this.text = text;
        this.appliedTo = appliedTo;
        this.tags = tags;
        this.deviceTypes = deviceTypes;
    }
}
