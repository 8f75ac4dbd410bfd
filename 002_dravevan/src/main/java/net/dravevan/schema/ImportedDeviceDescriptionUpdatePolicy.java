/*
 * Decides, per constant, whether a device description coming from an import replaces the local
 * one. Each constant also carries a display label.
 */
package net.dravevan.schema;

import java.util.Objects;

import org.springframework.util.StringUtils;

public enum ImportedDeviceDescriptionUpdatePolicy {
    ALWAYS("Always") {
        @Override
        public boolean shouldUpdate(String localDeviceDescription, String remoteDeviceDescription) {
            // Uses a null-safe comparison, so any difference triggers an update, including a
            // remote null replacing local text. Two nulls give false.
            return !Objects.equals(localDeviceDescription, remoteDeviceDescription);
        }
    },
    IF_EMPTY("If empty") {
        @Override
        public boolean shouldUpdate(String localDeviceDescription, String remoteDeviceDescription) {
            // hasText needs at least one non-whitespace character. So local '  ' with remote 'Core
            // switch' gives true, and a blank remote never overwrites.
            return !StringUtils.hasText(localDeviceDescription)
                    && StringUtils.hasText(remoteDeviceDescription);
        }
    },
    NEVER("Never") {
        @Override
        public boolean shouldUpdate(String localDeviceDescription, String remoteDeviceDescription) {
            return false;
        }
    };

    private final String humanizedValue;

    ImportedDeviceDescriptionUpdatePolicy(String humanizedValue) {
        this.humanizedValue = humanizedValue;
    }

    /**
     * Returns whether the local device description should be replaced by the remote device description.
     */
    public abstract boolean shouldUpdate(String localDeviceDescription, String remoteDeviceDescription);

    public String getHumanizedValue() {
        return this.humanizedValue;
    }
}
