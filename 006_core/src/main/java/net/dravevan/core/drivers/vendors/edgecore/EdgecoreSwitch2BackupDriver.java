/*
 * Backup driver for the EDGECORE_SWITCH_2 family; it keeps every step of
 * EdgecoreSwitchBackupDriver and supplies only its own logger and the Switch 2 specification.
 */
package net.dravevan.core.drivers.vendors.edgecore;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

@Slf4j
public final class EdgecoreSwitch2BackupDriver extends EdgecoreSwitchBackupDriver {

  @Override
  protected Logger logger() {
    return EdgecoreSwitch2BackupDriver.log;
  }

  @Override
  public DeviceFamilySpecification deviceSpecification() {
    return EdgecoreSwitch2Specification.getInstance();
  }
}
