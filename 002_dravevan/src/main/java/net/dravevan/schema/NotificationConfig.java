/*
 * JPA entity mapped to the notification_config table that holds one row of notification switches:
 * on/off flags for import, discovery, backup, login, logout, history-job and zone events, flags
 * for how hostnames and device lists appear in notifications, and an integer diff context size.
 * Every field starts with an initializer default, so a new instance already carries a full set of
 * values before any setter runs. copy() builds a new instance field by field, including id and
 * createTime. equals and hashCode, however, cover only the fields declared here, so two instances
 * with different ids but identical settings compare equal and hash alike.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import net.dravevan.Copyable;

/**
 * Represents the Notification Settings object in database.
 */
@Entity
@Table(name = "notification_config")
public class NotificationConfig extends AbstractConfig implements Copyable {

    /**
     * Fixed serialization version identifier; Java serialization rejects a stream whose stored
     * identifier differs from this one, so changing it breaks reading instances serialized with
     * the old value.
     */
    private static final long serialVersionUID = 3110342408799008225L;

    /**
     * Boolean wrapper mapped to a column declared non-nullable; the initializer keeps new
     * instances non-null, but the setter accepts null, which conflicts with that mapping when the
     * row is written.
     */
    @Column(name = "successful_import", nullable = false)
    private Boolean notifyOnSuccessfulImport = Boolean.FALSE;


    @Column(name = "failed_import", nullable = false)
    private Boolean notifyOnFailedImport = Boolean.FALSE;


    @Column(name = "successful_discoveries", nullable = false)
    private Boolean notifyOnSuccessfulDiscoveries = Boolean.FALSE;


    @Column(name = "failed_discoveries", nullable = false)
    private Boolean notifyOnFailedDiscoveries = Boolean.FALSE;


    @Column(name = "successful_backups", nullable = false)
    private Boolean notifyOnSuccessfulBackups = Boolean.FALSE;


    @Column(name = "failed_backups", nullable = false)
    private Boolean notifyOnFailedBackups = Boolean.FALSE;


    /**
     * One of the flags that default to TRUE; the others are notifyWithConfigurationDiff,
     * fqdnInNotificationText, filteredDevicesList, failedDevicesList,
     * notifyOnPushHistoryJobCreated, notifyOnZoneOffline and notifyOnZoneInvalid, while every
     * remaining flag defaults to FALSE.
     */
    @Column(name = "changed_backups", nullable = false)
    private Boolean notifyOnChangedBackups = Boolean.TRUE;


    @Column(name = "config_diff", nullable = false)
    private Boolean notifyWithConfigurationDiff = Boolean.TRUE;


    /**
     * Defaults to 2; the setter does no range check, so zero, negative or null values are stored
     * exactly as given.
     */
    @Column(name = "diff_context_size", nullable = false)
    private Integer diffContextSize = 2;


    @Column(name = "successful_user_login", nullable = false)
    private Boolean notifyOnSuccessfulUserLogin = Boolean.FALSE;


    @Column(name = "failed_user_login", nullable = false)
    private Boolean notifyOnFailedUserLogin = Boolean.FALSE;


    @Column(name = "user_logout", nullable = false)
    private Boolean notifyOnUserLogout = Boolean.FALSE;


    @Column(name = "fqdn_in_notification_title", nullable = false)
    private Boolean fqdnInNotificationTitle = Boolean.FALSE;


    @Column(name = "fqdn_in_notification_text", nullable = false)
    private Boolean fqdnInNotificationText = Boolean.TRUE;


    @Column(name = "filtered_devices_list", nullable = false)
    private Boolean filteredDevicesList = Boolean.TRUE;


    @Column(name = "failed_devices_list", nullable = false)
    private Boolean failedDevicesList = Boolean.TRUE;


    /**
     * Primitive boolean, unlike the Boolean fields above, so Boolean.FALSE is auto-unboxed here
     * and this value can never be null; its accessor is named isX rather than getX.
     */
    @Column(name = "scan_result", nullable = false)
    private boolean notifyOnScanHistoryJobCreated = Boolean.FALSE;


    /**
     * Primitive like the three zone flags below; all five primitive flags are compared with != in
     * equals and hashed as 79 or 97 rather than through a null check.
     */
    @Column(name = "push_result", nullable = false)
    private boolean notifyOnPushHistoryJobCreated = Boolean.TRUE;


    @Column(name = "zone_online", nullable = false)
    private boolean notifyOnZoneOnline = Boolean.FALSE;


    @Column(name = "zone_offline", nullable = false)
    private boolean notifyOnZoneOffline = Boolean.TRUE;


    @Column(name = "zone_invalid", nullable = false)
    private boolean notifyOnZoneInvalid = Boolean.TRUE;


    @Override
    public NotificationConfig copy() {
        // The new instance starts with the initializer defaults, but every declared field is
        // overwritten below, so the copy never depends on those defaults.
        NotificationConfig config = new NotificationConfig();

        // id and createTime are carried over too, so the copy keeps the same identifier even
        // though equals ignores both values.
        config.setId(this.id);
        config.setCreateTime(this.createTime);
        // Boolean and Integer values are immutable, so sharing these references gives the copy the
        // same values without later changes to one object showing up in the other.
        config.setNotifyOnSuccessfulImport(this.notifyOnSuccessfulImport);
        config.setNotifyOnFailedImport(this.notifyOnFailedImport);
        config.setNotifyOnSuccessfulDiscoveries(this.notifyOnSuccessfulDiscoveries);
        config.setNotifyOnFailedDiscoveries(this.notifyOnFailedDiscoveries);
        config.setNotifyOnFailedBackups(this.notifyOnFailedBackups);
        config.setNotifyOnSuccessfulBackups(this.notifyOnSuccessfulBackups);
        config.setNotifyOnChangedBackups(this.notifyOnChangedBackups);
        config.setNotifyWithConfigurationDiff(this.notifyWithConfigurationDiff);
        config.setDiffContextSize(this.diffContextSize);
        config.setNotifyOnSuccessfulUserLogin(this.notifyOnSuccessfulUserLogin);
        config.setNotifyOnFailedUserLogin(this.notifyOnFailedUserLogin);
        config.setNotifyOnUserLogout(this.notifyOnUserLogout);
        config.setFqdnInNotificationTitle(this.fqdnInNotificationTitle);
        config.setFqdnInNotificationText(this.fqdnInNotificationText);
        config.setFilteredDevicesList(this.filteredDevicesList);
        config.setFailedDevicesList(this.failedDevicesList);
        config.setNotifyOnScanHistoryJobCreated(this.notifyOnScanHistoryJobCreated);
        config.setNotifyOnPushHistoryJobCreated(this.notifyOnPushHistoryJobCreated);
        config.setNotifyOnZoneOnline(this.notifyOnZoneOnline);
        config.setNotifyOnZoneOffline(this.notifyOnZoneOffline);
        config.setNotifyOnZoneInvalid(this.notifyOnZoneInvalid);

        return config;
    }

    @Override
    public String toString() {
        // Includes id and createTime through their getters, which equals and hashCode leave out;
        // string concatenation prints any null wrapper as "null".
        return "NotificationConfig{" + "id=" + getId() + ", createTime=" + getCreateTime() + ", notifyOnSuccessfulImport=" + notifyOnSuccessfulImport + ", notifyOnFailedImport=" + notifyOnFailedImport + ", notifyOnSuccessfulDiscoveries=" + notifyOnSuccessfulDiscoveries + ", notifyOnFailedDiscoveries=" + notifyOnFailedDiscoveries + ", notifyOnSuccessfulBackups=" + notifyOnSuccessfulBackups + ", notifyOnFailedBackups=" + notifyOnFailedBackups + ", notifyOnChangedBackups=" + notifyOnChangedBackups + ", notifyWithConfigurationDiff=" + notifyWithConfigurationDiff + ", diffContextSize=" + diffContextSize + ", notifyOnSuccessfulUserLogin=" + notifyOnSuccessfulUserLogin + ", notifyOnFailedUserLogin=" + notifyOnFailedUserLogin + ", notifyOnUserLogout=" + notifyOnUserLogout + ", fqdnInNotificationTitle=" + fqdnInNotificationTitle + ", fqdnInNotificationText=" + fqdnInNotificationText + ", filteredDevicesList=" + filteredDevicesList + ", failedDevicesList=" + failedDevicesList + ", notifyOnScanHistoryJobCreated=" + notifyOnScanHistoryJobCreated + ", notifyOnPushHistoryJobCreated=" + notifyOnPushHistoryJobCreated + ", notifyOnZoneOnline=" + notifyOnZoneOnline + ", notifyOnZoneOffline=" + notifyOnZoneOffline + ", notifyOnZoneInvalid=" + notifyOnZoneInvalid + '}';
    }

    /**
     * JPA requires a no-argument constructor to create entities when loading rows, and copy() uses
     * it as well; it leaves every field at its initializer default.
     */
    public NotificationConfig() {
    }

    /**
     * Returns the wrapper as stored, so this can be null if a setter was given null; a caller
     * unboxing it into a boolean would then throw NullPointerException.
     */
    public Boolean getNotifyOnSuccessfulImport() {
        return notifyOnSuccessfulImport;
    }

    public Boolean getNotifyOnFailedImport() {
        return notifyOnFailedImport;
    }

    public Boolean getNotifyOnSuccessfulDiscoveries() {
        return notifyOnSuccessfulDiscoveries;
    }

    public Boolean getNotifyOnFailedDiscoveries() {
        return notifyOnFailedDiscoveries;
    }

    public Boolean getNotifyOnSuccessfulBackups() {
        return notifyOnSuccessfulBackups;
    }

    public Boolean getNotifyOnFailedBackups() {
        return notifyOnFailedBackups;
    }

    public Boolean getNotifyOnChangedBackups() {
        return notifyOnChangedBackups;
    }

    public Boolean getNotifyWithConfigurationDiff() {
        return notifyWithConfigurationDiff;
    }

    /**
     * May also be null or out of range, because setDiffContextSize checks nothing.
     */
    public Integer getDiffContextSize() {
        return diffContextSize;
    }

    public Boolean getNotifyOnSuccessfulUserLogin() {
        return notifyOnSuccessfulUserLogin;
    }

    public Boolean getNotifyOnFailedUserLogin() {
        return notifyOnFailedUserLogin;
    }

    public Boolean getNotifyOnUserLogout() {
        return notifyOnUserLogout;
    }

    public Boolean getFqdnInNotificationTitle() {
        return fqdnInNotificationTitle;
    }

    public Boolean getFqdnInNotificationText() {
        return fqdnInNotificationText;
    }

    public Boolean getFilteredDevicesList() {
        return filteredDevicesList;
    }

    public Boolean getFailedDevicesList() {
        return failedDevicesList;
    }

    /**
     * Returns a primitive, so unlike the Boolean getters above the result is never null.
     */
    public boolean isNotifyOnScanHistoryJobCreated() {
        return notifyOnScanHistoryJobCreated;
    }

    public boolean isNotifyOnPushHistoryJobCreated() {
        return notifyOnPushHistoryJobCreated;
    }

    public boolean isNotifyOnZoneOnline() {
        return notifyOnZoneOnline;
    }

    public boolean isNotifyOnZoneOffline() {
        return notifyOnZoneOffline;
    }

    public boolean isNotifyOnZoneInvalid() {
        return notifyOnZoneInvalid;
    }

    /**
     * Stores the argument as is, without a null check; see the note on the non-nullable column at
     * the field.
     */
    public void setNotifyOnSuccessfulImport(final Boolean notifyOnSuccessfulImport) {
        this.notifyOnSuccessfulImport = notifyOnSuccessfulImport;
    }

    public void setNotifyOnFailedImport(final Boolean notifyOnFailedImport) {
        this.notifyOnFailedImport = notifyOnFailedImport;
    }

    public void setNotifyOnSuccessfulDiscoveries(final Boolean notifyOnSuccessfulDiscoveries) {
        this.notifyOnSuccessfulDiscoveries = notifyOnSuccessfulDiscoveries;
    }

    public void setNotifyOnFailedDiscoveries(final Boolean notifyOnFailedDiscoveries) {
        this.notifyOnFailedDiscoveries = notifyOnFailedDiscoveries;
    }

    public void setNotifyOnSuccessfulBackups(final Boolean notifyOnSuccessfulBackups) {
        this.notifyOnSuccessfulBackups = notifyOnSuccessfulBackups;
    }

    public void setNotifyOnFailedBackups(final Boolean notifyOnFailedBackups) {
        this.notifyOnFailedBackups = notifyOnFailedBackups;
    }

    public void setNotifyOnChangedBackups(final Boolean notifyOnChangedBackups) {
        this.notifyOnChangedBackups = notifyOnChangedBackups;
    }

    public void setNotifyWithConfigurationDiff(final Boolean notifyWithConfigurationDiff) {
        this.notifyWithConfigurationDiff = notifyWithConfigurationDiff;
    }

    /**
     * No validation: any Integer, including null or a negative number, becomes the stored context
     * size.
     */
    public void setDiffContextSize(final Integer diffContextSize) {
        this.diffContextSize = diffContextSize;
    }

    public void setNotifyOnSuccessfulUserLogin(final Boolean notifyOnSuccessfulUserLogin) {
        this.notifyOnSuccessfulUserLogin = notifyOnSuccessfulUserLogin;
    }

    public void setNotifyOnFailedUserLogin(final Boolean notifyOnFailedUserLogin) {
        this.notifyOnFailedUserLogin = notifyOnFailedUserLogin;
    }

    public void setNotifyOnUserLogout(final Boolean notifyOnUserLogout) {
        this.notifyOnUserLogout = notifyOnUserLogout;
    }

    public void setFqdnInNotificationTitle(final Boolean fqdnInNotificationTitle) {
        this.fqdnInNotificationTitle = fqdnInNotificationTitle;
    }

    public void setFqdnInNotificationText(final Boolean fqdnInNotificationText) {
        this.fqdnInNotificationText = fqdnInNotificationText;
    }

    public void setFilteredDevicesList(final Boolean filteredDevicesList) {
        this.filteredDevicesList = filteredDevicesList;
    }

    public void setFailedDevicesList(final Boolean failedDevicesList) {
        this.failedDevicesList = failedDevicesList;
    }

    /**
     * Takes a primitive, so a caller passing a null Boolean throws NullPointerException while
     * unboxing, before this method runs.
     */
    public void setNotifyOnScanHistoryJobCreated(final boolean notifyOnScanHistoryJobCreated) {
        this.notifyOnScanHistoryJobCreated = notifyOnScanHistoryJobCreated;
    }

    public void setNotifyOnPushHistoryJobCreated(final boolean notifyOnPushHistoryJobCreated) {
        this.notifyOnPushHistoryJobCreated = notifyOnPushHistoryJobCreated;
    }

    public void setNotifyOnZoneOnline(final boolean notifyOnZoneOnline) {
        this.notifyOnZoneOnline = notifyOnZoneOnline;
    }

    public void setNotifyOnZoneOffline(final boolean notifyOnZoneOffline) {
        this.notifyOnZoneOffline = notifyOnZoneOffline;
    }

    public void setNotifyOnZoneInvalid(final boolean notifyOnZoneInvalid) {
        this.notifyOnZoneInvalid = notifyOnZoneInvalid;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself, without comparing fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here, as it does for
        // unrelated types.
        if (!(o instanceof NotificationConfig)) return false;
        final NotificationConfig other = (NotificationConfig) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to reject plain NotificationConfig instances makes equality false in both directions and
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // The five primitive flags are compared first with !=, which is both cheap and null-free.
        if (this.isNotifyOnScanHistoryJobCreated() != other.isNotifyOnScanHistoryJobCreated()) return false;
        if (this.isNotifyOnPushHistoryJobCreated() != other.isNotifyOnPushHistoryJobCreated()) return false;
        if (this.isNotifyOnZoneOnline() != other.isNotifyOnZoneOnline()) return false;
        if (this.isNotifyOnZoneOffline() != other.isNotifyOnZoneOffline()) return false;
        if (this.isNotifyOnZoneInvalid() != other.isNotifyOnZoneInvalid()) return false;
        // Each wrapper field follows the same null-safe pattern: two nulls count as equal, one
        // null against a value does not, and otherwise Boolean.equals compares the values.
        final Object this$notifyOnSuccessfulImport = this.getNotifyOnSuccessfulImport();
        final Object other$notifyOnSuccessfulImport = other.getNotifyOnSuccessfulImport();
        if (this$notifyOnSuccessfulImport == null ? other$notifyOnSuccessfulImport != null : !this$notifyOnSuccessfulImport.equals(other$notifyOnSuccessfulImport))
            return false;
        final Object this$notifyOnFailedImport = this.getNotifyOnFailedImport();
        final Object other$notifyOnFailedImport = other.getNotifyOnFailedImport();
        if (this$notifyOnFailedImport == null ? other$notifyOnFailedImport != null : !this$notifyOnFailedImport.equals(other$notifyOnFailedImport))
            return false;
        final Object this$notifyOnSuccessfulDiscoveries = this.getNotifyOnSuccessfulDiscoveries();
        final Object other$notifyOnSuccessfulDiscoveries = other.getNotifyOnSuccessfulDiscoveries();
        if (this$notifyOnSuccessfulDiscoveries == null ? other$notifyOnSuccessfulDiscoveries != null : !this$notifyOnSuccessfulDiscoveries.equals(other$notifyOnSuccessfulDiscoveries))
            return false;
        final Object this$notifyOnFailedDiscoveries = this.getNotifyOnFailedDiscoveries();
        final Object other$notifyOnFailedDiscoveries = other.getNotifyOnFailedDiscoveries();
        if (this$notifyOnFailedDiscoveries == null ? other$notifyOnFailedDiscoveries != null : !this$notifyOnFailedDiscoveries.equals(other$notifyOnFailedDiscoveries))
            return false;
        final Object this$notifyOnSuccessfulBackups = this.getNotifyOnSuccessfulBackups();
        final Object other$notifyOnSuccessfulBackups = other.getNotifyOnSuccessfulBackups();
        if (this$notifyOnSuccessfulBackups == null ? other$notifyOnSuccessfulBackups != null : !this$notifyOnSuccessfulBackups.equals(other$notifyOnSuccessfulBackups))
            return false;
        final Object this$notifyOnFailedBackups = this.getNotifyOnFailedBackups();
        final Object other$notifyOnFailedBackups = other.getNotifyOnFailedBackups();
        if (this$notifyOnFailedBackups == null ? other$notifyOnFailedBackups != null : !this$notifyOnFailedBackups.equals(other$notifyOnFailedBackups))
            return false;
        final Object this$notifyOnChangedBackups = this.getNotifyOnChangedBackups();
        final Object other$notifyOnChangedBackups = other.getNotifyOnChangedBackups();
        if (this$notifyOnChangedBackups == null ? other$notifyOnChangedBackups != null : !this$notifyOnChangedBackups.equals(other$notifyOnChangedBackups))
            return false;
        final Object this$notifyWithConfigurationDiff = this.getNotifyWithConfigurationDiff();
        final Object other$notifyWithConfigurationDiff = other.getNotifyWithConfigurationDiff();
        if (this$notifyWithConfigurationDiff == null ? other$notifyWithConfigurationDiff != null : !this$notifyWithConfigurationDiff.equals(other$notifyWithConfigurationDiff))
            return false;
        // Integer is compared with equals, not ==, so two equal sizes held in different Integer
        // objects still match; for example, two separately boxed values of 1000 are equal here but
        // not by reference.
        final Object this$diffContextSize = this.getDiffContextSize();
        final Object other$diffContextSize = other.getDiffContextSize();
        if (this$diffContextSize == null ? other$diffContextSize != null : !this$diffContextSize.equals(other$diffContextSize))
            return false;
        final Object this$notifyOnSuccessfulUserLogin = this.getNotifyOnSuccessfulUserLogin();
        final Object other$notifyOnSuccessfulUserLogin = other.getNotifyOnSuccessfulUserLogin();
        if (this$notifyOnSuccessfulUserLogin == null ? other$notifyOnSuccessfulUserLogin != null : !this$notifyOnSuccessfulUserLogin.equals(other$notifyOnSuccessfulUserLogin))
            return false;
        final Object this$notifyOnFailedUserLogin = this.getNotifyOnFailedUserLogin();
        final Object other$notifyOnFailedUserLogin = other.getNotifyOnFailedUserLogin();
        if (this$notifyOnFailedUserLogin == null ? other$notifyOnFailedUserLogin != null : !this$notifyOnFailedUserLogin.equals(other$notifyOnFailedUserLogin))
            return false;
        final Object this$notifyOnUserLogout = this.getNotifyOnUserLogout();
        final Object other$notifyOnUserLogout = other.getNotifyOnUserLogout();
        if (this$notifyOnUserLogout == null ? other$notifyOnUserLogout != null : !this$notifyOnUserLogout.equals(other$notifyOnUserLogout))
            return false;
        final Object this$fqdnInNotificationTitle = this.getFqdnInNotificationTitle();
        final Object other$fqdnInNotificationTitle = other.getFqdnInNotificationTitle();
        if (this$fqdnInNotificationTitle == null ? other$fqdnInNotificationTitle != null : !this$fqdnInNotificationTitle.equals(other$fqdnInNotificationTitle))
            return false;
        final Object this$fqdnInNotificationText = this.getFqdnInNotificationText();
        final Object other$fqdnInNotificationText = other.getFqdnInNotificationText();
        if (this$fqdnInNotificationText == null ? other$fqdnInNotificationText != null : !this$fqdnInNotificationText.equals(other$fqdnInNotificationText))
            return false;
        final Object this$filteredDevicesList = this.getFilteredDevicesList();
        final Object other$filteredDevicesList = other.getFilteredDevicesList();
        if (this$filteredDevicesList == null ? other$filteredDevicesList != null : !this$filteredDevicesList.equals(other$filteredDevicesList))
            return false;
        final Object this$failedDevicesList = this.getFailedDevicesList();
        final Object other$failedDevicesList = other.getFailedDevicesList();
        // failedDevicesList is the last field checked; neither id, createTime nor super.equals
        // takes part, so rows with different ids but identical flags are equal.
        if (this$failedDevicesList == null ? other$failedDevicesList != null : !this$failedDevicesList.equals(other$failedDevicesList))
            return false;
        // Reached only when every field in the chain above matched.
        return true;
    }

    /**
     * Checked by equals on the other object; a subclass that adds its own state would override
     * this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NotificationConfig;
    }

    @Override
    public int hashCode() {
        // Hash is built as result = result * 59 + fieldHash over the same fields equals compares,
        // in the same order, so equal objects always get equal hashes.
        final int PRIME = 59;
        int result = 1;
        // A true primitive flag adds 79 and a false one adds 97; with the defaults, scan false
        // gives 1 * 59 + 97 = 156, and then push true gives 156 * 59 + 79 = 9283.
        result = result * PRIME + (this.isNotifyOnScanHistoryJobCreated() ? 79 : 97);
        result = result * PRIME + (this.isNotifyOnPushHistoryJobCreated() ? 79 : 97);
        result = result * PRIME + (this.isNotifyOnZoneOnline() ? 79 : 97);
        result = result * PRIME + (this.isNotifyOnZoneOffline() ? 79 : 97);
        result = result * PRIME + (this.isNotifyOnZoneInvalid() ? 79 : 97);
        // A null wrapper contributes 43; a non-null Boolean contributes 1231 for true or 1237 for
        // false, as Boolean.hashCode defines.
        final Object $notifyOnSuccessfulImport = this.getNotifyOnSuccessfulImport();
        result = result * PRIME + ($notifyOnSuccessfulImport == null ? 43 : $notifyOnSuccessfulImport.hashCode());
        final Object $notifyOnFailedImport = this.getNotifyOnFailedImport();
        result = result * PRIME + ($notifyOnFailedImport == null ? 43 : $notifyOnFailedImport.hashCode());
        final Object $notifyOnSuccessfulDiscoveries = this.getNotifyOnSuccessfulDiscoveries();
        result = result * PRIME + ($notifyOnSuccessfulDiscoveries == null ? 43 : $notifyOnSuccessfulDiscoveries.hashCode());
        final Object $notifyOnFailedDiscoveries = this.getNotifyOnFailedDiscoveries();
        result = result * PRIME + ($notifyOnFailedDiscoveries == null ? 43 : $notifyOnFailedDiscoveries.hashCode());
        final Object $notifyOnSuccessfulBackups = this.getNotifyOnSuccessfulBackups();
        result = result * PRIME + ($notifyOnSuccessfulBackups == null ? 43 : $notifyOnSuccessfulBackups.hashCode());
        final Object $notifyOnFailedBackups = this.getNotifyOnFailedBackups();
        result = result * PRIME + ($notifyOnFailedBackups == null ? 43 : $notifyOnFailedBackups.hashCode());
        final Object $notifyOnChangedBackups = this.getNotifyOnChangedBackups();
        result = result * PRIME + ($notifyOnChangedBackups == null ? 43 : $notifyOnChangedBackups.hashCode());
        final Object $notifyWithConfigurationDiff = this.getNotifyWithConfigurationDiff();
        result = result * PRIME + ($notifyWithConfigurationDiff == null ? 43 : $notifyWithConfigurationDiff.hashCode());
        final Object $diffContextSize = this.getDiffContextSize();
        // Integer.hashCode is the int value itself, so the default size of 2 adds 2 at this step.
        result = result * PRIME + ($diffContextSize == null ? 43 : $diffContextSize.hashCode());
        final Object $notifyOnSuccessfulUserLogin = this.getNotifyOnSuccessfulUserLogin();
        result = result * PRIME + ($notifyOnSuccessfulUserLogin == null ? 43 : $notifyOnSuccessfulUserLogin.hashCode());
        final Object $notifyOnFailedUserLogin = this.getNotifyOnFailedUserLogin();
        result = result * PRIME + ($notifyOnFailedUserLogin == null ? 43 : $notifyOnFailedUserLogin.hashCode());
        final Object $notifyOnUserLogout = this.getNotifyOnUserLogout();
        result = result * PRIME + ($notifyOnUserLogout == null ? 43 : $notifyOnUserLogout.hashCode());
        final Object $fqdnInNotificationTitle = this.getFqdnInNotificationTitle();
        result = result * PRIME + ($fqdnInNotificationTitle == null ? 43 : $fqdnInNotificationTitle.hashCode());
        final Object $fqdnInNotificationText = this.getFqdnInNotificationText();
        result = result * PRIME + ($fqdnInNotificationText == null ? 43 : $fqdnInNotificationText.hashCode());
        final Object $filteredDevicesList = this.getFilteredDevicesList();
        result = result * PRIME + ($filteredDevicesList == null ? 43 : $filteredDevicesList.hashCode());
        final Object $failedDevicesList = this.getFailedDevicesList();
        // Products past the int range wrap around silently, which is harmless for a hash; because
        // every field is mutable, changing any flag after the object is placed in a HashSet or
        // used as a HashMap key changes its hash and hides it from lookups.
        result = result * PRIME + ($failedDevicesList == null ? 43 : $failedDevicesList.hashCode());
        // The same settings always give the same result, whatever id or createTime the instance
        // has.
        return result;
    }
}
