/*
 * Immutable holder of the select-all row limit, built through setMaxSelectAllLimit; the builder
 * rejects a null limit.
 */
package net.dravevan.common.ui.widget.grid.properties;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@ToString
@Getter
@Builder(setterPrefix = "set")
public class GridConfigurationProperties {

    @NonNull
    private final Integer maxSelectAllLimit;

}
