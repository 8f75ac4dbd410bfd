package net.dravevan.core.drivers.vendors.ubnt;

import com.google.common.collect.Sets;

import java.util.Set;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.cli.prompts.base.UbntEdgeOsBasePrompt;
import net.dravevan.core.cli.prompts.enable.UbntEdgeOsEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingSuffix;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * EdgeOS device family specification. Compatible with all EdgeOS devices.
 */
public class UbntEdgeOsSpecification implements DeviceFamilySpecBuilder {

    /**
     * UBNT_ER and UBNT_EDGEOS share one specification. The enable command is given and both
     * configure arguments are null, so configure mode stays off. Sets.newHashSet collapses
     * duplicates and does not keep order.
     */
    private static final DeviceFamilySpecification instance = new UbntEdgeOsSpecification()
            .build(Sets.newHashSet(DeviceType.UBNT_ER, DeviceType.UBNT_EDGEOS),
                    DeviceEnableCommand.UBNT_EDGEOS, new UbntEdgeOsEnablePrompt(),
                    null, null);

    /**
     * Builds the specification with all the required parts.
     *
     * @param deviceTypes          device types this specification is compatible with
     * @param enableCommand        enable command (can be null if no support is given)
     * @param enablePrompt         enable prompt (can be null if no support is given)
     * @param configureCommand     configure command (can be null if no support is given)
     * @param configurePrompt      configure prompt (can be null if no support is given)
     *
     * @return specification definition
     */
    DeviceFamilySpecification build(Set<DeviceType> deviceTypes, DeviceEnableCommand enableCommand,
                                    PromptDefinition enablePrompt,
                                    DeviceConfigureCommand configureCommand, PromptDefinition configurePrompt) {
        // Package-private so a variant can be built with other modes. The base prompt and
        // pagination are always the same, whatever the arguments.
        DeviceFamilySpecification.DeviceFamilySpecificationBuilder builder = DeviceFamilySpecification.builder()
                .compatibleDevices(deviceTypes)
                .basePrompt(new UbntEdgeOsBasePrompt());

        // The enable prompt is applied only together with the command. A prompt passed with a null
        // command is ignored, and supportsEnableMode is then never set.
        if (enableCommand != null) {
            builder
                    .supportsEnableMode(true)
                    .enableCommand(enableCommand)
                    .enablePrompt(enablePrompt);
        }

        // Same rule as enable: the configure prompt takes effect only when a configure command is
        // given.
        if (configureCommand != null) {
            builder
                    .supportsConfigureMode(true)
                    .configureCommand(configureCommand)
                    .configurePrompt(configurePrompt);
        }

        // Paging is always on, and the PIPE_MORE suffix is appended to output commands. The
        // remover deletes the pager marker with an optional trailing space and its newline, e.g.
        // "--More-- \n" becomes "".
        builder
                .usesPagination(CliPagingUsed.YES)
                .outputPagingSuffix(CliPagingSuffix.PIPE_MORE)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                .paginationRegex("--More-- ?\\n")
                                .replaceWith("")
                                .build()
                );

        return builder.build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
