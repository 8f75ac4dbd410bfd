package net.dravevan.core.drivers.vendors.hp;

import java.util.regex.MatchResult;
import java.util.regex.Pattern;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.vendors.comware.ComwareDiscoveryDriver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

@SuppressWarnings("DuplicatedCode")
abstract class HpComwareAbstractDiscoveryDriver extends ComwareDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HpComwareAbstractDiscoveryDriver.class);

    private static final Pattern PHASE1_REGEX = Pattern.compile("Hewlett Packard|Hewlett-Packard");

    @Override
    protected Pattern phase1Regex() {
        return PHASE1_REGEX;
    }

    @Override
    protected String phase2Command() {
        return "display version";
    }

    @Override
    protected Matcher<Result> phase2Matcher() {
        // Example: "HPE 1234 Routing Switch uptime is ..." captures "1234 Routing Switch" as group
        // 1.
        return Matchers.regexp("HPE? (.+?),? uptime");
    }

    protected abstract DeviceType getComwareSwitch();

    protected abstract DeviceType getComwareOther();

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.HP, null) {

            private String fullModel;

            @Override
            public DeviceType discoveredType(String model) {
                // fullModel is set only by discoveredModel, so that method must run first. Model
                // text containing "switch" in any case maps to the switch type.
                if (fullModel.matches("(?i).*switch.*")) {
                    return getComwareSwitch();
                } else {
                    return getComwareOther();
                }
            }

            @Override
            public String discoveredModel(MatchResult result) {
                this.fullModel = result.group(1);
                // Cuts the model before "switch" or "routing switch", so "1234 Routing Switch"
                // becomes "1234". Text without "switch" is returned whole.
                java.util.regex.Matcher matcher = Pattern.compile("(?i)(.+?) (?:routing )?switch.*").matcher(fullModel);

                if (matcher.matches()) {
                    return matcher.group(1);
                } else {
                    return fullModel;
                }
            }
        };
    }
}
