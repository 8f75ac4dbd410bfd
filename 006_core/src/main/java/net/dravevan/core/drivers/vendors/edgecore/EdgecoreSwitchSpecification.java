/*
 * Builds a DeviceFamilySpecification from the prompts and device type a subclass passes to the
 * constructor, adding what both Edgecore families share: enable and configure modes with the
 * generic commands, and paging with two pagination kinds plus a remover for their markers.
 * Subclasses call build() once, from their static initialiser.
 */
package net.dravevan.core.drivers.vendors.edgecore;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

abstract class EdgecoreSwitchSpecification {

  private final PromptDefinition basePrompt;
  private final PromptDefinition enabledPrompt;
  private final PromptDefinition sectionPrompt;
  private final PromptDefinition configurePrompt;
  private final DeviceType deviceType;

  DeviceFamilySpecification build() {
    // In each remover regex the {n} quantifier binds only to the space before it, so the first
    // needs exactly 69 trailing spaces and the second exactly 10 after ---More---; both are
    // replaced with an empty string.
    return DeviceFamilySpecification.builder()
        .compatibleDevice(this.deviceType)
        .basePrompt(this.basePrompt)
        .enablePrompt(this.enabledPrompt)
        .sectionPrompt(this.sectionPrompt)
        .configurePrompt(this.configurePrompt)
        .supportsEnableMode(true)
        .enableCommand(DeviceEnableCommand.GENERIC)
        .supportsConfigureMode(true)
        .configureCommand(DeviceConfigureCommand.GENERIC)
        .usesPagination(CliPagingUsed.YES)
        .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
        .pagination(CommonPagination.PAGE_LINE_QUIT)
        .paginationRemover(PaginationRemoverImpl.builder()
            .paginationRegex("---.+page.+line.+--- {69}")
            .replaceWith("")
            .paginationRegex("---More--- {10}")
            .replaceWith("")
            .build()
        )
        .build();
  }

  /**
   * Public, but the class is package-private and abstract, so only subclasses in this package
   * reach it.
   */
  public EdgecoreSwitchSpecification(
      final PromptDefinition basePrompt,
      final PromptDefinition enabledPrompt,
      final PromptDefinition sectionPrompt,
      final PromptDefinition configurePrompt,
      final DeviceType deviceType) {

    this.basePrompt = basePrompt;
    this.enabledPrompt = enabledPrompt;
    this.sectionPrompt = sectionPrompt;
    this.configurePrompt = configurePrompt;
    this.deviceType = deviceType;
  }

}
