/*
 * Maps one stored login for reaching devices to the device_credential table: a username plus a
 * password or an SSH key, with a credential type that decides which of these must be present. Both
 * secret columns pass through CryptoAttributeConverter. Before the first insert,
 * validateAndSetUuid enforces the type rules and assigns a random UUID if none is set. Two
 * transient counters hold usage figures that callers supply. toString prints secret lengths rather
 * than values, and equals and hashCode compare only username, password and SSH key.
 */
package net.dravevan.schema;

import com.google.common.collect.Sets;

import java.util.Set;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Transient;

import net.dravevan.Copyable;

import software.pritanor.jpa.CryptoAttributeConverter;

@Entity
@Table(name = "device_credential")
public class DeviceCredential
        extends AbstractEntity
        implements Copyable {

    private static final long serialVersionUID = -5453508857359036891L;

    public static final int UUID_MAX_LENGTH = 36;
    public static final int USERNAME_MAX_LENGTH = 64;
    public static final int PASSWORD_MAX_LENGTH_CLEARTEXT = 256;
    public static final int PASSWORD_MAX_LENGTH_ENCRYPTED = 389;
    public static final int DESCRIPTION_MAX_LENGTH = 255;
    public static final int SSH_KEY_MAX_LENGTH = 10240;
    public static final int CREDENTIALS_TYPE_MAX_LENGTH = 32;

    @Column(name = "uuid", length = UUID_MAX_LENGTH)
    private String uuid;

    @Enumerated(EnumType.STRING)
    @Column(name = "credentials_type", length = CREDENTIALS_TYPE_MAX_LENGTH)
    private CredentialsType type = CredentialsType.USERNAME_PASSWORD;

    @Column(name = "username", nullable = false, length = USERNAME_MAX_LENGTH)
    private String username;

    @Column(name = "password", length = PASSWORD_MAX_LENGTH_ENCRYPTED)
    @Convert(converter = CryptoAttributeConverter.class)
    private String password;

    @Column(name = "ssh_key", length = SSH_KEY_MAX_LENGTH)
    @Convert(converter = CryptoAttributeConverter.class)
    private String sshKey;

    /**
     * Inverse side of DeviceCredentialUsage.deviceCredential: the foreign key lives in
     * device_credential_usage, so adding to this set alone writes nothing, and copy() does not
     * carry it over.
     */
    @OneToMany(mappedBy = "deviceCredential")
    private Set<DeviceCredentialUsage> credentialUsages = Sets.newHashSet();

    @Column(name = "secured", nullable = false)
    private boolean highSecurityMode;

    @Column(name = "description", length = DESCRIPTION_MAX_LENGTH)
    private String description;

    @Transient
    private int usedByCount;

    @Transient
    private int boundCount;

    public DeviceCredential(Long id, Long createTime, String uuid, CredentialsType type, String username,
                            String password, String sshKey, boolean highSecurityMode, String description) {
        this(id, createTime, uuid, type, username, password, sshKey, highSecurityMode, description, 0L, 0L);
    }

    public DeviceCredential(Long id, Long createTime, String uuid, CredentialsType type, String username,
                            String password, String sshKey, boolean highSecurityMode, String description,
                            Long usedByCount, Long boundCount) {
        this.id = id;
        this.createTime = createTime;
        this.uuid = uuid;
        this.type = type;
        this.username = username;
        this.password = password;
        this.sshKey = sshKey;
        this.highSecurityMode = highSecurityMode;
        this.description = description;
        // Narrows the Long counts to int: a null count throws NullPointerException, and a value
        // beyond the int range keeps only its low 32 bits.
        this.usedByCount = usedByCount.intValue();
        this.boundCount = boundCount.intValue();
    }

    @PrePersist
    private void validateAndSetUuid() {
        if (!(type.equals(CredentialsType.PASSWORD_ONLY) || type.equals(CredentialsType.USERNAME_ONLY))
                && (password == null || password.isEmpty())
                && (sshKey == null || sshKey.isEmpty())) {
            throw new IllegalStateException("One of 'password' or 'sshKey' must not be null/empty");
        } else if ((type.equals(CredentialsType.USERNAME_PASSWORD) || type.equals(CredentialsType.USERNAME_SSH))
                && password != null && sshKey != null) {
            throw new IllegalStateException("Only one of 'password' or 'sshKey' can be specified");
        } else if (!type.equals(CredentialsType.PASSWORD_ONLY) && (username == null || username.isEmpty())) {
            throw new IllegalStateException("Field 'username' must not be null/empty");
        }

        // A UUID that is already set, for example by copy() or the constructor, is kept; only a
        // null one gets a fresh random value.
        if (uuid == null) {
            this.uuid = UUID.randomUUID().toString();
        }
    }

    /**
     * Prints only lengths of secrets, never their values. Except for USERNAME_PASSWORD, it expects
     * the secret matching the type to be non-null.
     */
    @Override
    public String toString() {
        // Each case builds its own string, so only the fields that matter for that type appear; a
        // type missing from the cases throws.
        switch (type) {
            case USERNAME_PASSWORD:
                return "DeviceCredential{" +
                        "username = '" + username + '\'' +
                        ", password = '" + (password == null ? 0 : password.length()) + "' character(s)" +
                        ", description = '" + description + '\'' +
                        "}";
            case USERNAME_SSH:
                return "DeviceCredential{" +
                        "username = '" + username + '\'' +
                        ", SSH key = '" + sshKey.length() + "' character(s)" +
                        ", description = '" + description + '\'' +
                        "}";
            case USERNAME_ONLY:
                return "DeviceCredential{" +
                        "username = '" + username + '\'' +
                        ", description = '" + description + '\'' +
                        "}";
            case PASSWORD_ONLY:
                return "DeviceCredential{" +
                        "password = '" + password.length() + "' character(s)" +
                        ", description = '" + description + '\'' +
                        "}";
            default:
                throw new IllegalStateException("Credential type does not exist " + type);
        }

    }

    @Override
    public DeviceCredential copy() {
        // Copies every persistent column plus the two transient counts, including id and uuid, so
        // the copy refers to the same stored row; credentialUsages stays as the new object's own
        // empty set.
        final DeviceCredential dc = new DeviceCredential();
        dc.setId(id);
        dc.setUuid(uuid);
        // The new object's flag starts false, so the one-way check in setHighSecurityMode cannot
        // throw here whatever value is copied.
        dc.setHighSecurityMode(highSecurityMode);
        dc.setUsername(username);
        dc.setPassword(password);
        dc.setSshKey(sshKey);
        dc.setType(type);
        dc.setDescription(description);
        dc.setCreateTime(createTime);
        dc.setUsedByCount(usedByCount);
        dc.setBoundCount(boundCount);
        return dc;
    }

    public void setHighSecurityMode(boolean highSecurityMode) {
        // Only the change from true to false is rejected; false to true and repeating the current
        // value both pass. Example: a credential already in high security mode accepts
        // setHighSecurityMode(true) but throws on false.
        if (this.highSecurityMode && !highSecurityMode) {
            throw new IllegalArgumentException("Setting 'high security mode' to false is not allowed!");
        }
        this.highSecurityMode = highSecurityMode;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setType(final CredentialsType type) {
        this.type = type;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setSshKey(final String sshKey) {
        this.sshKey = sshKey;
    }

    public void setCredentialUsages(final Set<DeviceCredentialUsage> credentialUsages) {
        this.credentialUsages = credentialUsages;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setUsedByCount(final int usedByCount) {
        this.usedByCount = usedByCount;
    }

    public void setBoundCount(final int boundCount) {
        this.boundCount = boundCount;
    }

    public String getUuid() {
        return this.uuid;
    }

    public CredentialsType getType() {
        return this.type;
    }

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }

    public String getSshKey() {
        return this.sshKey;
    }

    public Set<DeviceCredentialUsage> getCredentialUsages() {
        return this.credentialUsages;
    }

    public boolean isHighSecurityMode() {
        return this.highSecurityMode;
    }

    public String getDescription() {
        return this.description;
    }

    public int getUsedByCount() {
        return this.usedByCount;
    }

    public int getBoundCount() {
        return this.boundCount;
    }

    public DeviceCredential() {
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceCredential)) return false;
        final DeviceCredential other = (DeviceCredential) o;
        // Asking the other object's canEqual keeps the check symmetric if a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual(this)) return false;
        final Object this$username = this.getUsername();
        final Object other$username = other.getUsername();
        if (this$username == null ? other$username != null : !this$username.equals(other$username)) return false;
        final Object this$password = this.getPassword();
        final Object other$password = other.getPassword();
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;
        final Object this$sshKey = this.getSshKey();
        final Object other$sshKey = other.getSshKey();
        if (this$sshKey == null ? other$sshKey != null : !this$sshKey.equals(other$sshKey)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DeviceCredential;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, using 43 for a null field. Example: with all
        // three null the result is ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $username = this.getUsername();
        result = result * PRIME + ($username == null ? 43 : $username.hashCode());
        final Object $password = this.getPassword();
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());
        final Object $sshKey = this.getSshKey();
        result = result * PRIME + ($sshKey == null ? 43 : $sshKey.hashCode());
        return result;
    }
}
