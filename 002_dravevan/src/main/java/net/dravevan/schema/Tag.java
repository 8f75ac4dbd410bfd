/*
 * A JPA entity for a device tag, stored in table "tag" and identified both by a generated UUID and
 * by a unique name. It owns the links to devices and zones through the tag_device and tag_zone
 * join tables. It is only the inverse side for push presets, account links and the connector
 * config group. The transient count and source fields are never persisted; callers fill them in
 * for display. Equality and hashing use the name alone, which matches the unique constraint on
 * that column.
 */
package net.dravevan.schema;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.NonNull;

import net.dravevan.schema.support.BackupStrippingPolicyConverter;

/**
 * Represents a tag for devices
 *
 */
@Entity
@Table(name = "tag")
public class Tag extends AbstractEntity {

    private static final long serialVersionUID = 2682690971248832790L;

    /**
     * Matches the canonical UUID string form (8-4-4-4-12 hex digits plus four hyphens), which is
     * exactly what the pre-persist hook generates.
     */
    public final static int UUID_MAX_LENGTH = 36;
    public final static int NAME_MAX_LENGTH = 32;

    @Column(name = "uuid", nullable = false, unique = true, length = UUID_MAX_LENGTH)
    private String uuid;

    @Column(name = "name", nullable = false, unique = true, length = NAME_MAX_LENGTH)
    private String name;

    /**
     * Stored in column ssdp through the converter; a new Tag starts at DEFAULT, so the not-null
     * column is satisfied unless a caller sets null.
     */
    @Column(name = "ssdp", nullable = false)
    @Convert(converter = BackupStrippingPolicyConverter.class)
    private BackupStrippingPolicy stripSensitiveDataPolicy = BackupStrippingPolicy.DEFAULT;

    /**
     * Tag is the owning side, so adding or removing devices here is what JPA writes to tag_device;
     * zones below work the same way through tag_zone.
     */
    @ManyToMany
    @JoinTable(name = "tag_device",
            joinColumns = @JoinColumn(name = "tag_id"),
            inverseJoinColumns = @JoinColumn(name = "device_id")
    )
    private Set<Device> devices = Sets.newHashSet();

    @ManyToMany
    @JoinTable(name = "tag_zone",
            joinColumns = @JoinColumn(name = "tag_id"),
            inverseJoinColumns = @JoinColumn(name = "zone_id")
    )
    private Set<Zone> zones = Sets.newHashSet();

    /**
     * Inverse side, mapped by PushPreset.tagTargets: changing only this set does not change the
     * stored links.
     */
    @ManyToMany(mappedBy = "tagTargets")
    private Set<PushPreset> pushPresets = Sets.newHashSet();

    /**
     * Inverse of SystemAccountToTag.tag, so a link is persisted by setting the tag on the
     * SystemAccountToTag itself, not by adding it here.
     */
    @OneToMany(mappedBy = "tag")
    private Set<SystemAccountToTag> accounts = new HashSet<>();

    @OneToOne(mappedBy = "tag")
    private ConnectorConfigGroup connectorConfigGroup;

    /**
     * Not mapped to any column: these stay null unless a query or service sets them, and they are
     * lost on reload.
     */
    @Transient
    private Integer directlyTaggedDevicesCount;
    @Transient
    private Integer byZoneTaggedDevicesCount;
    @Transient
    private Integer accountsCount;
    @Transient
    private Integer pushPresetsCount;

    @Transient
    private String source;

    public void add(@NonNull final Device device) {
        this.devices.add(device);
    }

    public void remove(@NonNull final Device device) {
        this.devices.remove(device);
    }

    public void add(@NonNull final Zone zone) {
        this.zones.add(zone);
    }

    public void remove(@NonNull final Zone zone) {
        this.zones.remove(zone);
    }

    /**
     * Only updates this in-memory set; because accounts is the inverse side, the link row depends
     * on the SystemAccountToTag's own tag field.
     */
    public void add(@NonNull final SystemAccountToTag sat) {
        this.accounts.add(sat);
    }

    public void remove(@NonNull final SystemAccountToTag sat) {
        this.accounts.remove(sat);
    }

    /**
     * JPA runs this no-argument overload just before the first insert. It assigns a random UUID
     * only when none is set, so a UUID supplied through setUuid(String) is kept.
     */
    @PrePersist
    public void setUuid() {
        if (this.uuid == null) {
            this.uuid = UUID.randomUUID().toString();
        }
    }

    /**
     * Prints scalar fields and some transient counts, but none of the associated collections or
     * the UUID.
     */
    @Override
    public String toString() {
        return "Tag{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", name='" + name + '\'' +
                ", stripSensitiveDataPolicy=" + stripSensitiveDataPolicy +
                ", directlyTaggedDevicesCount=" + directlyTaggedDevicesCount +
                ", byZoneTaggedDevicesCount=" + byZoneTaggedDevicesCount +
                ", accountsCount=" + accountsCount +
                ", source='" + source + '\'' +
                '}';
    }

    public Tag() {
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getName() {
        return this.name;
    }

    public BackupStrippingPolicy getStripSensitiveDataPolicy() {
        return this.stripSensitiveDataPolicy;
    }

    public Set<Device> getDevices() {
        return this.devices;
    }

    public Set<Zone> getZones() {
        return this.zones;
    }

    public Set<PushPreset> getPushPresets() {
        return this.pushPresets;
    }

    public Set<SystemAccountToTag> getAccounts() {
        return this.accounts;
    }

    public ConnectorConfigGroup getConnectorConfigGroup() {
        return this.connectorConfigGroup;
    }

    public Integer getDirectlyTaggedDevicesCount() {
        return this.directlyTaggedDevicesCount;
    }

    public Integer getByZoneTaggedDevicesCount() {
        return this.byZoneTaggedDevicesCount;
    }

    public Integer getAccountsCount() {
        return this.accountsCount;
    }

    public Integer getPushPresetsCount() {
        return this.pushPresetsCount;
    }

    public String getSource() {
        return this.source;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setStripSensitiveDataPolicy(final BackupStrippingPolicy stripSensitiveDataPolicy) {
        this.stripSensitiveDataPolicy = stripSensitiveDataPolicy;
    }

    /**
     * Replaces the set reference outright, so later add and remove calls act on the caller's set.
     */
    public void setDevices(final Set<Device> devices) {
        this.devices = devices;
    }

    public void setZones(final Set<Zone> zones) {
        this.zones = zones;
    }

    public void setPushPresets(final Set<PushPreset> pushPresets) {
        this.pushPresets = pushPresets;
    }

    public void setAccounts(final Set<SystemAccountToTag> accounts) {
        this.accounts = accounts;
    }

    public void setConnectorConfigGroup(final ConnectorConfigGroup connectorConfigGroup) {
        this.connectorConfigGroup = connectorConfigGroup;
    }

    public void setDirectlyTaggedDevicesCount(final Integer directlyTaggedDevicesCount) {
        this.directlyTaggedDevicesCount = directlyTaggedDevicesCount;
    }

    public void setByZoneTaggedDevicesCount(final Integer byZoneTaggedDevicesCount) {
        this.byZoneTaggedDevicesCount = byZoneTaggedDevicesCount;
    }

    public void setAccountsCount(final Integer accountsCount) {
        this.accountsCount = accountsCount;
    }

    public void setPushPresetsCount(final Integer pushPresetsCount) {
        this.pushPresetsCount = pushPresetsCount;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    /**
     * Two tags are equal when their names are equal, whatever their ids, and two unnamed tags are
     * equal to each other.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Tag)) return false;
        final Tag other = (Tag) o;
        if (!other.canEqual(this)) return false;
        final Object name = this.getName();
        final Object otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) return false;
        return true;
    }

    /**
     * Lets a subclass refuse equality with a plain Tag, which keeps equals symmetric across the
     * hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Tag;
    }

    /**
     * Uses only the name: a null name gives 1*59+43 = 102. A tag renamed while held in a HashSet
     * stays in its old bucket and is no longer found.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object name = this.getName();
        result = result * PRIME + (name == null ? 43 : name.hashCode());
        return result;
    }
}
