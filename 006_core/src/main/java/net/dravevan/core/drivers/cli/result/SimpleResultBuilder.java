package net.dravevan.core.drivers.cli.result;

import java.util.regex.MatchResult;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Vendor and type are fixed at construction and ignore device output. Only the model is taken from
 * the match.
 */
public class SimpleResultBuilder implements ResultBuilder {

    private final DeviceVendor deviceVendor;
    private final DeviceType deviceType;

    @Override
    public DeviceVendor discoveredVendor() {
        return deviceVendor;
    }

    @Override
    public DeviceType discoveredType(String deviceTypeString) {
        // in this implementation we do not care about the device's type string
        return deviceType;
    }

    @Override
    public String discoveredModel(MatchResult modelMatch) {
        // Group 0 is skipped because it is the whole match. The first non-null capture group wins,
        // trimmed, so groups (null, " X1 ") give "X1". With no capture groups at all this throws.
        for (int i = 1; i <= modelMatch.groupCount(); i++) {
            String model = modelMatch.group(i);
            if (model != null) {
                return model.trim();
            }
        }

        // this should not be possible. if the model regex matches, at least one capture group should always match
        throw new IllegalStateException("No model capture group matched");
    }

    public SimpleResultBuilder(final DeviceVendor deviceVendor, final DeviceType deviceType) {
        this.deviceVendor = deviceVendor;
        this.deviceType = deviceType;
    }
}
