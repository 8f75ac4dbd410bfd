/*
 * Builds, once at class load, the HP BladeSystem specification shared by its backup and discovery
 * drivers. It uses the generic base prompt, declares enable and configure modes unsupported, and
 * sets how the '--More--' paging banner is removed. getInstance returns that one object.
 */
package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * HP Bladesystem specification
 *
 */
public final class HpBladesystemSpecification implements DeviceFamilySpecBuilder {

    /**
     * Created eagerly through a throwaway instance, because build is an instance method.
     */
    private static final DeviceFamilySpecification instance = new HpBladesystemSpecification().build();


    /**
     * The (?m) flag lets '^' anchor at a line start, and (?-m) then switches multiline back off.
     * The remover deletes a line of optional spaces, '--More--', a parenthesised note, and the
     * following line of one or more spaces; for example, '  --More-- (x) \n  \n' becomes ''.
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.HP_BLADESYSTEM)
                .basePrompt(new GenericBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_2)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m) *--More-- *\\(.+\\) *\\n +\\n")
                        .replaceWith("")
                        .build())
                .build();
    }

    /**
     * Returns the same instance to every caller.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
