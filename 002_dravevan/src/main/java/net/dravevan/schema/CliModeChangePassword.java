/*
 * Maps a row of cli_mode_change_password to an object that holds a password, a uuid, a description
 * and a one-way high security flag. JPA passes the password through CryptoAttributeConverter on
 * its way to and from the column. A pre-persist callback fills in the uuid when none was given,
 * and the setter lets the flag move only from false to true. Four usage and binding counts are
 * transient: they are never stored and are filled only by the ten-argument constructor or their
 * setters, so they start at zero otherwise. Equality and hash code look at the password alone.
 */
package net.dravevan.schema;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Transient;

import software.pritanor.jpa.CryptoAttributeConverter;

/**
 * DB entity class representing CLI mode change password: enable, configure
 */
@Entity
@Table(name = "cli_mode_change_password")
public class CliModeChangePassword extends AbstractEntity {

    /**
     * Generated serialVersionUID
     */
    private static final long serialVersionUID = -2371560221347129472L;

    /**
     * Custom properties
     */
    public static final int UUID_MAX_LENGTH = 36;
    public static final int PASSWORD_MAX_LENGTH_CLEARTEXT = 256;
    /**
     * The column length is sized for the stored form the converter writes, which may be longer
     * than the cleartext limit above; the column holds the converter's output, not the value kept
     * in this field.
     */
    public static final int PASSWORD_MAX_LENGTH_ENCRYPTED = 389;
    public static final int DESCRIPTION_MAX_LENGTH = 255;

    @Column(name = "uuid", nullable = false, unique = true, length = UUID_MAX_LENGTH)
    private String uuid;

    /**
     * Stored encrypted
     */
    @Column(name = "password", nullable = false, length = PASSWORD_MAX_LENGTH_ENCRYPTED)
    @Convert(converter = CryptoAttributeConverter.class)
    private String password;

    /**
     * Once enabled, this flag cannot be disabled again
     */
    @Column(name = "secured", nullable = false)
    private boolean highSecurityMode;

    @Column(name = "description", length = DESCRIPTION_MAX_LENGTH)
    private String description;

    /**
     * Not mapped to any column; this and the next three counts live only in memory and must be
     * supplied by whoever builds the object.
     */
    @Transient
    private long usedAsEnable;

    @Transient
    private long usedAsConfigure;

    @Transient
    private long boundAsEnable;

    @Transient
    private long boundAsConfigure;

    public CliModeChangePassword(Long id, Long createTime, String uuid, String password, boolean highSecurityMode, String description) {
        this.id = id;
        this.createTime = createTime;
        this.uuid = uuid;
        this.password = password;
        this.highSecurityMode = highSecurityMode;
        this.description = description;
    }

    /**
     * Delegates the six stored fields to the shorter constructor, then fills the four transient
     * counts by unboxing the Long arguments into long fields.
     */
    public CliModeChangePassword(Long id, Long createTime, String uuid, String password, boolean highSecurityMode, String description, Long usedAsEnable, Long usedAsConfigure, Long boundAsEnable, Long boundAsConfigure) {
        this(id, createTime, uuid, password, highSecurityMode, description);
        this.usedAsEnable = usedAsEnable;
        this.usedAsConfigure = usedAsConfigure;
        this.boundAsEnable = boundAsEnable;
        this.boundAsConfigure = boundAsConfigure;
    }

    /**
     * To prevent unsetting {@link CliModeChangePassword#highSecurityMode} from
     * being <code>true</code> to <code>false</code>
     * <p>
     * The opposite operation (highSecurityMode-> true) is allowed
     *
     * @param highSecurityMode value to be set
     * @throws IllegalArgumentException in case the user wants to unset {@link CliModeChangePassword#highSecurityMode}
     *                                  from being <code>true</code> to <code>false</code>
     */
    public void setHighSecurityMode(boolean highSecurityMode) {
        // Only the true-to-false transition is refused; setting true again, or false while already
        // false, goes through. The constructors assign the field directly and do not pass through
        // this check.
        if (this.highSecurityMode && !highSecurityMode) {
            throw new IllegalArgumentException("Setting 'high security mode' to false is not allowed!");
        }
        this.highSecurityMode = highSecurityMode;
    }

    /**
     * Set pre-persist UUID
     */
    @PrePersist
    private void setUuid() {
        // Keeps a uuid already set by a caller or constructor; only a null uuid gets a fresh
        // random one, so a value is in place before the not-null, unique column is written.
        if (this.uuid == null) {
            this.uuid = UUID.randomUUID().toString();
        }
    }

    @Override
    public String toString() {
        return "CliModeChangePassword{" +
               "id=" + getId() +
               ", uuid=" + uuid +
               ", createTime=" + createTime +
               ", passwordLength='" + password.length() + " character(s)" + '\'' +
               ", highSecurityMode=" + highSecurityMode +
               ", usedAsEnable=" + usedAsEnable +
               ", usedAsConfigure=" + usedAsConfigure +
               ", boundAsEnable=" + boundAsEnable +
               ", boundAsConfigure=" + boundAsConfigure +
               '}';
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getPassword() {
        return this.password;
    }

    public boolean isHighSecurityMode() {
        return this.highSecurityMode;
    }

    public String getDescription() {
        return this.description;
    }

    public long getUsedAsEnable() {
        return this.usedAsEnable;
    }

    public long getUsedAsConfigure() {
        return this.usedAsConfigure;
    }

    public long getBoundAsEnable() {
        return this.boundAsEnable;
    }

    public long getBoundAsConfigure() {
        return this.boundAsConfigure;
    }

    /**
     * Overwrites the uuid unconditionally; a value set before persist stops the pre-persist
     * callback from generating a random one.
     */
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setUsedAsEnable(final long usedAsEnable) {
        this.usedAsEnable = usedAsEnable;
    }

    public void setUsedAsConfigure(final long usedAsConfigure) {
        this.usedAsConfigure = usedAsConfigure;
    }

    public void setBoundAsEnable(final long boundAsEnable) {
        this.boundAsEnable = boundAsEnable;
    }

    public void setBoundAsConfigure(final long boundAsConfigure) {
        this.boundAsConfigure = boundAsConfigure;
    }

    public CliModeChangePassword() {
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CliModeChangePassword)) return false;
        final CliModeChangePassword other = (CliModeChangePassword) o;
        // canEqual lets a subclass that overrides it refuse equality, which keeps the comparison
        // symmetric in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$password = this.getPassword();
        final Object other$password = other.getPassword();
        // Two instances are equal when their passwords are both null or equal, whatever their id,
        // uuid or other fields hold.
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CliModeChangePassword;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $password = this.getPassword();
        // The hash uses only the password, matching equals; a null password contributes 43, so its
        // hash is 1 * 59 + 43 = 102.
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());
        return result;
    }
}
