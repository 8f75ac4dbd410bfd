/*
 * Declares a table column's settings: an optional alignment and an optional wrap flag. The
 * generated TableColumnSetting implements it and leaves absent values out of its JSON.
 */
package com.hubspot.slack.client.models.blocks.table;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.hubspot.immutables.style.HubSpotStyle;

import java.util.Optional;

import org.immutables.value.Value;

@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonInclude(JsonInclude.Include.NON_ABSENT)
@Value.Immutable
@HubSpotStyle
public interface TableColumnSettingIF {
  Optional<TableColumnAlign> getAlign();

  /**
   * Fixes the JSON key as is_wrapped, matching the key used by the generated class's accessor and
   * setter.
   */
  @JsonProperty(value = "is_wrapped")
  Optional<Boolean> isWrapped();
}
