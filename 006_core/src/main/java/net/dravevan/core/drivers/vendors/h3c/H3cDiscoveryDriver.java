/*
 * Identifies H3C switches by filling in the hooks of the Comware discovery flow: a phase-one
 * pattern, a phase-two command with its response matcher, and a result builder that turns the
 * matched text into vendor, type and model. The inherited flow decides when each hook is called.
 * This class keeps no state of its own.
 */
package net.dravevan.core.drivers.vendors.h3c;

import java.util.regex.MatchResult;
import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.comware.ComwareDiscoveryDriver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Standard discovery driver definition including H3C device specific information
 */
public final class H3cDiscoveryDriver extends ComwareDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(H3cDiscoveryDriver.class);

    /**
     * A literal, case-sensitive pattern, so lowercase "h3c" does not match it.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("H3C");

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
        // Group 1 is the text between "H3C " and the first " uptime", without a trailing comma.
        // resultBuilder below reads it as the model.
        return Matchers.regexp("H3C (.+?),? uptime");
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
        return H3cSpecification.getInstance();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // Vendor and type are fixed for every match; only the model is derived from the phase-two
        // text.
        return new SimpleResultBuilder(DeviceVendor.H3C, DeviceType.H3C_SWITCH) {

            @Override
            public String discoveredModel(MatchResult result) {
                String fullModel = result.group(1);
                // Cuts the model at the first " switch" or " routing switch", ignoring case, and
                // keeps the text before it. For "S5560 Routing Switch Software" the lazy group
                // stops before " Routing", giving "S5560". The trailing .* lets any text follow,
                // because matches() must cover the whole string. The pattern is compiled again on
                // each call.
                java.util.regex.Matcher matcher = Pattern.compile("(?i)(.+?) (?:routing )?switch.*").matcher(fullModel);
                
                // If the text has no such switch word, as in "S5130", the whole phase-two group is
                // returned as the model.
                if(matcher.matches()) return matcher.group(1);
                
                return fullModel;
            }
            
        };
    }

}
