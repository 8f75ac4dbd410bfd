/*
 * Persists a push preset: the commands to send, flags for the device modes they need, a schedule,
 * and the devices and tags it targets, plus cascaded advanced settings and output groups that
 * point back to it. Targets are edited through the add and remove methods, or replaced wholesale
 * by the live devices of one output group. getAllPushTargets flattens tags, their zones and direct
 * devices into one device set. The two clonePreset methods build a new preset with a fresh UUID,
 * to be saved as a separate row, while copy makes a shallow duplicate that keeps the id and shares
 * collections, and the advanced settings setter keeps both sides of their one-to-one link in step.
 */
package net.dravevan.schema;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

import net.dravevan.Copyable;

import org.hibernate.Hibernate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Push preset entity
 *
 */
@Getter
@Setter
@Entity
@Table(name = "push_preset")
@NoArgsConstructor
public class PushPreset extends AbstractConfig implements Copyable {

    private static final Logger log = LoggerFactory.getLogger(PushPreset.class);

    private static final long serialVersionUID = 366124832051887680L;

    /**
     * Length of the canonical hyphenated UUID string that UUID.randomUUID().toString() yields in
     * the clone methods; it sets the uuid column length.
     */
    public static final int UUID_MAX_LENGTH = 36;
    public static final int NAME_MAX_LENGTH = 32;
    public static final int DESCRIPTION_MAX_LENGTH = 64;
    /**
     * Column length for the commands text; the name and description limits above likewise set
     * their column lengths.
     */
    public static final int COMMANDS_TEXT_LIMIT = 65000;

    /**
     * Unique identifier, UUIDs are used to differentiate between presets with the same name
     */
    @Column(nullable = false, length = UUID_MAX_LENGTH, unique = true)
    private String uuid;
    /**
     * Date and time when the push was invoked; UTC timestamp
     */
    @Column(name = "start_time", nullable = false)
    private Long startTime;
    /**
     * Date and time when the push was finished, null when not yet ended; UTC timestamp
     */
    @Column(name = "finish_time")
    private Long finishTime;
    /**
     * Whether the preset push should be executed regularly or only once
     */
    @Column(nullable = false)
    private boolean regular;

    /**
     * User-defined name for the preset, it is not NULL
     */
    @Column(nullable = false, length = NAME_MAX_LENGTH)
    private String name;
    /**
     * User-defined description for the preset
     */
    @Column(length = DESCRIPTION_MAX_LENGTH)
    private String description;
    /**
     * Commands saved for pushing
     */
    @Lob
    @Column(nullable = false, length = COMMANDS_TEXT_LIMIT)
    private String commands;

    /**
     * Flag to execute this preset in the enable mode
     */
    @Column(name = "require_enable_mode")
    private boolean requireEnableMode;
    /**
     * Flag to execute this preset in the config mode
     */
    @Column(name = "require_configure_mode")
    private boolean requireConfigureMode;

    /**
     * Timestamp displaying the last time this preset was run
     */
    @Column(name = "last_time_execution")
    private Long lastTimeExecution;

    /**
     * List of devices set to be pushed by this preset
     */
    @ManyToMany
    @OrderBy("id ASC")
    @JoinTable(
            name = "push_preset_to_device",
            joinColumns = @JoinColumn(name = "push_preset_id"),
            inverseJoinColumns = @JoinColumn(name = "device_id")
    )
    private Set<Device> deviceTargets = new LinkedHashSet<>();
    /**
     * List of tags set to be pushed by this preset
     */
    @ManyToMany
    @OrderBy("id ASC")
    @JoinTable(
            name = "push_preset_to_tag",
            joinColumns = @JoinColumn(name = "push_preset_id"),
            inverseJoinColumns = @JoinColumn(name = "tag_id")
    )
    private Set<Tag> tagTargets = new LinkedHashSet<>();
    /**
     * Set schedule to run this preset
     */
    @ManyToOne
    @JoinColumn(name = "schedule_id")
    private Schedule schedule;
    /**
     * If this preset should track default schedule
     */
    @Column(name = "track_default_schedule")
    private Boolean trackDefaultSchedule;
    /**
     * Advanced push settings for the push
     */
    @OneToOne(
            mappedBy = "pushPreset",
            fetch = FetchType.LAZY,
            optional = false,
            cascade = CascadeType.ALL)
    private PushAdvancedSettings pushAdvancedSettings;

    /**
     * Push output group targets for the push
     */
    @OneToMany(
            mappedBy = "pushPreset",
            cascade = CascadeType.ALL,
            orphanRemoval = true)
    private Set<PushOutputGroup> outputGroups;

    /**
     * Builds a new preset for the given group; uuid, startTime and the target sets keep their
     * defaults, and a fresh PushAdvancedSettings is attached through the setter so that its
     * back-reference points to this preset.
     */
    public PushPreset(@NonNull Group group, @NonNull String name, @Nullable String description,
                      @NonNull String commands, boolean requireEnableMode, boolean requireConfigureMode,
                      @Nullable Boolean trackDefaultSchedule,
                      @Nullable Schedule schedule) {
        setGroup(group);
        this.name = name;
        this.description = description;
        this.commands = commands;
        this.requireEnableMode = requireEnableMode;
        this.requireConfigureMode = requireConfigureMode;
        this.trackDefaultSchedule = trackDefaultSchedule;
        this.schedule = schedule;
        setPushAdvancedSettings(new PushAdvancedSettings());
    }

    /**
     * This preset is the inverse (mappedBy) side of the one-to-one, so JPA writes the link from
     * PushAdvancedSettings; setting its pushPreset here keeps both sides consistent. Passing null
     * clears only this side and leaves the old settings object pointing here.
     */
    public void setPushAdvancedSettings(PushAdvancedSettings pushAdvancedSettings) {
        this.pushAdvancedSettings = pushAdvancedSettings;
        if (Objects.nonNull(pushAdvancedSettings)) {
            pushAdvancedSettings.setPushPreset(this);
        }
    }

    /**
     * Replaces all targets with the devices of the output group whose id matches. Both target sets
     * are emptied first, so an unknown id leaves the preset with no targets at all. Only entries
     * passing isRealDeviceNotDeleted are kept: a group holding devices 1, 2 and 3 where 2 fails
     * that check yields device targets {1, 3} and no tag targets.
     */
    public void setOutputGroupDevicesAsPushTarget(@NonNull Long outputGroupId) {
        tagTargets.clear();
        deviceTargets.clear();

        PushOutputGroup outputGroup = outputGroups
                .stream()
                .filter(o -> Objects.equals(o.getId(), outputGroupId))
                .findFirst()
                .orElse(null);

        if (outputGroup == null) {
            return;
        }

        // The devices are collected into a HashSet first, so the LinkedHashSet receives them in
        // hash order, not in the group's order.
        deviceTargets.addAll(outputGroup
                .getOutputGroupDevices()
                .stream()
                .filter(OutputGroupDevice::isRealDeviceNotDeleted)
                .map(OutputGroupDevice::getDevice)
                .collect(Collectors.toSet()));
    }


    /**
     * Resolves every device the preset reaches: each tag's own devices, the devices of each zone
     * of that tag, and the directly chosen devices. They are merged into one HashSet, so
     * duplicates collapse by Device equality. A tag with devices A and B and a zone holding B and
     * C, plus a direct target A, gives {A, B, C}. The result is a new set, so changing it does not
     * alter the targets.
     */
    public Set<Device> getAllPushTargets() {
        return Stream.concat(
                        tagTargets.stream()
                                .flatMap(tag -> Stream.concat(
                                        tag.getDevices().stream(),
                                        tag.getZones().stream()
                                                .flatMap(zone -> zone.getDevices().stream()))),
                        deviceTargets.stream())
                .collect(Collectors.toSet());
    }

    public void addDeviceTargets(@NonNull Collection<Device> devices) {
        deviceTargets.addAll(devices);
    }

    public void addTagTargets(@NonNull Collection<Tag> tags) {
        tagTargets.addAll(tags);
    }

    /**
     * Removes devices by id; ids with no matching target are ignored, and the caller's collection
     * is only read.
     */
    public void removeDeviceTargets(@NonNull Collection<Long> deviceTargetIds) {
        deviceTargets.removeIf(device -> deviceTargetIds.contains(device.getId()));
    }

    /**
     * Same id-based removal for tags; ids with no match are ignored.
     */
    public void removeTagTargets(Collection<Long> tagTargetIds) {
        tagTargets.removeIf(tag -> tagTargetIds.contains(tag.getId()));
    }

    /**
     * Makes an unsaved duplicate named presetName. It has no id, a new random UUID so the unique
     * uuid column does not clash, start time -1, no finish time, no last execution time and no
     * output groups. Target sets are copied into new LinkedHashSets, so later edits on either
     * preset do not reach the other, while the Device and Tag entities themselves are shared.
     */
    public PushPreset clonePreset(@NonNull String presetName) {
        PushPreset preset = new PushPreset();
        preset.setGroup(getGroup());
        preset.setUuid(UUID.randomUUID().toString());
        preset.setStartTime(-1L);
        preset.setFinishTime(null);
        preset.setRegular(regular);
        preset.setName(presetName);
        preset.setDescription(description);
        preset.setCommands(commands);
        preset.setRequireConfigureMode(requireConfigureMode);
        preset.setRequireEnableMode(requireEnableMode);
        preset.setDeviceTargets(new LinkedHashSet<>(deviceTargets));
        preset.setTagTargets(new LinkedHashSet<>(tagTargets));
        preset.setSchedule(schedule);
        preset.setTrackDefaultSchedule(trackDefaultSchedule);
        // The settings are cloned for the new preset, and the setter then points their
        // back-reference at it.
        preset.setPushAdvancedSettings(this.pushAdvancedSettings.clone(preset));

        return preset;
    }

    /**
     * Works like clonePreset(String), but the new preset targets only the devices of the output
     * group whose id matches, filtered by isRealDeviceNotDeleted, with no tag targets. If no
     * output group has that id, the clone has no targets.
     */
    public PushPreset clonePreset(@NonNull String presetName, @NonNull Long outputGroupId) {
        PushPreset preset = new PushPreset();
        preset.setGroup(getGroup());
        preset.setUuid(UUID.randomUUID().toString());
        preset.setStartTime(-1L);
        preset.setFinishTime(null);
        preset.setRegular(regular);
        preset.setName(presetName);
        preset.setDescription(description);
        preset.setCommands(commands);
        preset.setRequireConfigureMode(requireConfigureMode);
        preset.setRequireEnableMode(requireEnableMode);
        preset.addDeviceTargets(getOutputGroups()
                .stream()
                .filter(pushOutputGroup -> Objects.equals(pushOutputGroup.getId(), outputGroupId))
                .flatMap(pushOutputGroup -> pushOutputGroup.getOutputGroupDevices().stream())
                .filter(OutputGroupDevice::isRealDeviceNotDeleted)
                .map(OutputGroupDevice::getDevice)
                .collect(Collectors.toSet()));
        preset.setSchedule(schedule);
        preset.setTrackDefaultSchedule(trackDefaultSchedule);
        preset.setPushAdvancedSettings(this.pushAdvancedSettings.clone(preset));

        return preset;
    }

    /**
     * Empties both target sets and each output group's device collection, then the output group
     * set itself; with orphanRemoval, groups dropped from that set are deleted on flush. The
     * device collections are cleared while the groups are still reachable through outputGroups.
     */
    public void clear() {
        deviceTargets.clear();
        tagTargets.clear();

        if (outputGroups != null) {
            outputGroups.forEach(pushOutputGroup -> pushOutputGroup.getOutputGroupDevices().clear());
            outputGroups.clear();
        }
    }

    /**
     * Shallow copy that keeps the id, uuid and times of this preset and hands over the same device
     * set, tag set and settings objects rather than new ones; outputGroups are not carried over.
     * Because setPushAdvancedSettings runs, the shared settings object's back-reference moves to
     * the copy.
     */
    @Override
    public PushPreset copy() {
        PushPreset preset = new PushPreset();
        preset.setId(getId());
        preset.setUuid(getUuid());
        preset.setCreateTime(getCreateTime());
        preset.setStartTime(getStartTime());
        preset.setFinishTime(getFinishTime());
        preset.setRegular(isRegular());
        preset.setGroup(getGroup());
        preset.setCommands(getCommands());
        preset.setName(getName());
        preset.setDescription(getDescription());
        preset.setLastTimeExecution(getLastTimeExecution());
        preset.setRequireConfigureMode(isRequireConfigureMode());
        preset.setRequireEnableMode(isRequireEnableMode());
        preset.setDeviceTargets(getDeviceTargets());
        preset.setTagTargets(getTagTargets());
        preset.setSchedule(getSchedule());
        preset.setTrackDefaultSchedule(getTrackDefaultSchedule());
        preset.setPushAdvancedSettings(getPushAdvancedSettings());
        return preset;
    }

    /**
     * Equality rests only on the database id, so two presets with the same id match whatever their
     * other fields hold; two presets whose ids are both null also compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PushPreset) {
            PushPreset preset = (PushPreset) obj;
            return Objects.equals(preset.getId(), id);
        }
        return false;
    }

    /**
     * Consistent with equals: the hash of the id, or 0 when the id is null.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PushPreset{");
        sb.append("id='").append(id).append('\'');
        sb.append(", createTime='").append(createTime).append('\'');
        sb.append(", uuid='").append(uuid).append('\'');
        sb.append(", startTime='").append(startTime).append('\'');
        sb.append(", finishTime='").append(finishTime).append('\'');
        sb.append(", regular='").append(regular).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", requireEnableMode='").append(requireEnableMode).append('\'');
        sb.append(", requireConfigureMode='").append(requireConfigureMode).append('\'');
        sb.append(", lastTimeExecution='").append(lastTimeExecution).append('\'');
        // Hibernate.isInitialized keeps toString from loading a lazy proxy, which would run a
        // query or fail outside an open session; settings that are not loaded are simply left out.
        if (Objects.nonNull(pushAdvancedSettings) && Hibernate.isInitialized(pushAdvancedSettings)) {
            sb.append(", pushAdvancedSettings='").append(pushAdvancedSettings).append('\'');
        }
        // trackDefaultSchedule is printed only alongside a loaded schedule.
        if (Objects.nonNull(schedule) && Hibernate.isInitialized(schedule)) {
            sb.append(", trackDefaultSchedule='").append(trackDefaultSchedule).append('\'');
            sb.append(", schedule='").append(schedule).append('\'');
        }
        sb.append('}');

        return sb.toString();
    }
}
