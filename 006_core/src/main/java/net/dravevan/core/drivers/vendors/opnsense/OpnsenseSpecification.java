/*
 * Describes the OPNsense family, including how to get past its console menu. The menu pattern
 * comes from OpnsenseMenu, and the handler only acts when the received text matches it. The family
 * supports enable mode through the generic Linux enable command, has no configure mode and no
 * paging. A single instance built at class load is shared by both OPNsense drivers.
 */
package net.dravevan.core.drivers.vendors.opnsense;

import java.util.regex.Pattern;

import net.sf.expectit.Result;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.menu.registry.OpnsenseMenu;
import net.dravevan.core.cli.prompts.base.OpnsenseBasePrompt;
import net.dravevan.core.cli.prompts.enable.OpnsenseEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class OpnsenseSpecification implements DeviceFamilySpecBuilder {

    /**
     * Must stay declared above instance. Static initialisers run in text order, so build() would
     * otherwise read a null MENU_PATTERN.
     */
    private static final Pattern MENU_PATTERN = new OpnsenseMenu().getMenuPattern();

    /**
     * The handler lambda refers to instance, which is still null while build() runs. It is only
     * dereferenced when the handler is invoked after class initialisation.
     */
    private static final DeviceFamilySpecification instance = new OpnsenseSpecification().build();

    // Leaves the menu by choosing option 8 (shell) and waits for the enable prompt
    private DeviceFamilySpecification.MenuHandler menuHandler = (expect, menuData) -> {
        // Text that does not match the menu is returned unchanged, and nothing is sent to the
        // device.
        if (MENU_PATTERN.matcher(menuData).find()) {
            expect.sendLine("8");

            // TailingRegexp is built from the enable prompt's regex, taken from the finished
            // specification.
            Result r = expect.expect(new TailingRegexp(instance.getEnablePrompt().getPromptRegex()));

            // Returns the output before the prompt joined with the matched prompt, so the caller
            // sees everything read, including the prompt.
            return r.getBefore() + r.group();
        } else {
            return menuData;
        }
    };

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.OPNSENSE)
                .menuRegex(MENU_PATTERN)
                .menuHandler(menuHandler)
                .basePrompt(new OpnsenseBasePrompt())
                .enablePrompt(new OpnsenseEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.LINUX_GENERIC)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
