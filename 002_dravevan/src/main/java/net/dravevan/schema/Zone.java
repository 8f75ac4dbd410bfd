/*
 * A JPA entity mapped to the "zone" table, describing a zone by its uuid, number, name, default
 * flag, proxy type, log level and whether device output is collected. It links to devices,
 * comments and tags, and holds one-to-one proxy configuration rows whose lifecycle follows the
 * zone. Transient fields carry counts and a runtime proxy state that are never stored. The tag
 * helpers update both sides of the association and the tag count together, and copy produces a
 * shallow duplicate.
 */
package net.dravevan.schema;

import com.google.common.collect.Sets;

import java.util.Objects;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

import net.dravevan.Copyable;

import software.pritanor.core_api.other.logging.LogLevel;

@Entity
@Table(name = "zone")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Zone extends AbstractEntity implements Copyable {

    private static final long serialVersionUID = -8769167426178427504L;
    
    public static final String DEFAULT_NAME = "Default";

    /**
     * These limits are reused as the column lengths below, so callers can check input against the
     * same numbers the schema enforces.
     */
    public static final int UUID_MAX_LENGTH = 38;
    public static final int NUMBER_MAX_LENGTH = 16;
    public static final int NAME_MAX_LENGTH = 32;
    public static final int DESCRIPTION_MAX_LENGTH = 128;
    public static final int LOG_LEVEL_MAX_LENGTH = 8;
    public static final int PROXY_TYPE_MAX_LENGTH = 16;

    @Column(name = "uuid", nullable = false, length = UUID_MAX_LENGTH)
    private String uuid;

    @Column(name = "number", nullable = false, length = NUMBER_MAX_LENGTH)
    private String number;

    @Column(name = "name", nullable = false, length = NAME_MAX_LENGTH)
    private String name;

    @Column(name = "is_default", nullable = false)
    private boolean isDefault;

    @Column(name = "description", length = DESCRIPTION_MAX_LENGTH)
    private String description;

    /**
     * Builder.Default keeps REMOTE_CORE when builder() leaves this unset. The value is stored as
     * the enum constant's name, so renaming a constant breaks existing rows, and names longer than
     * 16 characters won't fit the column.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "proxy_type", nullable = false, length = PROXY_TYPE_MAX_LENGTH)
    @Builder.Default
    private ProxyType proxyType = ProxyType.REMOTE_CORE;

    @Column(name = "collect_device_output")
    private boolean collectDeviceOutput;

    @Enumerated(EnumType.STRING)
    @Column(name = "log_level", nullable = false, length = LOG_LEVEL_MAX_LENGTH)
    @Builder.Default
    private LogLevel logLevel = LogLevel.INFO;

    /**
     * The zone field on Device owns this link, so adding to this set alone does not change the
     * database.
     */
    @OneToMany(mappedBy = "zone")
    @Builder.Default
    private Set<Device> devices = Sets.newHashSet();

    @OneToMany(mappedBy = "zone")
    @Builder.Default
    private Set<Comment> comments = Sets.newHashSet();

    /**
     * Tag's zones collection owns the join, so only changes made through it are written.
     */
    @ManyToMany(mappedBy = "zones")
    @Builder.Default
    private Set<Tag> tags = Sets.newHashSet();

    /**
     * With orphan removal, replacing or nulling this reference deletes the old row on flush, and
     * saving or removing the zone cascades to it.
     */
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "remote_core_data_id")
    private RemoteCoreData remoteCoreData;

    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "netxms_proxy_data_id")
    private NetxmsProxyData netxmsProxyData;

    /**
     * tagsCount is changed only by addTag and removeTag, while devicesCount is never changed in
     * this class.
     */
    @Transient
    private long tagsCount;

    @Transient
    private long devicesCount;

    @Transient
    private ProxyState proxyState;

    /**
     * Only TRACE counts as debug mode, so DEBUG returns false.
     */
    public boolean isDebugModeEnabled() {
        return this.logLevel == LogLevel.TRACE;
    }

    public void addTag(@NonNull final Tag tag) {
        // Set.add returns false for a tag already present, so adding the same tag twice calls
        // tag.add and raises the count only once.
        if (this.tags.add(tag)) {
            tag.add(this);
            this.tagsCount +=1;
        }
    }

    public void removeTag(@NonNull final Tag tag) {
        if (this.tags.remove(tag)) {
            tag.remove(this);
            this.tagsCount -=1;
        }
    }

    public void addComment(@NonNull final Comment comment) {
        // Unlike tags, there is no duplicate guard and no counter, so setZone runs even if the
        // comment was already in the set.
        this.comments.add(comment);
        comment.setZone(this);
    }

    public void removeComment(@NonNull final Comment comment) {
        this.comments.remove(comment);
        // The comment's zone is cleared even when it wasn't in this set.
        comment.setZone(null);
    }

    @Override
    public Zone copy() {
        // Lombok setters assign references, so the copy shares its collections, proxy data and
        // state with this zone, and changing one changes the other.
        Zone zone = new Zone();

        zone.setId(this.getId());
        zone.setCreateTime(this.getCreateTime());

        zone.setUuid(this.getUuid());
        zone.setNumber(this.getNumber());
        zone.setName(this.getName());
        zone.setDefault(this.isDefault());
        zone.setDescription(this.getDescription());
        zone.setProxyType(this.getProxyType());
        zone.setCollectDeviceOutput(this.isCollectDeviceOutput());
        zone.setLogLevel(this.getLogLevel());
        zone.setRemoteCoreData(this.getRemoteCoreData());
        zone.setNetxmsProxyData(this.getNetxmsProxyData());

        zone.setProxyState(this.getProxyState());

        zone.setDevices(this.getDevices());
        zone.setComments(this.getComments());
        zone.setTags(this.getTags());

        zone.setDevicesCount(this.getDevicesCount());
        zone.setTagsCount(this.getTagsCount());

        return zone;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Zone zone = (Zone) o;
        // Equality and hash depend only on uuid, so two zones with null uuids are equal, and
        // changing uuid while a zone sits in a hash set makes it unfindable.
        return Objects.equals(uuid, zone.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid);
    }

    @Override
    public String toString() {
        // Collections and linked rows are left out, so printing a zone doesn't read the related
        // entities.
        return "Zone{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", uuid='" + uuid + '\'' +
                ", number='" + number + '\'' +
                ", name='" + name + '\'' +
                ", isDefault=" + isDefault +
                ", description='" + description + '\'' +
                ", proxyType=" + proxyType +
                ", proxyState='" + proxyState + '\'' +
                ", collectDeviceOutput=" + collectDeviceOutput +
                ", logLevel=" + logLevel +
                '}';
    }

    /**
     * A mutable holder for the live proxy connection details, attached to a zone only at runtime.
     */
    @Getter
    @Setter
    @NoArgsConstructor
    @ToString
    public static class ProxyState {

        private String proxyAddress;

        private Integer proxyPort;

        private boolean proxyConnected;

        private String invalidStateReason;

        private String remoteCoreVersion;

        private boolean isRemoteCoreVersionDifferent;

        /**
         * Clears the proxy state transfer object to the default state
         */
        public void clear() {
            // Resets every field to the values a new instance starts with.
            this.proxyAddress = null;
            this.proxyPort = null;
            this.proxyConnected = false;
            this.invalidStateReason = null;
            this.remoteCoreVersion = null;
            this.isRemoteCoreVersionDifferent = false;
        }
    }
}
