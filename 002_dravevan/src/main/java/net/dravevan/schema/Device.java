/*
 * Maps a managed network device to the device table as a Hibernate entity, linking it to its
 * group, owner, zone, schedule, tags, bound credential and passwords, and to its connections,
 * backups and history jobs. Lombok supplies the plain accessors, while setZone and the tag and
 * connection helpers keep both sides of each association, and the zone number copy, in step. Most
 * single-valued associations load lazily, and the named entity graphs let queries fetch chosen
 * ones in the same load. Equality and hashing rest on uuid alone, and toString reads the zone only
 * once it is already loaded.
 */
package net.dravevan.schema;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedAttributeNode;
import javax.persistence.NamedEntityGraph;
import javax.persistence.NamedEntityGraphs;
import javax.persistence.NamedSubgraph;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

import net.dravevan.DeviceState;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.SelectBeforeUpdate;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Dynamic updates write only the changed columns. Select-before-update makes Hibernate read the
 * row before updating a detached instance, so a reattached device that has not changed causes no
 * update statement.
 */
@Getter
@Setter
@NoArgsConstructor
@Entity
@DynamicUpdate
@SelectBeforeUpdate
@Table(name = "device")
@NamedEntityGraphs({
        // Zone tags are reached only through the zone.tag subgraph, and tag connector config
        // groups through tag.connector or subgraph.tag, which getTaggedConnectorConfigGroup reads.
        // The last graph loads zone without its tags, so getAllTags still needs an open session
        // after that graph is used.
        @NamedEntityGraph(
                name = "Device.group",
                attributeNodes = {
                        @NamedAttributeNode("group")
                }),
        @NamedEntityGraph(
                name = "Device.group.sch.bdc.bep.conn",
                attributeNodes = {
                        @NamedAttributeNode("group"),
                        @NamedAttributeNode("schedule"),
                        @NamedAttributeNode("boundDeviceCredential"),
                        @NamedAttributeNode("boundEnablePassword"),
                        @NamedAttributeNode("boundConfigurePassword"),
                        @NamedAttributeNode("deviceConnections"),
                }),
        @NamedEntityGraph(
                name = "Device.group.bdc.bep",
                attributeNodes = {
                        @NamedAttributeNode("group"),
                        @NamedAttributeNode("boundDeviceCredential"),
                        @NamedAttributeNode("boundEnablePassword"),
                        @NamedAttributeNode("boundConfigurePassword")
                }),
        @NamedEntityGraph(
                name = "Device.group.sch.bdc.bep.owner",
                attributeNodes = {
                        @NamedAttributeNode("group"),
                        @NamedAttributeNode("schedule"),
                        @NamedAttributeNode("boundDeviceCredential"),
                        @NamedAttributeNode("boundEnablePassword"),
                        @NamedAttributeNode("boundConfigurePassword"),
                        @NamedAttributeNode("owner")
                }),
        @NamedEntityGraph(
                name = "Device.group.sch.bdc.bep.owner.zone",
                attributeNodes = {
                        @NamedAttributeNode("group"),
                        @NamedAttributeNode("schedule"),
                        @NamedAttributeNode("boundDeviceCredential"),
                        @NamedAttributeNode("boundEnablePassword"),
                        @NamedAttributeNode("boundConfigurePassword"),
                        @NamedAttributeNode("owner"),
                        @NamedAttributeNode("zone")
                }),
        @NamedEntityGraph(
                name = "Device.group.bdc.bep.tag",
                attributeNodes = {
                        @NamedAttributeNode("group"),
                        @NamedAttributeNode("boundDeviceCredential"),
                        @NamedAttributeNode("boundEnablePassword"),
                        @NamedAttributeNode("boundConfigurePassword"),
                        @NamedAttributeNode("tags"),
                }),
        @NamedEntityGraph(
                name = "Device.group.sch.bdc.bep",
                attributeNodes = {
                        @NamedAttributeNode("group"),
                        @NamedAttributeNode("schedule"),
                        @NamedAttributeNode("deviceConnections"),
                        @NamedAttributeNode("boundDeviceCredential"),
                        @NamedAttributeNode("boundEnablePassword"),
                        @NamedAttributeNode("boundConfigurePassword"),
                }),
        @NamedEntityGraph(
                name = "Device.group.bdc",
                attributeNodes = {
                        @NamedAttributeNode(value = "group"),
                        @NamedAttributeNode(value = "boundDeviceCredential")
                }
        ),
        @NamedEntityGraph(
                name = "Device.group.bep",
                attributeNodes = {
                        @NamedAttributeNode(value = "group"),
                        @NamedAttributeNode(value = "boundEnablePassword"),
                        @NamedAttributeNode(value = "boundConfigurePassword")
                }
        ),
        @NamedEntityGraph(
                name = "Device.ZoneBdcBepBcpTags",
                attributeNodes = {
                        @NamedAttributeNode(value = "zone", subgraph = "zone.tag"),
                        @NamedAttributeNode(value = "boundDeviceCredential"),
                        @NamedAttributeNode(value = "boundEnablePassword"),
                        @NamedAttributeNode(value = "boundConfigurePassword"),
                        @NamedAttributeNode(value = "tags", subgraph = "tag.connector")
                },
                subgraphs = {
                        @NamedSubgraph(
                                name = "tag.connector",
                                attributeNodes = {
                                        @NamedAttributeNode(value = "connectorConfigGroup")
                                }
                        ),
                        @NamedSubgraph(
                                name = "zone.remoteCoreData",
                                attributeNodes = {
                                        @NamedAttributeNode(value = "remoteCoreData")
                                }
                        ),
                        @NamedSubgraph(
                                name = "zone.netxmsProxyData",
                                attributeNodes = {
                                        @NamedAttributeNode(value = "netxmsProxyData")
                                }
                        ),
                        @NamedSubgraph(
                                name = "zone.tag",
                                attributeNodes = {
                                        @NamedAttributeNode(value = "tags")
                                }
                        )

                }
        ),
        @NamedEntityGraph(
                name = "Device.ZoneBdcBepBcpTagsConn",
                attributeNodes = {
                        @NamedAttributeNode(value = "zone", subgraph = "zone.tag"),
                        @NamedAttributeNode(value = "boundDeviceCredential"),
                        @NamedAttributeNode(value = "boundEnablePassword"),
                        @NamedAttributeNode(value = "boundConfigurePassword"),
                        @NamedAttributeNode(value = "deviceConnections"),
                        @NamedAttributeNode(value = "tags", subgraph = "tag.connector")
                },
                subgraphs = {
                        @NamedSubgraph(
                                name = "tag.connector",
                                attributeNodes = {
                                        @NamedAttributeNode(value = "connectorConfigGroup")
                                }
                        ),
                        @NamedSubgraph(
                                name = "zone.remoteCoreData",
                                attributeNodes = {
                                        @NamedAttributeNode(value = "remoteCoreData")
                                }
                        ),
                        @NamedSubgraph(
                                name = "zone.netxmsProxyData",
                                attributeNodes = {
                                        @NamedAttributeNode(value = "netxmsProxyData")
                                }
                        ),
                        @NamedSubgraph(
                                name = "zone.tag",
                                attributeNodes = {
                                        @NamedAttributeNode(value = "tags")
                                }
                        )
                }
        ),
        @NamedEntityGraph(
                name = "Device.ZoneScheduleOwnerBdcBepBcpTagsConn",
                attributeNodes = {
                        @NamedAttributeNode(value = "zone"),
                        @NamedAttributeNode(value = "schedule"),
                        @NamedAttributeNode(value = "owner"),
                        @NamedAttributeNode(value = "boundDeviceCredential"),
                        @NamedAttributeNode(value = "boundEnablePassword"),
                        @NamedAttributeNode(value = "boundConfigurePassword"),
                        @NamedAttributeNode(value = "deviceConnections"),
                        @NamedAttributeNode(value = "tags", subgraph = "subgraph.tag")
                },
                subgraphs = {
                        @NamedSubgraph(
                                name = "subgraph.tag",
                                attributeNodes = {
                                        @NamedAttributeNode(value = "connectorConfigGroup")
                                }
                        )
                }
        )
})
public class Device extends AbstractEntity {
    private static final long serialVersionUID = 5383072513233545696L;
    public static final int ADDRESS_MAX_LENGTH = 255;
    public static final int DESCRIPTION_MAX_LENGTH = 255;
    public static final int DEVICE_VENDOR_MAX_LENGTH = 32;
    public static final int DEVICE_TYPE_MAX_LENGTH = 64;
    public static final int DEVICE_STATE_MAX_LENGTH = 32;
    // Join and column names used by the mappings below, and visible to any other code that names
    // the same columns.
    public static final String COLUMN_GROUP_ID = "group_id";
    public static final String COLUMN_OWNER_ID = "owner_id";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_ZONE_NUMBER = "zone_number";
    // Required group, loaded lazily, so reading its fields outside a session needs one of the
    // graphs that include group.
    @JoinColumn(name = COLUMN_GROUP_ID, nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    private Group group;
    // Optional owner account; the join column may be null.
    @JoinColumn(name = COLUMN_OWNER_ID)
    @ManyToOne(fetch = FetchType.LAZY)
    private SystemAccount owner;
    // Required identifier that equals and hashCode rely on; it must be set before the device is
    // compared, hashed or stored.
    @Column(name = COLUMN_UUID, nullable = false)
    private String uuid;
    @Column(name = "remote_uuid")
    private String remoteUuid;
    // Required zone; assign it through setZone so that zoneNumber follows it.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "zone_id", nullable = false)
    private Zone zone;
    @Column(nullable = false)
    private String address;
    @Column
    private String description;
    // Optional explicit schedule, set by the three-argument constructor together with
    // trackDefaultSchedule false.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "schedule_id")
    private Schedule schedule;
    // Wrapper type on a non-null column: both argument constructors set it, but the no-argument
    // constructor leaves it null, so code using that constructor must set it before persisting.
    @Column(name = "track_default_schedule", nullable = false)
    private Boolean trackDefaultSchedule;
    // Enums are stored by constant name, so renaming a constant leaves existing rows unreadable.
    // Vendor and type start as UNKNOWN, the same values clearInfo restores.
    @Column(nullable = false)
    @Enumerated(EnumType.STRING)
    private DeviceVendor vendor = DeviceVendor.UNKNOWN;
    @Column(nullable = false)
    @Enumerated(EnumType.STRING)
    private DeviceType type = DeviceType.UNKNOWN;
    // Stored by name in a column of at most DEVICE_STATE_MAX_LENGTH characters, so each constant
    // name must fit in 32 characters.
    @Enumerated(EnumType.STRING)
    @Column(nullable = false, name = "device_state", length = DEVICE_STATE_MAX_LENGTH)
    private DeviceState deviceState = DeviceState.NONE;
    @Column
    private String model;
    // Primitive flags start false and cannot hold null.
    @Column(name = "has_enable_mode")
    private boolean hasEnableMode;
    @Column(name = "has_configure_mode")
    private boolean hasConfigureMode;
    // Inverse side of Tag.devices: only changes made on the Tag side are written to the join
    // table, which is why addTag and removeTag update both sides.
    @ManyToMany(mappedBy = "devices")
    private Set<Tag> tags = Sets.newHashSet();
    // Has no initializer, so it is null on a newly constructed device, unlike tags.
    @ManyToMany(mappedBy = "deviceTargets")
    private Set<PushPreset> pushPresets;
    // Credential and mode passwords bound to the device itself, apart from the per-connection ones
    // that DeviceConnection holds.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "bound_device_credential_id")
    private DeviceCredential boundDeviceCredential;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "bound_enable_password_id")
    private CliModeChangePassword boundEnablePassword;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "bound_configure_password_id")
    private CliModeChangePassword boundConfigurePassword;
    // Inverse side: DeviceConnection.device owns the foreign key, so addConnection and remove set
    // it on the connection.
    @OneToMany(mappedBy = "device")
    private List<DeviceConnection> deviceConnections = Lists.newArrayList();
    @OneToMany(mappedBy = "device")
    private Set<DeviceCredentialUsage> credentialUsages = Sets.newHashSet();
    @OneToMany(mappedBy = "device")
    private Collection<DeviceHistoryJob> historyJobs = Sets.newHashSet();
    // New devices start as managed.
    @Column(nullable = false)
    private boolean managed = true;
    // Also without an initializer, so null on a newly constructed device.
    @OneToMany(mappedBy = "device")
    private List<Backup> backups;
    // Stored by name and starting as UNKNOWN.
    @Enumerated(EnumType.STRING)
    @Column(nullable = false, name = "last_job_status")
    private DeviceJobStatus lastJobStatus = DeviceJobStatus.UNKNOWN;
    // Copy of the zone's number, refreshed only by setZone; changing the zone's own number later
    // does not update it here.
    @Column(name = COLUMN_ZONE_NUMBER)
    private String zoneNumber;

    // Device that follows the default schedule: no schedule is bound and trackDefaultSchedule is
    // true. Group, zone and uuid, all required columns, stay unset in both argument constructors
    // and must be assigned before persisting.
    public Device(String address, String description) {
        this.address = address;
        this.description = description;
        this.trackDefaultSchedule = true;
    }

    // Device bound to the given schedule, so trackDefaultSchedule is false; the schedule is stored
    // as passed, even when null.
    public Device(String address, String description, Schedule schedule) {
        this.address = address;
        this.description = description;
        this.schedule = schedule;
        this.trackDefaultSchedule = false;
    }

    /**
     * Sets the zone and copies its number into this device.
     *
     * @param zone
     */
    public void setZone(@NonNull Zone zone) {
        // Lombok's @NonNull check has already thrown NullPointerException for a null zone, so zone
        // and zoneNumber are never left half-updated.
        this.zone = zone;
        // The number is copied once, at call time; a null number is stored as null.
        this.zoneNumber = zone.getNumber();
    }


    // Adds to the in-memory list and sets the owning side. The list allows duplicates, so adding
    // the same connection twice stores it twice.
    public void addConnection(DeviceConnection connection) {
        this.deviceConnections.add(connection);
        connection.setDevice(this);
    }

    // Unlinks both sides. Because DeviceConnection maps device as non-optional, the connection
    // must then be deleted or given another device before it is flushed.
    public void remove(DeviceConnection connection) {
        this.deviceConnections.remove(connection);
        connection.setDevice(null);
    }

    // Resets vendor, type and model to the values a new device starts with.
    public void clearInfo() {
        this.vendor = DeviceVendor.UNKNOWN;
        this.type = DeviceType.UNKNOWN;
        this.model = null;
    }

    // Updates both sides; Tag.add is the call that records the link in the join table Tag owns.
    public void addTag(Tag tag) {
        this.tags.add(tag);
        tag.add(this);
    }

    // Counts only the device's own tags, not the zone tags that getAllTags adds; a null set counts
    // as untagged.
    public boolean isTagged(){
        return Objects.nonNull(tags) && tags.size()>0;
    }

    /**
     * Removes tag association between passed tag and this device respectively.
     *
     * @param tag to remove association from
     */
    public void removeTag(Tag tag) {
        // Removing a tag that is not present leaves the set unchanged, and tag.remove is still
        // called.
        this.tags.remove(tag);
        tag.remove(this);
    }

    // Yields null when more than one tag carries a connector config group
    public ConnectorConfigGroup getTaggedConnectorConfigGroup(){
        // The first non-null group seen becomes the result, and any later non-null group, even the
        // same one, returns null at once. Example: tags whose groups are null, G1 and null give
        // G1; two tags both on G1 give null; no tags, or no groups at all, give null. Only the
        // count of non-null groups matters, so HashSet iteration order does not change the result.
        ConnectorConfigGroup resultGroup = null;
        Set<Tag> allTags = this.getAllTags();
        for (Tag tag:allTags) {
            final ConnectorConfigGroup taggedGroup = tag.getConnectorConfigGroup();
            if(resultGroup == null){
                resultGroup = taggedGroup;
            }else if(taggedGroup != null){
                return null;
            }
        }
        return resultGroup;
    }

    /**
     * @return tags of this device together with tags of its zone
     */
    public Set<Tag> getAllTags() {
        // Merges own and zone tags into a new set, so callers can change the result without
        // touching either collection; duplicates collapse according to Tag's equals and hashCode.
        Set<Tag> allTags = Sets.newHashSet();
        allTags.addAll(this.tags);
        // Needs a non-null zone, and reading its lazy tags needs an open session or a graph that
        // fetched them, such as one using the zone.tag subgraph.
        allTags.addAll(zone.getTags());
        return allTags;
    }

    /**
     * @return string representation of this entity.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append("id='").append(id).append('\'');
        sb.append(", creationTime='").append(createTime).append('\'');
        sb.append(", uuid='").append(uuid).append('\'');
        sb.append(", remote-uuid='").append(remoteUuid).append('\'');
        sb.append(", address='").append(address).append('\'');
        // deviceState is dereferenced directly, so this relies on it keeping its NONE default or
        // another non-null value.
        sb.append(", deviceState='").append(deviceState.toString()).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", vendor=").append(vendor).append('\'');
        sb.append(", type=").append(type).append('\'');
        sb.append(", model='").append(model).append('\'');
        if (Objects.nonNull(zone)) {
            // Reading an unloaded lazy zone would start a query, or fail outside a session, so the
            // zone is printed only when it is already loaded.
            if (Hibernate.isInitialized(zone)) {
                sb.append(", zone='").append(zone).append('\'');
            }
        }
        sb.append('}');

        return "Device" + sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // Device.
        if (o == null || getClass() != o.getClass())
            return false;
        Device device = (Device) o;
        // Compares uuid only; this device's uuid must not be null here.
        return uuid.equals(device.uuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, keeping the two consistent; changing uuid
        // while the device sits in a hash set makes it unfindable there.
        return Objects.hash(uuid);
    }

}
