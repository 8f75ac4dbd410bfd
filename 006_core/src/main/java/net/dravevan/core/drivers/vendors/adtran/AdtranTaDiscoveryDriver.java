/*
 * Classifies devices of AdtranAosSpecification as ADTRAN_TA or ADTRAN_AOS, and skips the family
 * that AdtranNetvantaDiscoveryDriver matches. Phase 1 checks the prompt. Phase 2 requires enable
 * but sets no command match. discoveryHook reads "show running-config", extracts a model with two
 * regexes and passes it to getResult. getResult picks the type from the model's prefix and adds
 * P2_POTENTIAL to the potential it was given.
 */
package net.dravevan.core.drivers.vendors.adtran;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CollectionResult;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.DriverAnalysisResult;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class AdtranTaDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private final static Logger log = LoggerFactory.getLogger(AdtranTaDiscoveryDriver.class);

    /**
     * The lazy group stops at the first space or comma. For example, "System Description : "
     * followed by the vendor word and "TA5000 Rev A" yields just "TA5000".
     */
    private final static Pattern PHASE2_REGEX_1 =
            Pattern.compile("(?im)System Description\\h+:\\h+ADTRAN ((?:TA)?.+?)(?:[ ,].+|$)");

    /**
     * Stops only at a comma or line end, so spaces stay inside the model. The optional prefix
     * group lets a two-word series name or "TA" be captured along with it.
     */
    private final static Pattern PHASE2_REGEX_2 =
            Pattern.compile("(?im)Platform: (?:ADTRAN )?((?:Total Access |TA ?)?.+?)(?:,.+|$)");

    private final static int P2_POTENTIAL = 30;

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AdtranAosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    public int maxInteractivePotential() {
        return 30;
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.ignored())
                .build();
    }

    @Override
    protected DriverAnalysisResult discoveryHook(CliOutputCollector oc, int previousPotential)
            throws IOException, InterruptedException {
        CollectionResult r = oc.getOutputOf("show running-config", 1);
        Matcher m1 = PHASE2_REGEX_1.matcher(r.getOutput());
        Matcher m2 = PHASE2_REGEX_2.matcher(r.getOutput());
        // Both patterns are always searched; find() must succeed before group() can be read.
        boolean m1Found = m1.find(); boolean m2Found = m2.find();

        if (!m1Found && !m2Found) {
            return null;
        }

        // model stays null only on the path already returned above.
        String model = null;
        if (m1Found) {
            model = m1.group(1);
        }

        // Runs after the first assignment, so when both patterns match, PHASE2_REGEX_2's capture
        // wins.
        if (m2Found) {
            model = m2.group(1);
        }
        // At least one matcher found something, so model is non-null here; trim removes padding
        // around the capture.
        return getResult(previousPotential, model.trim());
    }

    private DriverAnalysisResult getResult(int previousPotential, String model) {

        // Any model containing the family word that AdtranNetvantaDiscoveryDriver matches produces
        // no result from this hook.
        if (model.toLowerCase().contains("netvanta")) {
            return null;
        }
        final DeviceType type;
        // Tested before the plain "ta" prefix. The prefix is 13 characters including its trailing
        // space, so substring(13) keeps only what follows: the two-word prefix plus "908e" becomes
        // ADTRAN_TA with model "908e". A model starting with "ta" keeps its full text, and
        // anything else becomes ADTRAN_AOS.
        if (model.toLowerCase().startsWith("total access ")) {
            type = DeviceType.ADTRAN_TA;
            model = model.substring(13);
        } else if (model.toLowerCase().startsWith("ta")) {
            type = DeviceType.ADTRAN_TA;
        } else {
            type = DeviceType.ADTRAN_AOS;
        }

        return DriverAnalysisResult.builder()
                .potential(previousPotential + P2_POTENTIAL)
                .vendor(DeviceVendor.ADTRAN)
                .type(type)
                .model(model)
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return null;
    }

}
