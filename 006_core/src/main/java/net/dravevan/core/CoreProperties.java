package net.dravevan.core;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from properties under the "dravevan.core" prefix through the setters below, for example
 * dravevan.core.cli-terminal-width=200 sets cliTerminalWidth to 200. Every setter must stay; without
 * one, its property is silently ignored and the field keeps its default. Unset numbers bind as 0,
 * unset flags as false and the terminal type as null.
 */
@ConfigurationProperties("dravevan.core")
public class CoreProperties {

  /**
   * Whether to echo output to stdout
   */
  private boolean echoOutputToStdout;

  /**
   * Terminal type to be used when connecting to devices
   */
  private String cliTerminalType;

  /**
   * Terminal width to be used when connecting to devices
   */
  private int cliTerminalWidth;

  /**
   * Terminal height to be used when connecting to devices
   */
  private int cliTerminalHeight;

  /**
   * Ping timeout
   */
  private int pingTimeout;

  /**
   * DNS check timeout
   */
  private int dnsTimeout;

  /**
   * Delay between sequential connections to nodes
   */
  private int interConnectionDelay;

  /**
   * Connect timeout
   */
  private int connectTimeout;

  /**
   * Maximum backup timeout
   */
  private int maxBackupTimeout;

  /**
   * CLI expect timeout
   */
  private int cliExpectTimeout;

  /**
   * Whether to disable discovery
   */
  private boolean discoveryDisabled;

  /**
   * Whether to disable backup
   */
  private boolean backupDisabled;

  /**
   * Whether to disable push
   */
  private boolean pushDisabled;

  /**
   * Whether to disable scan
   */
  private boolean scanDisabled;

  /**
   * Maximum length of pagination loop
   */
  private int paginationSecurityLimit;

  /**
   * Maximum number of lines that can be traversed in login prompt validation
   */
  private int loginPromptValidationLimit;

  /**
   * Validation limit used when accessing Mikrotik terminal
   */
  private int mikrotikTerminalValidationLimit;

  /**
   * Time to wait before prompt validation takes place during data collection
   */
  private int promptValidationTimeInDataCollection;

  public boolean isEchoOutputToStdout() {
    return echoOutputToStdout;
  }

  /**
   * Null when no terminal type is configured.
   */
  public String getCliTerminalType() {
    return cliTerminalType;
  }

  public int getCliTerminalWidth() {
    return cliTerminalWidth;
  }

  public int getCliTerminalHeight() {
    return cliTerminalHeight;
  }

  public int getPingTimeout() {
    return pingTimeout;
  }

  public int getDnsTimeout() {
    return dnsTimeout;
  }

  public int getInterConnectionDelay() {
    return interConnectionDelay;
  }

  public int getConnectTimeout() {
    return connectTimeout;
  }

  public int getMaxBackupTimeout() {
    return maxBackupTimeout;
  }

  public int getCliExpectTimeout() {
    return cliExpectTimeout;
  }

  /**
   * The disable flags default to false, so each feature stays enabled unless its property is set
   * to true.
   */
  public boolean isDiscoveryDisabled() {
    return discoveryDisabled;
  }

  public boolean isBackupDisabled() {
    return backupDisabled;
  }

  public boolean isPushDisabled() {
    return pushDisabled;
  }

  public boolean isScanDisabled() {
    return scanDisabled;
  }

  /**
   * The limits and timeouts below are plain ints with no range checks here; a missing property
   * reads as 0 and a negative value is stored as given.
   */
  public int getPaginationSecurityLimit() {
    return paginationSecurityLimit;
  }

  public int getLoginPromptValidationLimit() {
    return loginPromptValidationLimit;
  }

  public int getMikrotikTerminalValidationLimit() {
    return mikrotikTerminalValidationLimit;
  }

  public int getPromptValidationTimeInDataCollection() {
    return promptValidationTimeInDataCollection;
  }

  /**
   * The binder calls these setters; changing a name changes the property key it binds to.
   */
  public void setEchoOutputToStdout(final boolean echoOutputToStdout) {
    this.echoOutputToStdout = echoOutputToStdout;
  }

  public void setCliTerminalType(final String cliTerminalType) {
    this.cliTerminalType = cliTerminalType;
  }

  public void setCliTerminalWidth(final int cliTerminalWidth) {
    this.cliTerminalWidth = cliTerminalWidth;
  }

  public void setCliTerminalHeight(final int cliTerminalHeight) {
    this.cliTerminalHeight = cliTerminalHeight;
  }

  public void setPingTimeout(final int pingTimeout) {
    this.pingTimeout = pingTimeout;
  }

  public void setDnsTimeout(final int dnsTimeout) {
    this.dnsTimeout = dnsTimeout;
  }

  public void setInterConnectionDelay(final int interConnectionDelay) {
    this.interConnectionDelay = interConnectionDelay;
  }

  public void setConnectTimeout(final int connectTimeout) {
    this.connectTimeout = connectTimeout;
  }

  public void setMaxBackupTimeout(final int maxBackupTimeout) {
    this.maxBackupTimeout = maxBackupTimeout;
  }

  public void setCliExpectTimeout(final int cliExpectTimeout) {
    this.cliExpectTimeout = cliExpectTimeout;
  }

  public void setDiscoveryDisabled(final boolean discoveryDisabled) {
    this.discoveryDisabled = discoveryDisabled;
  }

  public void setBackupDisabled(final boolean backupDisabled) {
    this.backupDisabled = backupDisabled;
  }

  public void setPushDisabled(final boolean pushDisabled) {
    this.pushDisabled = pushDisabled;
  }

  public void setScanDisabled(final boolean scanDisabled) {
    this.scanDisabled = scanDisabled;
  }

  public void setPaginationSecurityLimit(final int paginationSecurityLimit) {
    this.paginationSecurityLimit = paginationSecurityLimit;
  }

  public void setLoginPromptValidationLimit(final int loginPromptValidationLimit) {
    this.loginPromptValidationLimit = loginPromptValidationLimit;
  }

  public void setMikrotikTerminalValidationLimit(final int mikrotikTerminalValidationLimit) {
    this.mikrotikTerminalValidationLimit = mikrotikTerminalValidationLimit;
  }

  public void setPromptValidationTimeInDataCollection(final int promptValidationTimeInDataCollection) {
    this.promptValidationTimeInDataCollection = promptValidationTimeInDataCollection;
  }
}
