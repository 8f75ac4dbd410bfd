/*
 * Filter condition kinds, regex, line prefix or line suffix, each with a display label from the
 * Lombok getter.
 */
package net.dravevan.schema;

import lombok.Getter;

@Getter
public enum BackupFilterConditionType {

    REGEX("Regex"),
    STARTS_WITH("Line starts with"),
    ENDS_WITH("Line ends with");

    private final String prettyValue;

    BackupFilterConditionType(String prettyValue) {
        this.prettyValue = prettyValue;
    }
}
