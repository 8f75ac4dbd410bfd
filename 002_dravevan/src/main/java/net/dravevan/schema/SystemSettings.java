/*
 * Holds one group's discovery, backup, IPv6 and backup-stripping options as a system_settings row
 * tied to that group by group_id. Every field starts at a default, and validate runs before every
 * insert and update to reject invalid combinations. copy and equalsTo cover the same thirteen
 * option values and leave out the group, so a copy compared with its source returns true.
 * applyIpv6Settings writes the IPv6 preference into the JVM's system properties.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

import net.dravevan.Copyable;
import net.dravevan.schema.support.BackupStrippingPolicyConverter;

/**
 * Represents the system settings, bound to a single group.
 */
@Entity
@Table(name = "system_settings")
public class SystemSettings extends AbstractEntity implements Copyable {

    private static final long serialVersionUID = 9157552436675682182L;

    /**
     * Column length for the stored name of the imported-device policy; every constant name must
     * fit in 8 characters.
     */
    public static final int IDDUP_MAX_LENGTH = 8;
    /**
     * Column length for the text that BackupStrippingPolicyConverter writes, at most 24
     * characters.
     */
    public static final int SSDP_MAX_LENGTH = 24;

    /**
     * Required one-to-one owner; this row holds the group_id foreign key. copy does not carry it
     * over, so a copy has no group until setGroup is called.
     */
    @OneToOne(optional = false)
    @JoinColumn(name = "group_id")
    private Group group;

    @Column(name = "prefer_ipv6", nullable = false)
    private boolean preferIpv6 = true;

    /**
     * The seven discovery flags from here default to true and the two backup flags to false, so a
     * fresh instance passes validate.
     */
    @Column(name = "dwa", nullable = false)
    private boolean discoverWhenAdded = true;

    @Column(name = "dudwcc", nullable = false)
    private boolean discoverUnDiscoveredWhenConnectorChange = true;

    @Column(name = "dawcc", nullable = false)
    private boolean reDiscoverAffectedWhenConnectorChange = true;

    @Column(name = "dawdcr", nullable = false)
    private boolean reDiscoverAffectedWhenCredentialsRemoved = true;

    @Column(name = "dudwca", nullable = false)
    private boolean discoverUnDiscoveredWhenCredentialsAdded = true;

    @Column(name = "dudos", nullable = false)
    private boolean discoverUnDiscoveredOnStart = true;

    @Column(name = "doac", nullable = false)
    private boolean discoverOnAddressChange = true;

    /**
     * If this is switched on while discoverWhenAdded is off, validate rejects the entity.
     */
    @Column(name = "bwa", nullable = false)
    private boolean backupWhenAdded = false;

    /**
     * Off by default; validate places no condition on it.
     */
    @Column(name = "baos", nullable = false)
    private boolean backupAllOnStart = false;

    /**
     * Stored by enum name, starting at IF_EMPTY.
     */
    @Column(name = "iddup", nullable = false, length = IDDUP_MAX_LENGTH)
    @Enumerated(EnumType.STRING)
    private ImportedDeviceDescriptionUpdatePolicy importedDeviceDescriptionUpdatePolicy = ImportedDeviceDescriptionUpdatePolicy.IF_EMPTY;

    /**
     * Starts at NEVER_STRIP_DATA; validate rejects DEFAULT here.
     */
    @Column(name = "ssdp", nullable = false, length = SSDP_MAX_LENGTH)
    @Convert(converter = BackupStrippingPolicyConverter.class)
    private BackupStrippingPolicy stripSensitiveDataPolicy = BackupStrippingPolicy.NEVER_STRIP_DATA;

    /**
     * The column accepts null in the schema, but the primitive field always holds true or false
     * and starts at false.
     */
    @Column(name = "dcs")
    private boolean deviceCredentialsHighSecurityMode;

    /**
     * Runs as a JPA callback before every insert and update, and can also be called directly
     * before saving. An IllegalStateException thrown here propagates out of the persist or flush.
     */
    @PrePersist
    @PreUpdate
    public void validate() {

        // backupWhenAdded requires discoverWhenAdded: true with false fails, and the message shows
        // both values; the other three combinations pass.
        if (backupWhenAdded && !discoverWhenAdded) {

            throw new IllegalStateException("Not allowed combination = [backupWhenAdded = " + backupWhenAdded + ", discoverWhenAdded = " + discoverWhenAdded + "]");
        }

        // Compared by reference against the DEFAULT constant; the stored policy must be some other
        // value.
        if (BackupStrippingPolicy.DEFAULT == this.stripSensitiveDataPolicy) {

            throw new IllegalStateException("Global backup stripping policy cannot be set to default");
        }

    }

    @Override
    public SystemSettings copy() {

        final SystemSettings settings = new SystemSettings();

        // Because id is copied, the copy refers to the same row identity as its source.
        settings.setId(this.getId());
        settings.setCreateTime(this.getCreateTime());

        settings.setPreferIpv6(this.preferIpv6);
        settings.setDiscoverWhenAdded(this.discoverWhenAdded);
        settings.setDiscoverUnDiscoveredWhenConnectorChange(this.discoverUnDiscoveredWhenConnectorChange);
        settings.setReDiscoverAffectedWhenConnectorChange(this.reDiscoverAffectedWhenConnectorChange);
        settings.setReDiscoverAffectedWhenCredentialsRemoved(this.reDiscoverAffectedWhenCredentialsRemoved);
        settings.setDiscoverUnDiscoveredOnStart(this.discoverUnDiscoveredOnStart);
        settings.setDiscoverOnAddressChange(this.discoverOnAddressChange);
        settings.setDiscoverUnDiscoveredWhenCredentialsAdded(this.discoverUnDiscoveredWhenCredentialsAdded);
        settings.setBackupWhenAdded(this.backupWhenAdded);
        settings.setBackupAllOnStart(this.backupAllOnStart);
        settings.setImportedDeviceDescriptionUpdatePolicy(this.importedDeviceDescriptionUpdatePolicy);
        settings.setStripSensitiveDataPolicy(this.stripSensitiveDataPolicy);
        settings.setDeviceCredentialsHighSecurityMode(this.deviceCredentialsHighSecurityMode);

        return settings;
    }

    /**
     * Compares only the thirteen option values and ignores id, createTime and group, so this
     * object is equalsTo its own copy. settings must be non-null, and policies are compared by
     * reference with ==.
     */
    public boolean equalsTo(SystemSettings settings) {

        return settings.isDiscoverUnDiscoveredOnStart() == isDiscoverUnDiscoveredOnStart()
                && settings.isDiscoverWhenAdded() == isDiscoverWhenAdded()
                && settings.isDiscoverUnDiscoveredWhenCredentialsAdded() == isDiscoverUnDiscoveredWhenCredentialsAdded()
                && settings.isDiscoverOnAddressChange() == isDiscoverOnAddressChange()
                && settings.isDiscoverUnDiscoveredWhenConnectorChange() == isDiscoverUnDiscoveredWhenConnectorChange()
                && settings.isReDiscoverAffectedWhenCredentialsRemoved() == isReDiscoverAffectedWhenCredentialsRemoved()
                && settings.isReDiscoverAffectedWhenConnectorChange() == isReDiscoverAffectedWhenConnectorChange()
                && settings.isBackupWhenAdded() == isBackupWhenAdded()
                && settings.isBackupAllOnStart() == isBackupAllOnStart()
                && settings.isPreferIpv6() == isPreferIpv6()
                && settings.getImportedDeviceDescriptionUpdatePolicy() == getImportedDeviceDescriptionUpdatePolicy()
                && settings.getStripSensitiveDataPolicy() == getStripSensitiveDataPolicy()
                && settings.isDeviceCredentialsHighSecurityMode() == isDeviceCredentialsHighSecurityMode();
    }

    /**
     * Writes "true" or "false" into the JVM-wide java.net.preferIPv6Addresses property, so the
     * most recent call from any settings instance sets the value for the whole process.
     */
    public void applyIpv6Settings() {

        System.setProperty("java.net.preferIPv6Addresses", String.valueOf(this.preferIpv6));
    }


    @java.lang.SuppressWarnings("all")
    public Group getGroup() {
        return this.group;
    }

    @java.lang.SuppressWarnings("all")
    public boolean isPreferIpv6() {
        return this.preferIpv6;
    }

    @java.lang.SuppressWarnings("all")
    public boolean isDiscoverWhenAdded() {
        return this.discoverWhenAdded;
    }

    @java.lang.SuppressWarnings("all")
    public boolean isDiscoverUnDiscoveredWhenConnectorChange() {
        return this.discoverUnDiscoveredWhenConnectorChange;
    }

    @java.lang.SuppressWarnings("all")
    public boolean isReDiscoverAffectedWhenConnectorChange() {
        return this.reDiscoverAffectedWhenConnectorChange;
    }

    @java.lang.SuppressWarnings("all")
    public boolean isReDiscoverAffectedWhenCredentialsRemoved() {
        return this.reDiscoverAffectedWhenCredentialsRemoved;
    }

    @java.lang.SuppressWarnings("all")
    public boolean isDiscoverUnDiscoveredWhenCredentialsAdded() {
        return this.discoverUnDiscoveredWhenCredentialsAdded;
    }

    @java.lang.SuppressWarnings("all")
    public boolean isDiscoverUnDiscoveredOnStart() {
        return this.discoverUnDiscoveredOnStart;
    }

    @java.lang.SuppressWarnings("all")
    public boolean isDiscoverOnAddressChange() {
        return this.discoverOnAddressChange;
    }

    @java.lang.SuppressWarnings("all")
    public boolean isBackupWhenAdded() {
        return this.backupWhenAdded;
    }

    @java.lang.SuppressWarnings("all")
    public boolean isBackupAllOnStart() {
        return this.backupAllOnStart;
    }

    @java.lang.SuppressWarnings("all")
    public ImportedDeviceDescriptionUpdatePolicy getImportedDeviceDescriptionUpdatePolicy() {
        return this.importedDeviceDescriptionUpdatePolicy;
    }

    @java.lang.SuppressWarnings("all")
    public BackupStrippingPolicy getStripSensitiveDataPolicy() {
        return this.stripSensitiveDataPolicy;
    }

    @java.lang.SuppressWarnings("all")
    public boolean isDeviceCredentialsHighSecurityMode() {
        return this.deviceCredentialsHighSecurityMode;
    }

    @java.lang.SuppressWarnings("all")
    public void setGroup(final Group group) {
        this.group = group;
    }

    @java.lang.SuppressWarnings("all")
    public void setPreferIpv6(final boolean preferIpv6) {
        this.preferIpv6 = preferIpv6;
    }

    @java.lang.SuppressWarnings("all")
    public void setDiscoverWhenAdded(final boolean discoverWhenAdded) {
        this.discoverWhenAdded = discoverWhenAdded;
    }

    @java.lang.SuppressWarnings("all")
    public void setDiscoverUnDiscoveredWhenConnectorChange(final boolean discoverUnDiscoveredWhenConnectorChange) {
        this.discoverUnDiscoveredWhenConnectorChange = discoverUnDiscoveredWhenConnectorChange;
    }

    @java.lang.SuppressWarnings("all")
    public void setReDiscoverAffectedWhenConnectorChange(final boolean reDiscoverAffectedWhenConnectorChange) {
        this.reDiscoverAffectedWhenConnectorChange = reDiscoverAffectedWhenConnectorChange;
    }

    @java.lang.SuppressWarnings("all")
    public void setReDiscoverAffectedWhenCredentialsRemoved(final boolean reDiscoverAffectedWhenCredentialsRemoved) {
        this.reDiscoverAffectedWhenCredentialsRemoved = reDiscoverAffectedWhenCredentialsRemoved;
    }

    @java.lang.SuppressWarnings("all")
    public void setDiscoverUnDiscoveredWhenCredentialsAdded(final boolean discoverUnDiscoveredWhenCredentialsAdded) {
        this.discoverUnDiscoveredWhenCredentialsAdded = discoverUnDiscoveredWhenCredentialsAdded;
    }

    @java.lang.SuppressWarnings("all")
    public void setDiscoverUnDiscoveredOnStart(final boolean discoverUnDiscoveredOnStart) {
        this.discoverUnDiscoveredOnStart = discoverUnDiscoveredOnStart;
    }

    @java.lang.SuppressWarnings("all")
    public void setDiscoverOnAddressChange(final boolean discoverOnAddressChange) {
        this.discoverOnAddressChange = discoverOnAddressChange;
    }

    @java.lang.SuppressWarnings("all")
    public void setBackupWhenAdded(final boolean backupWhenAdded) {
        this.backupWhenAdded = backupWhenAdded;
    }

    @java.lang.SuppressWarnings("all")
    public void setBackupAllOnStart(final boolean backupAllOnStart) {
        this.backupAllOnStart = backupAllOnStart;
    }

    @java.lang.SuppressWarnings("all")
    public void setImportedDeviceDescriptionUpdatePolicy(final ImportedDeviceDescriptionUpdatePolicy importedDeviceDescriptionUpdatePolicy) {
        this.importedDeviceDescriptionUpdatePolicy = importedDeviceDescriptionUpdatePolicy;
    }

    @java.lang.SuppressWarnings("all")
    public void setStripSensitiveDataPolicy(final BackupStrippingPolicy stripSensitiveDataPolicy) {
        this.stripSensitiveDataPolicy = stripSensitiveDataPolicy;
    }

    @java.lang.SuppressWarnings("all")
    public void setDeviceCredentialsHighSecurityMode(final boolean deviceCredentialsHighSecurityMode) {
        this.deviceCredentialsHighSecurityMode = deviceCredentialsHighSecurityMode;
    }

    /**
     * Prints only the option values; id, createTime and group are left out.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        return "SystemSettings(preferIpv6=" + this.isPreferIpv6() + ", discoverWhenAdded=" + this.isDiscoverWhenAdded() + ", discoverUnDiscoveredWhenConnectorChange=" + this.isDiscoverUnDiscoveredWhenConnectorChange() + ", reDiscoverAffectedWhenConnectorChange=" + this.isReDiscoverAffectedWhenConnectorChange() + ", reDiscoverAffectedWhenCredentialsRemoved=" + this.isReDiscoverAffectedWhenCredentialsRemoved() + ", discoverUnDiscoveredWhenCredentialsAdded=" + this.isDiscoverUnDiscoveredWhenCredentialsAdded() + ", discoverUnDiscoveredOnStart=" + this.isDiscoverUnDiscoveredOnStart() + ", discoverOnAddressChange=" + this.isDiscoverOnAddressChange() + ", backupWhenAdded=" + this.isBackupWhenAdded() + ", backupAllOnStart=" + this.isBackupAllOnStart() + ", importedDeviceDescriptionUpdatePolicy=" + this.getImportedDeviceDescriptionUpdatePolicy() + ", stripSensitiveDataPolicy=" + this.getStripSensitiveDataPolicy() + ", deviceCredentialsHighSecurityMode=" + this.isDeviceCredentialsHighSecurityMode() + ")";
    }
}
