package net.dravevan.core.drivers.vendors.hp;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.prompts.base.HpMsaStoragePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class HpMsaStorageSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new HpMsaStorageSpecification().build();

    /**
     * Kept as an instance field, set in the constructor before build() reads it. As a static
     * declared after instance, it would still be null when instance is built.
     */
    private DeviceFamilySpecification.PagingDetectionHook PAGING_DETECTION_HOOK = (expect, fullDevicePrompt) -> {
        // Reads the pager state. "Enabled", "enabled", "Enable" or "enable" means paging is on.
        // Anything else, such as "Disabled", means paging is off.
        expect.sendLine("show cli-parameters");

        // group(1) - Pager: <X>
        Result r = expect.expect(Matchers.regexp("Pager:\\h+(.+)"));

        // Wait for the trailing prompt
        expect.expect(new TailingRegexp(fullDevicePrompt));

        // Is the Pagination enabled or disabled, based on response from the device
        return r.group(1).matches("[Ee]nabled?");
    };

    private DeviceFamilySpecification build() {
        // The remover deletes the pager text plus exactly 168 or 169 trailing spaces. With any
        // other count, the text stays in the output.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.HP_MSA_STORAGE)
                .basePrompt(new HpMsaStoragePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.MUST_BE_DISCOVERED)
                .pagingDetectionHook(PAGING_DETECTION_HOOK)
                .pagination(CommonPagination.ANY_KEY_TO_CONTINUE)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("Press any key to continue \\(Q to quit\\) {168,169}")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
