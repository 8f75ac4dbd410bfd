/*
 * Builds, once at class load, the DeviceFamilySpecification shared by the IPTube backup and
 * discovery drivers. It sets the base and enable prompts, enable mode entered with
 * DeviceEnableCommand.IPTUBE, no configure mode, and a BASIC_MORE_VARIANT_1 pager whose marker
 * lines the remover deletes from output.
 */
package net.dravevan.core.drivers.vendors.iptube;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.IptubeBasePrompt;
import net.dravevan.core.cli.prompts.enable.IptubeEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class IptubeSpecification implements DeviceFamilySpecBuilder {

    /**
     * Created eagerly in the static initializer, so every getInstance call returns this same
     * object.
     */
    private static final DeviceFamilySpecification instance = new IptubeSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.IPTUBE)
                .basePrompt(new IptubeBasePrompt())
                .enablePrompt(new IptubeEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.IPTUBE)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?im)^#-+\\h*More\\h*-+#\\h{0,4}$\\n\\h{12}\\n").replaceWith("").build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
