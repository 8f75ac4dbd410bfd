/*
 * Detects Huawei devices that run Comware and hands them to the shared H3C/VRP specification.
 * Phase 1 looks for the vendor name. Phase 2 runs "display version" and captures the text between
 * "Huawei " and an optional comma before "uptime". That capture goes to a COMWARE result builder,
 * so only HUAWEI_COMWARE_SWITCH or HUAWEI_COMWARE_OTHER can result.
 */
package net.dravevan.core.drivers.vendors.huawei;

import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.comware.ComwareDiscoveryDriver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HuaweiH3cDiscoveryDriver extends ComwareDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HuaweiH3cDiscoveryDriver.class);
    /**
     * The pattern is case-sensitive, so only "Huawei" and "HUAWEI" match, and a mixed spelling
     * such as "huawei" does not.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("Huawei|HUAWEI");

    @Override
    protected Pattern phase1Regex() {
        return PHASE1_REGEX;
    }

    @Override
    protected String phase2Command() {
        return "display version";
    }

    @Override
    protected Matcher phase2Matcher() {
        // For example, "Huawei S3900 Routing Switch uptime is" captures "S3900 Routing Switch",
        // which the builder trims to "S3900".
        return Matchers.regexp("(?i)Huawei (.+?),? uptime");
    }

    @Override
    protected boolean requiresEnable() {
        return false;
    }

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HuaweiH3cVrpSpecification.getInstance();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new H3cVrpResultBuilder(H3cVrpResultBuilder.OS.COMWARE);
    }
}
