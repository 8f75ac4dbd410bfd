/*
 * Maps a row of the comment table: a text of up to 512 characters, an owner account and optional
 * links to eleven other kinds of entity. Before each insert and each update, a callback counts how
 * many of those eleven links are set and throws if more than one is. A comment therefore targets
 * at most one entity, or none. The owner link is left out of that count, so a comment may carry
 * both an owner and a target account.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

/**
 * Class for holding comment of AT MOST one reference to one of {@link Backup}, {@link DeviceCredential},
 * {@link Schedule} and the other referenced entities
 *
 */
@Entity
@Table(name = "comment")
public class Comment extends AbstractEntity {

    /**
     * Generated SerialVersionUID
     */
    private static final long serialVersionUID = 6379972474944594929L;

    /**
     * Comment text max length
     */
    public static final int TEXT_MAX_LENGTH = 512;

    /**
     * The owner is not counted by the single-reference check and may be set alongside any one
     * target.
     */
    @OneToOne
    private SystemAccount owner;

    @Column(nullable = false, length = TEXT_MAX_LENGTH)
    private String text;

    /**
     * This and the following links are loaded lazily; toString leaves them all out, so printing a
     * comment does not touch them.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private Backup backup;

    @ManyToOne(fetch = FetchType.LAZY)
    private DeviceCredential deviceCredential;

    @ManyToOne(fetch = FetchType.LAZY)
    private Schedule schedule;

    @ManyToOne(fetch = FetchType.LAZY)
    private Device device;

    @ManyToOne(fetch = FetchType.LAZY)
    private ApiToken token;

    @ManyToOne(fetch = FetchType.LAZY)
    private Tag tag;

    @ManyToOne(fetch = FetchType.LAZY)
    private SystemAccount account;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "enable_password_id")
    private CliModeChangePassword enablePassword;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "acc_to_tag_id")
    private SystemAccountToTag accountToTag;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "connector_config_group_id")
    private ConnectorConfigGroup connectorConfigGroup;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "zone_id")
    private Zone zone;

    @PrePersist
    @PreUpdate
    private void checkConstraint() throws IllegalStateException {
        // Zero references passes, because the check only rejects more than one. For example, a
        // comment with both backup and tag set counts 2 and is refused on persist or update.
        int refCounter = 0;
        refCounter += backup != null ? 1 : 0;
        refCounter += deviceCredential != null ? 1 : 0;
        refCounter += schedule != null ? 1 : 0;
        refCounter += device != null ? 1 : 0;
        refCounter += tag != null ? 1 : 0;
        refCounter += account != null ? 1 : 0;
        refCounter += token != null ? 1 : 0;
        refCounter += enablePassword != null ? 1 : 0;
        refCounter += accountToTag != null ? 1 : 0;
        refCounter += connectorConfigGroup != null ? 1 : 0;
        refCounter += zone != null ? 1 : 0;

        // Throwing from a JPA lifecycle callback stops the insert or update, so a row with two
        // targets is never written.
        if (refCounter > 1) {
            throw new IllegalStateException("Comment must have reference to only one of backup, dc, schedule, token, " +
                    "enable password, tag, accountToTag, connectorConfigGroup, zone !!!");
        }
    }

    @Override
    public String toString() {
        // Prints only id, createTime and text, so logging a comment does not load any of its lazy
        // links.
        return "Comment{" +
               "id=" + id +
               ", createTime=" + createTime +
               ", text='" + text + '\'' +
               '}';
    }

    public void setOwner(final SystemAccount owner) {
        this.owner = owner;
    }

    public void setText(final String text) {
        this.text = text;
    }

    /**
     * Setters do not clear the other links. Setting a second target without nulling the first
     * fails only later, when the callback runs at flush.
     */
    public void setBackup(final Backup backup) {
        this.backup = backup;
    }

    public void setDeviceCredential(final DeviceCredential deviceCredential) {
        this.deviceCredential = deviceCredential;
    }

    public void setSchedule(final Schedule schedule) {
        this.schedule = schedule;
    }

    public void setDevice(final Device device) {
        this.device = device;
    }

    public void setToken(final ApiToken token) {
        this.token = token;
    }

    public void setTag(final Tag tag) {
        this.tag = tag;
    }

    public void setAccount(final SystemAccount account) {
        this.account = account;
    }

    public void setEnablePassword(final CliModeChangePassword enablePassword) {
        this.enablePassword = enablePassword;
    }

    public void setAccountToTag(final SystemAccountToTag accountToTag) {
        this.accountToTag = accountToTag;
    }

    public void setConnectorConfigGroup(final ConnectorConfigGroup connectorConfigGroup) {
        this.connectorConfigGroup = connectorConfigGroup;
    }

    public void setZone(final Zone zone) {
        this.zone = zone;
    }

    public SystemAccount getOwner() {
        return this.owner;
    }

    public String getText() {
        return this.text;
    }

    public Backup getBackup() {
        return this.backup;
    }

    public DeviceCredential getDeviceCredential() {
        return this.deviceCredential;
    }

    public Schedule getSchedule() {
        return this.schedule;
    }

    public Device getDevice() {
        return this.device;
    }

    public ApiToken getToken() {
        return this.token;
    }

    public Tag getTag() {
        return this.tag;
    }

    public SystemAccount getAccount() {
        return this.account;
    }

    public CliModeChangePassword getEnablePassword() {
        return this.enablePassword;
    }

    public SystemAccountToTag getAccountToTag() {
        return this.accountToTag;
    }

    public ConnectorConfigGroup getConnectorConfigGroup() {
        return this.connectorConfigGroup;
    }

    public Zone getZone() {
        return this.zone;
    }
}
