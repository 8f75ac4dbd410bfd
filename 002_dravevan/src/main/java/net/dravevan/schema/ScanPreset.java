/*
 * Maps a network scan preset to the network_scan_config table, keeping subnets as an in-memory set
 * while storing them in one text column through CommaDelimitedStringsConverter. JPA lifecycle
 * callbacks bridge the two: after a load the column is parsed into the set, and before each insert
 * or update the set is written back into the column, so code should edit the set and not the
 * column. Equality and hashing use the persisted id, copies are shallow, and toString skips an
 * uninitialised schedule.
 */
package net.dravevan.schema;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import net.dravevan.Copyable;
import net.dravevan.schema.support.CommaDelimitedStringsConverter;

import org.hibernate.Hibernate;

/**
 * Entity class that represents a scan preset / profile.
 */
@Data
@NoArgsConstructor
@Entity
@Table(name = "network_scan_config")
public class ScanPreset extends AbstractConfig implements Copyable {

    private static final long serialVersionUID = -7854916649530934688L;
    public static final int SUBNETS_TEXT_LIMIT = 65000;

    @Column(nullable = false, length = 32)
    private String name;
    @Column(length = 64)
    private String description;

    @Column(name = "add_discovered_devices")
    private boolean addDiscoveredDevices;

    @ManyToOne
    @JoinColumn(name = "schedule_id")
    private Schedule schedule;

    @Column(name = "track_default_schedule")
    private Boolean trackDefaultSchedule;

    /**
     * The accessors are private, so this column is filled by onPrePersist and read by onPostLoad
     * while callers work with subnets.
     */
    @Getter(value = AccessLevel.PRIVATE)
    @Setter(value = AccessLevel.PRIVATE)
    @Lob
    @Column(nullable = false, name = "subnets")
    private String subnetsAsString;

    /**
     * Not mapped to a column; it stays null until it is set or until onPostLoad runs.
     */
    @Transient
    private Set<String> subnets;

    @Column(name = "last_scan_timestamp")
    private Long lastScanTimestamp;

    @OneToMany(mappedBy = "scanPreset")
    private Set<ScanAddressResult> scanAddressResults = new HashSet<>();

    @PostLoad
    public void onPostLoad() {
        // A fresh HashSet keeps the set mutable and separate from whatever collection the
        // converter returns.
        this.subnets = new HashSet<>();
        this.subnets.addAll(CommaDelimitedStringsConverter.INSTANCE.convertToEntityAttribute(subnetsAsString));
    }

    @PreUpdate
    @PrePersist
    public void onPrePersist() {
        // Runs for both insert and update, so a change made only to subnets still reaches the
        // column before the row is written.
        this.subnetsAsString = CommaDelimitedStringsConverter.INSTANCE.convertToDatabaseColumn(subnets);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when both objects carry the same non-null id; while this preset's id is null
        // the method returns false.
        return (obj instanceof ScanPreset && getId() != null  && getId().equals(((ScanPreset) obj).getId()));
    }

    @Override
    public int hashCode() {
        // Every null-id instance hashes to 0, which stays consistent with equals because such
        // instances never compare equal.
        return this.getId() != null ? this.getId().hashCode() : 0;
    }

    @Override
    public ScanPreset copy() {
        ScanPreset p = new ScanPreset();

        p.setId(this.getId());
        p.setGroup(this.getGroup());
        p.setCreateTime(this.getCreateTime());
        p.setName(this.getName());
        p.setDescription(this.getDescription());
        p.setSchedule(this.getSchedule());
        p.setTrackDefaultSchedule(this.getTrackDefaultSchedule());
        p.setAddDiscoveredDevices(this.isAddDiscoveredDevices());
        p.setLastScanTimestamp(this.getLastScanTimestamp());
        // Shallow copy: the results set, the schedule and the subnets set are the same references,
        // so adding a subnet to the copy also changes this preset's set.
        p.setScanAddressResults(this.getScanAddressResults());
        // subnetsAsString is not copied; onPrePersist rebuilds it from subnets if the copy is
        // saved.
        p.setSubnets(this.getSubnets());

        return p;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScanPreset{")
                .append("id='").append(id).append('\'')
                .append(", createTime='").append(createTime)
                .append(", name='").append(name).append('\'')
                .append(", description='").append(description).append('\'')
                .append(", addDiscoveredDevices='").append(addDiscoveredDevices).append('\'')
                .append(", subnets='").append(subnets).append('\'')
                .append(", lastScanTimestamp='").append(lastScanTimestamp).append('\'');

        //prevent potential lazy exception - this is just for logging
        if (Objects.nonNull(schedule) && Hibernate.isInitialized(schedule)) {
            // Appended only when the schedule is non-null and loaded; otherwise both schedule and
            // trackDefaultSchedule are left out of the text.
            sb.append(", trackDefaultSchedule='").append(trackDefaultSchedule).append('\'')
                    .append(", schedule='").append(schedule).append('\'');
        }

        sb.append('}');

        return sb.toString();
    }
}
