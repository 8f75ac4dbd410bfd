/*
 * Gives ConfigurableCliDiscoveryDriver its Eltex settings: a prompt check in phase 1, then, in
 * enable mode, two "show system" checks whose regexes capture a model beginning with ME, MES or
 * ESR. The anonymous SimpleResultBuilder turns that model into one of the three Eltex device types
 * that EltexSpecification lists.
 */
package net.dravevan.core.drivers.vendors.eltex;

import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class EltexDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(EltexDiscoveryDriver.class);
    /**
     * Pattern.quote makes each dot in the OID string match only a literal dot, not any character.
     */
    private static final Pattern OID_PATTERN = Pattern.compile(Pattern.quote("1.3.6.1.4.1.35265"));

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return EltexSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check
                .matchAndFind("show system",
                        Matchers.regexp("(?i)System Description:\\h*((?:MES?|ESR).+?)\\h"),
                        40,OID_PATTERN))
                .p2check(Phase2Configuration.P2Check
                .match("show system",
                        Matchers.regexp("(?im)^\\h*\\d+\\h+((?:MES?|ESR).{1,24}?)\\h"),
                        20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // null is passed for the device type, and discoveredType below derives the type from the
        // model text instead.
        return new SimpleResultBuilder(DeviceVendor.ELTEX, null) {

            @Override
            @SuppressWarnings("squid:S1192")
            public DeviceType discoveredType(String model) {

                // The checks ignore case. "mes" must be tested before "me": every MES model also
                // starts with "me", so "MES2124" would otherwise become ELTEX_ME.
                if (model.toLowerCase().startsWith("mes")) {
                    return DeviceType.ELTEX_MES;
                }
                if (model.toLowerCase().startsWith("me")) {
                    return DeviceType.ELTEX_ME;
                }
                if (model.toLowerCase().startsWith("esr")) {
                    return DeviceType.ELTEX_ESR;
                }

                // Model text with any other prefix fails with IllegalStateException rather than
                // returning a type.
                throw new IllegalStateException("Unsupported Eltex device");
            }

        };
    }
}
