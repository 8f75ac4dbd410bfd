/*
 * Backup driver for the EDGECORE_SWITCH_1 family; it keeps every step of
 * EdgecoreSwitchBackupDriver and supplies only its own logger and the Switch 1 specification.
 */
package net.dravevan.core.drivers.vendors.edgecore;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

@Slf4j
public final class EdgecoreSwitch1BackupDriver extends EdgecoreSwitchBackupDriver {

  @Override
  protected Logger logger() {
    return EdgecoreSwitch1BackupDriver.log;
  }

  @Override
  public DeviceFamilySpecification deviceSpecification() {
    return EdgecoreSwitch1Specification.getInstance();
  }

}
