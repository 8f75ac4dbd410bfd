/*
 * Holds Slack notification settings: an enabled flag, an app token that passes through
 * CryptoAttributeConverter on its way to and from its column, and a channel id. isDefault, discard
 * and isConfigured override base-class checks that tell whether the settings are blank or usable.
 */
package net.dravevan.schema;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import software.pritanor.jpa.CryptoAttributeConverter;

/**
 * Slack notification entity.
 */
@Entity
@Table(name = "slack_config")
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
public class SlackConfig extends AbstractNotificationConfig {

    private static final long serialVersionUID = 6260370792153957372L;

    public static final int APP_TOKEN_MAX_LENGTH = 389;
    public static final int CHANNEL_ID_MAX_LENGTH = 64;

    @Column(nullable = false)
    private Boolean enabled = Boolean.FALSE;

    @Convert(converter = CryptoAttributeConverter.class)
    @Column(name = "app_token", length = APP_TOKEN_MAX_LENGTH)
    private String appToken;

    @Column(name = "channel_id", length = CHANNEL_ID_MAX_LENGTH)
    private String channelID;

    @Override
    public boolean isDefault() {
        // True only for the state discard produces: disabled, with no token and no channel.
        return !this.enabled
                && this.appToken == null
                && this.channelID == null;
    }

    @Override
    public void discard() {
        this.enabled = false;
        this.appToken = null;
        this.channelID = null;
    }

    @Override
    public SlackConfig copy() {
        SlackConfig sc = new SlackConfig();

        sc.setId(this.id);
        sc.setCreateTime(this.createTime);
        sc.setEnabled(this.enabled);
        sc.setAppToken(this.appToken);
        sc.setChannelID(this.channelID);

        return sc;
    }

    @Override
    public boolean isConfigured() {
        // Ignores enabled, so a disabled config with both values set still counts as configured.
        return this.appToken != null && this.channelID != null;
    }

    @Override
    public String toString() {
        return "SlackConfig{" +
                "id=" + this.getId() +
                ", createTime=" + this.getCreateTime() +
                ", enabled=" + this.enabled +
                ", appToken='" + (Objects.nonNull(this.appToken) ? this.appToken.length() + " character(s)" : "null") + '\'' +
                ", channelID='" + this.channelID + '\'' +
                "}";
    }
}
