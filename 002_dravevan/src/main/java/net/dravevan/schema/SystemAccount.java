/*
 * Maps a login account to the system_account table: username, password, role, authentication type,
 * group, theme, tag links and widget metadata, plus a device count that Hibernate fills from a
 * subquery. Accounts are made through the three-argument constructor, the no-argument constructor
 * or the nested builder, and these differ in how they set the tag set and the password-migration
 * flag. addTag and removeTag keep tag links in step on both ends and also call into Tag. equals
 * and hashCode compare the username alone, while copy returns a detached copy of the scalar
 * columns with no associations.
 */
package net.dravevan.schema;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import net.dravevan.Copyable;

import org.hibernate.annotations.Formula;

import software.pritanor.jpa.CryptoAttributeConverter;

@Entity
@Table(name = "system_account")
public class SystemAccount extends AbstractEntity implements Copyable {

    private static final long serialVersionUID = -153124256804673793L;

    /**
     * Column length for role; the name of every Role constant, stored as text, has to fit in 16
     * characters.
     */
    public static final int ROLE_MAX_LENGTH = 16;
    public static final int AUTH_TYPE_MAX_LENGTH = 6;
    /**
     * Column length for password; no code in this class checks a password against it before
     * storing.
     */
    public static final int PASSWORD_LENGTH = 256;

    /**
     * Required owner group; the three-argument and no-argument constructors leave it null, so it
     * must be set before the account is persisted.
     */
    @ManyToOne(optional = false)
    private Group group;

    /**
     * Unique, non-null login name, and the only field that equals and hashCode look at.
     */
    @Column(nullable = false, unique = true)
    private String username;

    @Column(length = PASSWORD_LENGTH)
    private String password;

    /**
     * Holds the password's length as decimal text rather than a number, and passes through
     * CryptoAttributeConverter on every read and write; toString prints it in place of the
     * password.
     */
    @Column(name = "password_length", length = 50)
    @Convert(converter = CryptoAttributeConverter.class)
    private String passwordLength;

    /**
     * Non-null column stored by enum name, yet only the builder and the all-arguments constructor
     * set it, so callers of the other constructors must set it before persisting.
     */
    @Column(nullable = false, name = "auth_type", length = AUTH_TYPE_MAX_LENGTH)
    @Enumerated(EnumType.STRING)
    private AuthenticationType authType;

    @Column(nullable = false, length = ROLE_MAX_LENGTH)
    @Enumerated(EnumType.STRING)
    private Role role;

    /**
     * Inverse side: SystemAccountToTag.account owns the foreign key, and no cascade is declared,
     * so link rows are saved and deleted on their own.
     */
    @OneToMany(mappedBy = "account")
    private Set<SystemAccountToTag> tags;

    /**
     * Deleting an account also deletes its widget metadata through the REMOVE cascade; saving the
     * account does not save them.
     */
    @OneToMany(mappedBy = "account", cascade = CascadeType.REMOVE)
    private Set<WidgetMetadata<?>> widgetMetadata;

    /**
     * Hibernate fills this on load by counting device rows whose owner_id equals this account's
     * id; formula fields are never written, so setOwnDevices changes only the in-memory value
     * until the next load.
     */
    @Formula("(select count(*) from device d where d.owner_id = id)")
    private int ownDevices;

    @Column(length = 50)
    private String theme;

    /**
     * The builder does not rely on this initializer: it passes its own field, which is false
     * unless passwordMigrated was called.
     */
    @Column(name = "password_migrated")
    private boolean passwordMigrated = true;

    /**
     * Records the length only when a password is given; for example, a seven-character password
     * stores passwordLength "7", and a null password leaves both fields null.
     */
    public SystemAccount(String username, String password, Role role) {
        this.username = username;

        if (Objects.nonNull(password)) {
            this.password = password;
            this.passwordLength = String.valueOf(password.length());
        }

        this.role = role;
        this.tags = SystemAccount.defaultTags();
    }

    /**
     * Adds the link to this account's set and passes it to its tag's add, but does not set the
     * link's account, so the link must already point here. Link equality uses id, so two unsaved
     * links with null ids count as equal and the set keeps only the first.
     */
    public void addTag(SystemAccountToTag systemAccountToTag) {
        tags.add(systemAccountToTag);
        systemAccountToTag.getTag().add(systemAccountToTag);
    }

    /**
     * Removes every link whose account equals this one and whose tag equals the given one. Removal
     * goes through the iterator so the loop can keep scanning, and after each match the link is
     * passed to the tag's remove and both of its ends are cleared. No row is deleted here.
     */
    public void removeTag(Tag tag) {
        for (Iterator iterator = tags.iterator();
             iterator.hasNext(); ) {
            SystemAccountToTag sat = (SystemAccountToTag) iterator.next();

            if (sat.getAccount().equals(this) && sat.getTag().equals(tag)) {
                iterator.remove();
                sat.getTag().remove(sat);
                sat.setAccount(null);
                sat.setTag(null);
            }
        }
    }

    @Override
    public String toString() {
        String accToString =
                "SystemAccount{" +
                        "id='" + id + '\'' +
                        ", createdTime='" + createTime + '\'' +

                        ", role='" + role + '\'' +
                        ", authentication type='" + authType + '\'' +
                        ", username='" + username + '\'';
        // Example: a LOCAL account with passwordLength "7" adds ", password 7 characters" before
        // the closing brace; other types add nothing, and the password itself is never printed.
        if (AuthenticationType.LOCAL.equals(authType)) {
            accToString += ", password " + passwordLength + " characters";
        }
        accToString += "}";

        return accToString;
    }

    @Override
    public SystemAccount copy() {
        SystemAccount systemAccount = new SystemAccount();

        systemAccount.setId(this.id);
        systemAccount.setCreateTime(this.createTime);
        systemAccount.setUsername(this.username);
        systemAccount.setPassword(this.password);
        systemAccount.setPasswordLength(this.passwordLength);
        systemAccount.setAuthType(this.authType);
        systemAccount.setRole(this.role);
        systemAccount.setTheme(this.theme);

        return systemAccount;
    }

    /**
     * Returns a new set on each call so that no two accounts share one tag collection.
     */
    private static java.util.Set<SystemAccountToTag> defaultTags() {
        return new HashSet<SystemAccountToTag>();
    }

    @java.lang.SuppressWarnings("all")
    public static SystemAccountBuilder builder() {
        return new SystemAccountBuilder();
    }

    @java.lang.SuppressWarnings("all")
    public Group getGroup() {
        return this.group;
    }

    @java.lang.SuppressWarnings("all")
    public String getUsername() {
        return this.username;
    }

    @java.lang.SuppressWarnings("all")
    public String getPassword() {
        return this.password;
    }

    @java.lang.SuppressWarnings("all")
    public String getPasswordLength() {
        return this.passwordLength;
    }

    @java.lang.SuppressWarnings("all")
    public AuthenticationType getAuthType() {
        return this.authType;
    }

    @java.lang.SuppressWarnings("all")
    public Role getRole() {
        return this.role;
    }

    @java.lang.SuppressWarnings("all")
    public Set<SystemAccountToTag> getTags() {
        return this.tags;
    }

    @java.lang.SuppressWarnings("all")
    public Set<WidgetMetadata<?>> getWidgetMetadata() {
        return this.widgetMetadata;
    }

    @java.lang.SuppressWarnings("all")
    public int getOwnDevices() {
        return this.ownDevices;
    }

    @java.lang.SuppressWarnings("all")
    public String getTheme() {
        return this.theme;
    }

    @java.lang.SuppressWarnings("all")
    public boolean isPasswordMigrated() {
        return this.passwordMigrated;
    }

    @java.lang.SuppressWarnings("all")
    public void setGroup(final Group group) {
        this.group = group;
    }

    @java.lang.SuppressWarnings("all")
    public void setUsername(final String username) {
        this.username = username;
    }

    @java.lang.SuppressWarnings("all")
    public void setPassword(final String password) {
        this.password = password;
    }

    @java.lang.SuppressWarnings("all")
    public void setPasswordLength(final String passwordLength) {
        this.passwordLength = passwordLength;
    }

    @java.lang.SuppressWarnings("all")
    public void setAuthType(final AuthenticationType authType) {
        this.authType = authType;
    }

    @java.lang.SuppressWarnings("all")
    public void setRole(final Role role) {
        this.role = role;
    }

    @java.lang.SuppressWarnings("all")
    public void setTags(final Set<SystemAccountToTag> tags) {
        this.tags = tags;
    }

    @java.lang.SuppressWarnings("all")
    public void setWidgetMetadata(final Set<WidgetMetadata<?>> widgetMetadata) {
        this.widgetMetadata = widgetMetadata;
    }

    @java.lang.SuppressWarnings("all")
    public void setOwnDevices(final int ownDevices) {
        this.ownDevices = ownDevices;
    }

    @java.lang.SuppressWarnings("all")
    public void setTheme(final String theme) {
        this.theme = theme;
    }

    @java.lang.SuppressWarnings("all")
    public void setPasswordMigrated(final boolean passwordMigrated) {
        this.passwordMigrated = passwordMigrated;
    }

    /**
     * Leaves every column at its field default with an empty tag set; JPA calls this constructor
     * when it loads a row.
     */
    public SystemAccount() {
        this.tags = SystemAccount.defaultTags();
    }

    /**
     * Stores each argument as given, so tags(null) leaves a null set; id and createTime are not
     * set.
     */
    @java.lang.SuppressWarnings("all")
    public SystemAccount(final Group group, final String username, final String password, final String passwordLength, final AuthenticationType authType, final Role role, final Set<SystemAccountToTag> tags, final Set<WidgetMetadata<?>> widgetMetadata, final int ownDevices, final String theme, final boolean passwordMigrated) {
        this.group = group;
        this.username = username;
        this.password = password;
        this.passwordLength = passwordLength;
        this.authType = authType;
        this.role = role;
        this.tags = tags;
        this.widgetMetadata = widgetMetadata;
        this.ownDevices = ownDevices;
        this.theme = theme;
        this.passwordMigrated = passwordMigrated;
    }

    /**
     * Two accounts are equal when their usernames are equal or both null. Calling canEqual on the
     * other object lets a subclass refuse equality, which keeps the result symmetric.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof SystemAccount)) return false;
        final SystemAccount other = (SystemAccount) o;
        if (!other.canEqual(this)) return false;
        final java.lang.Object this$username = this.getUsername();
        final java.lang.Object other$username = other.getUsername();
        if (this$username == null ? other$username != null : !this$username.equals(other$username)) return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof SystemAccount;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        // Worked example: a null username gives 1 * 59 + 43 = 102, and any other username gives 59
        // plus its hash, so accounts that are equal hash alike.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $username = this.getUsername();
        result = result * PRIME + ($username == null ? 43 : $username.hashCode());
        return result;
    }

    @java.lang.SuppressWarnings("all")
    public static class SystemAccountBuilder {
        @java.lang.SuppressWarnings("all")
        private Group group;
        @java.lang.SuppressWarnings("all")
        private String username;
        @java.lang.SuppressWarnings("all")
        private String password;
        @java.lang.SuppressWarnings("all")
        private String passwordLength;
        @java.lang.SuppressWarnings("all")
        private AuthenticationType authType;
        @java.lang.SuppressWarnings("all")
        private Role role;
        /**
         * Records whether tags was called, so that build can tell an explicit null from a field
         * that was never touched.
         */
        @java.lang.SuppressWarnings("all")
        private boolean tagsSet;
        @java.lang.SuppressWarnings("all")
        private Set<SystemAccountToTag> tagsValue;
        @java.lang.SuppressWarnings("all")
        private Set<WidgetMetadata<?>> widgetMetadata;
        @java.lang.SuppressWarnings("all")
        private int ownDevices;
        @java.lang.SuppressWarnings("all")
        private String theme;
        @java.lang.SuppressWarnings("all")
        private boolean passwordMigrated;

        @java.lang.SuppressWarnings("all")
        SystemAccountBuilder() {
        }

        @java.lang.SuppressWarnings("all")
        public SystemAccount.SystemAccountBuilder group(final Group group) {
            this.group = group;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public SystemAccount.SystemAccountBuilder username(final String username) {
            this.username = username;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public SystemAccount.SystemAccountBuilder password(final String password) {
            this.password = password;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public SystemAccount.SystemAccountBuilder passwordLength(final String passwordLength) {
            this.passwordLength = passwordLength;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public SystemAccount.SystemAccountBuilder authType(final AuthenticationType authType) {
            this.authType = authType;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public SystemAccount.SystemAccountBuilder role(final Role role) {
            this.role = role;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public SystemAccount.SystemAccountBuilder tags(final Set<SystemAccountToTag> tags) {
            this.tagsValue = tags;
            tagsSet = true;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public SystemAccount.SystemAccountBuilder widgetMetadata(final Set<WidgetMetadata<?>> widgetMetadata) {
            this.widgetMetadata = widgetMetadata;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public SystemAccount.SystemAccountBuilder ownDevices(final int ownDevices) {
            this.ownDevices = ownDevices;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public SystemAccount.SystemAccountBuilder theme(final String theme) {
            this.theme = theme;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public SystemAccount.SystemAccountBuilder passwordMigrated(final boolean passwordMigrated) {
            this.passwordMigrated = passwordMigrated;
            return this;
        }

        @java.lang.SuppressWarnings("all")
        public SystemAccount build() {
            Set<SystemAccountToTag> tagsValue = this.tagsValue;
            // If tags was never called, the account gets a fresh empty set; calling tags(null)
            // leaves the account's tags null.
            if (!this.tagsSet) {
                tagsValue = SystemAccount.defaultTags();
            }
            // Fields not set on the builder pass Java defaults: null references, 0 devices and
            // passwordMigrated false.
            return new SystemAccount(group, username, password, passwordLength, authType, role, tagsValue, widgetMetadata, ownDevices, theme, passwordMigrated);
        }

        @java.lang.Override
        @java.lang.SuppressWarnings("all")
        public java.lang.String toString() {
            return "SystemAccount.SystemAccountBuilder(group=" + this.group + ", username=" + this.username + ", password=" + this.password + ", passwordLength=" + this.passwordLength + ", authType=" + this.authType + ", role=" + this.role + ", tags$value=" + this.tagsValue + ", widgetMetadata=" + this.widgetMetadata + ", ownDevices=" + this.ownDevices + ", theme=" + this.theme + ", passwordMigrated=" + this.passwordMigrated + ")";
        }
    }
}
