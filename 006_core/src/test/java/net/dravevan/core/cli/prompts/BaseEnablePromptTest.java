/*
 * Checks that the base-mode and enable-mode prompt definitions of four device families tell the
 * two CLI modes apart in output that ends with a prompt after a login banner. For each row the
 * plain regexes from getPromptRegex must find their own mode's line and miss the other's. Group 1
 * of getPromptRegexForLearning, matched on the base output, then yields a fragment, and the
 * regexes built from it must keep the same split while rejecting output where the fragment is
 * replaced.
 */
package net.dravevan.core.cli.prompts;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.dravevan.core.cli.prompts.base.F5TmosBasePrompt;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.base.HuaweiVRPBasePrompt;
import net.dravevan.core.cli.prompts.base.JuniperJunosBasePrompt;
import net.dravevan.core.cli.prompts.enable.F5TmosEnablePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.enable.HuaweiVRPEnablePrompt;
import net.dravevan.core.cli.prompts.enable.JuniperJunosEnablePrompt;

class BaseEnablePromptTest {

    /**
     * Prepended to every prompt line, so each regex must find the prompt after earlier output
     * rather than at the start of the data.
     */
    private static final String BANNER = "Last login: Mon Jan  1 10:00:00 2024 from 127.0.0.1\n";

    /**
     * Each row: base prompt, enable prompt, a base-mode line and an enable-mode line of one
     * device. Each prompt matches its own mode only, both plain and with the learned fragment.
     */
    @Test
    void eachPromptMatchesOnlyItsOwnMode() {
        Object[][] rows = {
                {new GenericBasePrompt(), new GenericEnablePrompt(), "core-sw1>", "core-sw1#"},
                {new HuaweiVRPBasePrompt(), new HuaweiVRPEnablePrompt(), "<HUAWEI>", "[~HUAWEI]"},
                {new JuniperJunosBasePrompt(), new JuniperJunosEnablePrompt(), "root@srx1:~ # ", "root@srx1> "},
                {new F5TmosBasePrompt(), new F5TmosEnablePrompt(), "[root@bigip1:Active:Standalone] config # ",
                        "root@(bigip1)(cfg-sync Standalone)(Active)(/Common)(tmos)# "},
        };
        // Rows are untyped Object arrays, so a row with the wrong element order fails as a
        // ClassCastException rather than as an assertion.
        for (Object[] row : rows) {
            PromptDefinition base = (PromptDefinition) row[0];
            PromptDefinition enable = (PromptDefinition) row[1];
            String baseData = BANNER + row[2];
            String enableData = BANNER + row[3];

            assertTrue(find(base.getPromptRegex(), baseData), base.getClass().getSimpleName());
            assertTrue(find(enable.getPromptRegex(), enableData), enable.getClass().getSimpleName());
            assertFalse(find(enable.getPromptRegex(), baseData), enable.getClass().getSimpleName());
            assertFalse(find(base.getPromptRegex(), enableData), base.getClass().getSimpleName());

            Matcher learning = Pattern.compile(base.getPromptRegexForLearning()).matcher(baseData);
            assertTrue(learning.find(), base.getClass().getSimpleName());
            // Group 1 is the fragment the learning regex captures from the base output; it is then
            // fed to both definitions' getPromptRegex(String) overloads.
            String learned = learning.group(1);
            assertTrue(find(enable.getPromptRegex(learned), enableData), learned);
            assertFalse(find(base.getPromptRegex(learned), enableData), learned);
            // Replacing every occurrence of the fragment with "other-host" must break the match,
            // so the learned regex depends on the fragment and not only on the mode marker.
            assertFalse(find(enable.getPromptRegex(learned), enableData.replace(learned, "other-host")), learned);
        }
    }

    /**
     * Uses find rather than matches, so a regex passes if it hits anywhere in banner plus prompt.
     */
    private static boolean find(String regex, String data) {
        return Pattern.compile(regex).matcher(data).find();
    }
}
