/*
 * Turns the model text captured from a Huawei version banner into a trimmed model name and a
 * device type. discoveredModel stores the full capture and returns it without switch wording.
 * discoveredType then reads that stored text, so it must run after discoveredModel on the same
 * instance, because fullModel is unset until then.
 */
package net.dravevan.core.drivers.vendors.huawei;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Picks the device type from the full model name and the OS, and strips trailing switch wording from the model
 */
final class H3cVrpResultBuilder extends SimpleResultBuilder {

    private final OS os;
    private String fullModel;

    H3cVrpResultBuilder(OS os) {
        super(DeviceVendor.HUAWEI, null);
        this.os = os;
    }

    @Override
    public DeviceType discoveredType(String model) {

        // The test is case-insensitive and runs on the untrimmed text, because the returned model
        // has already lost its switch wording.
        if (fullModel.matches("(?i).*switch.*")) {

            if (os == OS.COMWARE)
                return DeviceType.HUAWEI_COMWARE_SWITCH;
            return DeviceType.HUAWEI_VRP_SWITCH;
        } else {

            if (os == OS.COMWARE)
                return DeviceType.HUAWEI_COMWARE_OTHER;
            return DeviceType.HUAWEI_VRP;
        }
    }

    @Override
    public String discoveredModel(MatchResult result) {

        fullModel = result.group(1);

        // The lazy group keeps the shortest prefix followed by " switch" or " routing switch". For
        // example, "S3900 Routing Switch" returns "S3900", and text without that wording is
        // returned whole.
        final Matcher matcher = Pattern.compile("(?i)(.+?) (?:routing )?switch.*").matcher(fullModel);

        if (matcher.matches()) {

            return matcher.group(1);
        } else {

            return fullModel;
        }
    }

    enum OS {

        COMWARE, VRP
    }
}
