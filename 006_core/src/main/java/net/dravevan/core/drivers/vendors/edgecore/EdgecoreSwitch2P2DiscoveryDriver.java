/*
 * Second-phase discovery driver for EDGECORE_SWITCH_2: it takes the shared dir/.bix check from
 * EdgecoreSwitchP2DiscoveryDriver and adds the Switch 2 specification, its own phase-one settings
 * and a result builder.
 */
package net.dravevan.core.drivers.vendors.edgecore;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

@Slf4j
public final class EdgecoreSwitch2P2DiscoveryDriver extends EdgecoreSwitchP2DiscoveryDriver {

  @Override
  protected Logger logger() {
    return EdgecoreSwitch2P2DiscoveryDriver.log;
  }

  @Override
  public DeviceFamilySpecification deviceSpecification() {
    return EdgecoreSwitch2Specification.getInstance();
  }

  /**
   * Unlike the P1 drivers, no optional regex is set, so only the prompt check is configured; the
   * 10 is the same value EdgecoreSwitch2P1DiscoveryDriver returns.
   */
  @Override
  protected Phase1Configuration phase1Configuration() {
    return Phase1Configuration.builder()
        .checkPrompt(true)
        .promptPotential(10)
        .build();
  }

  /**
   * Vendor and type are fixed here, whereas the P1 driver's builder takes the type from its
   * subclass and the model from the login text.
   */
  @Override
  protected ResultBuilder resultBuilder() {
    return new SimpleResultBuilder(DeviceVendor.EDGECORE, DeviceType.EDGECORE_SWITCH_2);
  }

}
