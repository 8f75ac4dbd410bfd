/*
 * Builds one shared description of the Netonix switch CLI. It covers the four prompt kinds, the
 * enable and configure commands, the paging marker, an output terminator for configuration-change
 * confirmations, and a remover for leftover pagination text. The instance is built once when the
 * class loads and is handed out by getInstance, which both Netonix drivers call.
 */
package net.dravevan.core.drivers.vendors.netonix;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.prompts.base.NetonixBasePrompt;
import net.dravevan.core.cli.prompts.configure.NetonixConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.NetonixEnablePrompt;
import net.dravevan.core.cli.prompts.section.NetonixSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class NetonixSwitchSpecification implements DeviceFamilySpecBuilder {

    /**
     * Matches the device asking for ENTER to confirm a configuration change, case-insensitively,
     * when that text sits within 150 characters of the end of the output. sendToContinue returns
     * null and continuesToPrompt returns false, so this terminator supplies no reply of its own
     * and does not report that a prompt follows.
     */
    private static final CliOutputTermination CONFIG_CHANGE_CONFIRM = new CliOutputTermination() {
        @Override
        public Pattern getRegex() {
            return Pattern.compile("(?i)ENTER to confirm configuration change.{0,150}$");
        }

        @Override
        public String sendToContinue() {
            return null;
        }

        @Override
        public boolean continuesToPrompt() {
            return false;
        }

        @Override
        public String getSpecificationName() {
            return NetonixSwitchSpecification.class.getSimpleName();
        }
    };

    /**
     * This field is declared after CONFIG_CHANGE_CONFIRM because static fields initialise in text
     * order. If it were moved above, build would read a null terminator.
     */
    private static final DeviceFamilySpecification instance =
            new NetonixSwitchSpecification().build();

    /**
     * The remover pairs each paginationRegex with the replaceWith that follows it. " --More--"
     * followed by exactly 9 spaces, or by exactly 13 spaces, is deleted. A marker with any other
     * number of trailing spaces is not matched by these two patterns.
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.NETONIX_SWITCH)
                .basePrompt(new NetonixBasePrompt())
                .enablePrompt(new NetonixEnablePrompt())
                .sectionPrompt(new NetonixSectionPrompt())
                .configurePrompt(new NetonixConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.NETONIX)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .outputTermination(CONFIG_CHANGE_CONFIRM)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex(" --More-- {9}")
                        .replaceWith("")
                        .paginationRegex(" --More-- {13}")
                        .replaceWith("")
                        .build())
                .build();
    }

    /**
     * Returns the same instance on every call.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
