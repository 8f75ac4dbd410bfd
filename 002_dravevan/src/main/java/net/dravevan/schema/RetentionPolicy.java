/*
 * Retention policies with default values: 90 for the days-based policy, 10 for keeping the last
 * entities.
 */
package net.dravevan.schema;

import lombok.Getter;

public enum RetentionPolicy {

    DELETE_ENTITIES_OLDER_THAN_X_DAYS(90),

    KEEP_LAST_ENTITIES(10);

    @Getter
    private final int defaultValue;

    RetentionPolicy(int defaultValue) {
        this.defaultValue = defaultValue;
    }
}
