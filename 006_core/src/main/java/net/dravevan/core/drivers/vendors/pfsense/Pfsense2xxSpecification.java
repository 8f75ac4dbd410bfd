/*
 * Builds the single shared pfSense 2.x specification, including how to get past the console menu.
 * MENU_PATTERN comes from the pfSense menu definition and becomes the spec's menu regex. A handler
 * picks the shell entry and then waits for the base prompt taken from the finished instance.
 * Enable and configure modes are off, and paging is not used.
 */
package net.dravevan.core.drivers.vendors.pfsense;

import java.util.regex.Pattern;

import net.sf.expectit.Result;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.menu.registry.Pfsense2xxMenu;
import net.dravevan.core.cli.prompts.base.PfsensePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class Pfsense2xxSpecification implements DeviceFamilySpecBuilder {

    /**
     * Must stay declared before instance: static fields initialise in textual order, and build
     * reads MENU_PATTERN, so moving it below would leave it null during build.
     */
    private static final Pattern MENU_PATTERN = new Pfsense2xxMenu().getMenuPattern();

    private static final DeviceFamilySpecification instance = new Pfsense2xxSpecification().build();

    // Leaves the console menu through its shell option (8) and returns the output up to the shell prompt
    private DeviceFamilySpecification.MenuHandler menuHandler = (expect, menuData) -> {
        // Menu data that does not contain the menu pattern is returned unchanged, and nothing is
        // sent.
        if (MENU_PATTERN.matcher(menuData).find()) {
            expect.sendLine("8");
            // Reads the static instance when the handler runs, which is after class initialisation
            // has set it. The wait ends when the base prompt appears at the tail of the output,
            // and the text before it plus the prompt itself is returned.
            Result r = expect.expect(new TailingRegexp(instance.getBasePrompt().getPromptRegex()));
            return r.getBefore() + r.group();
        } else {return menuData;}
    };

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.PFSENSE_2)
                .menuRegex(MENU_PATTERN)
                .menuHandler(menuHandler)
                .basePrompt(new PfsensePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return Pfsense2xxSpecification.instance;
    }

}
