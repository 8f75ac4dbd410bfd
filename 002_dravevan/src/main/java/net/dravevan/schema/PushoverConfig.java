/*
 * Holds the Pushover notification settings: an enabled flag and a delivery key that passes through
 * CryptoAttributeConverter on its way to and from the column. isDefault, discard and isConfigured
 * all read or reset just these two fields. Lombok's generated equality covers only these two
 * fields, not the id.
 */
package net.dravevan.schema;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;

import software.pritanor.jpa.CryptoAttributeConverter;

/**
 * Class representing Pushover notification configuration
 */
@lombok.Data
@EqualsAndHashCode
@Entity
@Table(name = "pushover_config")
public class PushoverConfig extends AbstractNotificationConfig {

    private static final long serialVersionUID = -5729005890300315389L;

    /**
     * Enabled/disabled Pushover notifications
     */
    @Column(nullable = false)
    private Boolean enabled = Boolean.FALSE;
    /**
     * The Delivery key for Pushover source
     */
    @Column(name = "pushover_delivery_key")
    @Convert(converter = CryptoAttributeConverter.class)
    private String pushoverDeliveryKey;

    /**
     * True only when notifications are off and no key is set, which is exactly the state that
     * discard leaves.
     */
    @Override
    public boolean isDefault() {
        return !enabled && pushoverDeliveryKey == null;
    }

    @Override
    public void discard() {
        enabled = false;
        pushoverDeliveryKey = null;
    }

    /**
     * Checks only that a key exists; the enabled flag is not consulted, so a disabled config with
     * a key still counts as configured.
     */
    @Override
    public boolean isConfigured() {
        return Objects.nonNull(pushoverDeliveryKey);
    }

    @Override
    public PushoverConfig copy() {
        PushoverConfig copy = new PushoverConfig();
        copy.setId(this.id);
        copy.setCreateTime(this.createTime);
        copy.setEnabled(this.enabled);
        copy.setPushoverDeliveryKey(this.pushoverDeliveryKey);

        return copy;
    }

    @Override
    public String toString() {
        return "PushoverConfig{" +
                "id=" + getId() +
                ", createTime=" + getCreateTime() +
                ", enabled=" + enabled +
                ", pushoverDeliveryKey='" + pushoverDeliveryKey + '\'' +
                "}";
    }
}
