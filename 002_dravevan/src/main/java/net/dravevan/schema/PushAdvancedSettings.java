package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.NonNull;

import software.pritanor.core_api.operation.push.PromptMatchingMode;
import software.pritanor.jpa.CryptoAttributeConverter;

/**
 * Entity class for persisting information about the advanced settings of a push preset definition.
 *
 */
@Entity
@Table(name = "push_advanced_settings")
public class PushAdvancedSettings extends AbstractEntity {

    private static final long serialVersionUID = 5777438571080855045L;

    /**
     * A fixed constraint name gives the generated foreign key a predictable name instead of one
     * chosen by the provider.
     */
    private static final String FK_PUSH_ADVANCED_SETTINGS_PUSH_PRESET_ID
            = "fk_push_advanced_settings_push_preset_id";

    /**
     * Reference to the parent push preset.
     * Optional.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(
            name = "push_preset_id",
            foreignKey = @ForeignKey(name = FK_PUSH_ADVANCED_SETTINGS_PUSH_PRESET_ID))
    private PushPreset pushPreset;

    /**
     * Advanced setting representing the mode of operation when matching prompts.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "prompt_matching_mode", length = 16)
    private PromptMatchingMode promptMatchingMode = PromptMatchingMode.LEARNING;

    /**
     * Advanced setting specifying, whether or not a connector should use custom timeouts.
     */
    @Column(name = "override_timeouts")
    private boolean overrideTimeouts;

    /**
     * Advanced setting representing the custom global timeout for the push operation.
     */
    @Column
    private Integer timeout;

    /**
     * Advanced setting specifying whether a connector should use custom credentials, rather than the ones defined in a
     * device.
     */
    @Column(name = "override_credentials")
    private boolean overrideCredentials;

    /**
     * Advanced setting representing the custom username for authenticating with a target device.
     */
    @Column
    private String username;

    /**
     * Advanced setting representing the custom password for authenticating with a target device.
     */
    @Column
    @Convert(converter = CryptoAttributeConverter.class)
    private String password;

    /**
     * Advanced setting representing the custom enable password for authenticating with a target device.
     */
    @Column(name = "enable_password")
    @Convert(converter = CryptoAttributeConverter.class)
    private String enablePassword;

    /**
     * Advanced setting representing the custom configuration password for authenticating with a target device.
     */
    @Column(name = "configure_password")
    @Convert(converter = CryptoAttributeConverter.class)
    private String configurePassword;

    PushAdvancedSettings clone(@NonNull PushPreset pushPreset) {
        PushAdvancedSettings clone = new PushAdvancedSettings();

        // The copy points at the new preset, never the source's, so each preset keeps its own
        // settings row.
        clone.setPushPreset(pushPreset);
        clone.setPromptMatchingMode(promptMatchingMode);
        clone.setOverrideTimeouts(overrideTimeouts);
        clone.setTimeout(timeout);
        clone.setOverrideCredentials(overrideCredentials);
        clone.setUsername(username);
        clone.setPassword(password);
        clone.setEnablePassword(enablePassword);
        clone.setConfigurePassword(configurePassword);

        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by database id only. Two instances with identical settings but different ids
        // are unequal.
        return this == obj
               || obj instanceof PushAdvancedSettings
                  && id != null
                  && id.equals(((PushAdvancedSettings) obj).getId());
    }

    @Override
    public int hashCode() {
        // Every unsaved instance (null id) hashes to 0. The hash changes once an id is assigned,
        // so an instance added to a hash set before it is persisted may not be found there
        // afterwards.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Passwords appear only as a character count: a 12-character password prints as
        // password='12 characters', and null prints 0. pushPreset is left out, so printing never
        // loads the lazy relation.
        return "PushAdvancedSettings{" +
                "id=" + id +
                ", promptMatchingMode=" + promptMatchingMode +
                ", overrideTimeouts=" + overrideTimeouts +
                ", timeout=" + timeout +
                ", overrideCredentials=" + overrideCredentials +
                ", username='" + username + '\'' +
                ", password='" + (password == null ? 0 : password.length()) + " characters'" +
                ", enablePassword='" + (enablePassword == null ? 0 : enablePassword.length()) + " characters'" +
                ", configurePassword='" + (configurePassword == null ? 0 : configurePassword.length()) + " characters'" +
                '}';
    }

    public PushPreset getPushPreset() {
        return pushPreset;
    }

    public PromptMatchingMode getPromptMatchingMode() {
        return promptMatchingMode;
    }

    public boolean isOverrideTimeouts() {
        return overrideTimeouts;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public boolean isOverrideCredentials() {
        return overrideCredentials;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getEnablePassword() {
        return enablePassword;
    }

    public String getConfigurePassword() {
        return configurePassword;
    }

    public void setPushPreset(final PushPreset pushPreset) {
        this.pushPreset = pushPreset;
    }

    public void setPromptMatchingMode(final PromptMatchingMode promptMatchingMode) {
        this.promptMatchingMode = promptMatchingMode;
    }

    public void setOverrideTimeouts(final boolean overrideTimeouts) {
        this.overrideTimeouts = overrideTimeouts;
    }

    public void setTimeout(final Integer timeout) {
        this.timeout = timeout;
    }

    public void setOverrideCredentials(final boolean overrideCredentials) {
        this.overrideCredentials = overrideCredentials;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setEnablePassword(final String enablePassword) {
        this.enablePassword = enablePassword;
    }

    public void setConfigurePassword(final String configurePassword) {
        this.configurePassword = configurePassword;
    }
}
