/*
 * Defines the revoke request's parameters, from which the immutable value class is generated.
 */
package com.hubspot.slack.client.methods.params.auth;

import com.hubspot.immutables.style.HubSpotStyle;

import org.immutables.value.Value;

@Value.Immutable
@HubSpotStyle
public interface AuthRevokeParamsIF {

  /**
   * Defaults to false unless an implementation overrides it.
   */
  default boolean isTest() {
    return false;
  }

}
