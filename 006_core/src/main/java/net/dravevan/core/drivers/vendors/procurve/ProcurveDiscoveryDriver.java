/*
 * Abstract base for ProCurve discovery that binds the driver to the shared ProcurveSpecification.
 * It runs phase 1 as optional regex checks on the device's first output instead of a prompt check.
 * Subclasses such as ProcurveStackDiscoveryDriver supply phase 2 and the result builder. The
 * prompt, the any-key banner and both menu screens are each accepted, so a session that opens on a
 * banner or menu can still be recognised.
 */
package net.dravevan.core.drivers.vendors.procurve;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.menu.registry.ProcurveMainMenu;
import net.dravevan.core.cli.menu.registry.ProcurveStackSelectionMenu;
import net.dravevan.core.cli.prompt.SimplePromptRegexBuilder;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base ProCurve discovery driver.
 */
public abstract class ProcurveDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ProcurveDiscoveryDriver.class);

    /**
     * "(?m)" enables multiline mode, so any ^ or $ in the shared any-key regex matches at each
     * line of the output and not only at its ends.
     */
    private static final Pattern ANY_KEY_CONTINUE_PATTERN = Pattern.compile("(?m)" + CliConstants.ANY_KEY_CONTINUE_REGEX.pattern());

    /**
     * Compiled once at class load from the specification's prompt definitions. Reaching
     * getInstance here makes ProcurveSpecification initialise first.
     */
    private static final Pattern PROMPT = Pattern.compile(SimplePromptRegexBuilder.builder()
            .driverSpec(ProcurveSpecification.getInstance()).build().getFullPromptRegex());

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ProcurveSpecification.getInstance();
    }

    /**
     * With checkPrompt off, only these four optional checks run. The prompt check carries 10 and
     * the banner and menu checks carry 20.
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(false)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PROMPT, 10))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(ANY_KEY_CONTINUE_PATTERN, 20))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(new ProcurveMainMenu().getMenuPattern(), 20))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(new ProcurveStackSelectionMenu().getMenuPattern(), 20))
                .build();
    }
}
