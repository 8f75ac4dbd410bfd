/*
 * Builds the single DeviceFamilySpecification shared by the ProCurve drivers, for both the Aruba
 * and HP ProCurve device types, with generic prompts and commands and paging support. It registers
 * the main-menu and stack-selection screens, plus a handler that drives the expect session past
 * them to the CLI prompt. The spec is built during class initialisation and handed out through
 * getInstance.
 */
package net.dravevan.core.drivers.vendors.procurve;

import java.util.regex.Pattern;

import net.sf.expectit.MultiResult;
import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.menu.registry.ProcurveMainMenu;
import net.dravevan.core.cli.menu.registry.ProcurveStackSelectionMenu;
import net.dravevan.core.cli.prompt.SimplePromptRegexBuilder;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Standard ProCurve devicefamily specification.
 */
public final class ProcurveSpecification implements DeviceFamilySpecBuilder {

    private static final Logger log = LoggerFactory.getLogger(ProcurveSpecification.class);

    /**
     * Compiled once from the menu registry classes. They serve both as menu regexes in the spec
     * and as tests inside the handler.
     */
    private static final Pattern MENU_PATTERN = new ProcurveMainMenu().getMenuPattern();
    private static final Pattern STACK_SELECTION_PATTERN = new ProcurveStackSelectionMenu().getMenuPattern();

    /**
     * Must stay below MENU_PATTERN and STACK_SELECTION_PATTERN. Static fields initialise in
     * textual order, so moving this line up would make build() register null menu regexes.
     */
    private static final DeviceFamilySpecification instance = new ProcurveSpecification().build();

    /**
     * Takes the expect session and the text read so far. The prompt regex is rebuilt from instance
     * on each call, and instance is already assigned by the time a handler runs. If menuData
     * contains both screens, both blocks run in order and the second result replaces the first.
     */
    private DeviceFamilySpecification.MenuHandler menuHandler = (expect, menuData) -> {
        Pattern prompt = Pattern.compile(SimplePromptRegexBuilder.builder()
                .driverSpec(instance).build().getFullPromptRegex());
        // Stays null when neither screen appears in menuData, which is then returned unchanged.
        // Otherwise the result is the text read before the final match plus the matched text.
        Result afterMenu = null;
        if (MENU_PATTERN.matcher(menuData).find()) {
            log.debug("Found menu, resolving it");
            // go to CLI from menu
            expect.send("5");

            // anyOf yields one result per matcher in the order given, so index 0 is the prompt. If
            // it did not succeed, the stack-selection screen came up and ENTER is sent to pass it.
            MultiResult r = expect.expect(Matchers.anyOf(new TailingRegexp(prompt), Matchers.regexp(STACK_SELECTION_PATTERN)));

            if (r.getResults().get(0).isSuccessful()) {
                afterMenu = r;
            } else {
                // send ENTER and expect prompt
                expect.sendLine();
                afterMenu = expect.expect(new TailingRegexp(prompt));
            }
        }

        if (STACK_SELECTION_PATTERN.matcher(menuData).find()) {
            log.debug("Found stack selection, resolving it");
            // get the first stack member
            expect.sendLine();
            // If index 0 succeeds, the prompt followed ENTER directly. Otherwise the main menu
            // came next and is left with the same "5" send as the first block.
            MultiResult r = expect.expect(Matchers.anyOf(new TailingRegexp(prompt), Matchers.regexp(MENU_PATTERN)));

            if (r.getResults().get(0).isSuccessful()) {
                afterMenu = r;
            } else {
                log.debug("Found menu, resolving it");
                // go to CLI from menu
                expect.send("5");
                afterMenu = expect.expect(new TailingRegexp(prompt));
            }
        }

        // failsafe - if there is no result from expect just return the data as is
        return afterMenu == null ? menuData : afterMenu.getBefore() + afterMenu.group();
    };

    private DeviceFamilySpecification build() {
        // Both Aruba- and HP-branded ProCurve types map to this one spec. The pagination string
        // contains no regex metacharacters, so the remover matches that banner literally and
        // replaces each occurrence with an empty string.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ARUBA_PROCURVE)
                .compatibleDevice(DeviceType.HP_PROCURVE)
                .menuRegex(MENU_PATTERN)
                .menuRegex(STACK_SELECTION_PATTERN)
                .menuHandler(menuHandler)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.PAGE_LINE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("-- MORE --, next page: Space, next line: Enter, quit: Control-C")
                        .replaceWith("")
                        .build())
                .build();
    }

    /**
     * Returns the same shared object on every call; no new spec is built.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
