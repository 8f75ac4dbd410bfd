/*
 * Supplies a discovered device's vendor, its type from a type string, and its model from a regex
 * match.
 */
package net.dravevan.core.drivers.cli.result;

import java.util.regex.MatchResult;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public interface ResultBuilder {

    DeviceVendor discoveredVendor();

    DeviceType discoveredType(String deviceTypeString);

    String discoveredModel(MatchResult modelMatch);

}
