package net.dravevan.core;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Version information of the core.
 */
@ConfigurationProperties("core")
public class VersionProperties {

  /**
   * Version of the core
   */
  private String version;

  /**
   * API version of the core
   */
  private String apiVersion;

  /**
   * Bound from core.version; null when the property is absent.
   */
  public String getVersion() {
    return version;
  }

  /**
   * Bound from core.api-version; null when absent.
   */
  public String getApiVersion() {
    return apiVersion;
  }

  public void setVersion(final String version) {
    this.version = version;
  }

  public void setApiVersion(final String apiVersion) {
    this.apiVersion = apiVersion;
  }
}
