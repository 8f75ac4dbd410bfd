/*
 * First-phase discovery driver for EDGECORE_SWITCH_2: it plugs the Switch 2 specification, a
 * prompt potential of 10 and the EDGECORE_SWITCH_2 type into EdgecoreSwitchP1DiscoveryDriver.
 */
package net.dravevan.core.drivers.vendors.edgecore;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;

@Slf4j
public final class EdgecoreSwitch2P1DiscoveryDriver extends EdgecoreSwitchP1DiscoveryDriver {

  @Override
  protected Logger logger() {
    return EdgecoreSwitch2P1DiscoveryDriver.log;
  }

  @Override
  public DeviceFamilySpecification deviceSpecification() {
    return EdgecoreSwitch2Specification.getInstance();
  }

  @Override
  int getPromptPotential() {
    return 10;
  }

  /**
   * The result builder reports this as the type whatever model it reads from the login text.
   */
  @Override
  DeviceType getType() {
    return DeviceType.EDGECORE_SWITCH_2;
  }

}
