/*
 * Holds the one DeviceFamilySpecification for EDGECORE_SWITCH_1, built when the class is
 * initialised from the Edgecore base, enable, section and configure prompts and the device type.
 * Only the static initialiser calls the private constructor; it passes the values to
 * EdgecoreSwitchSpecification, whose build() assembles the spec, and the builder object is then
 * dropped. getInstance hands back that same object on every call, so the Switch 1 drivers share
 * it.
 */
package net.dravevan.core.drivers.vendors.edgecore;

import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.cli.prompts.base.EdgecoreBasePrompt;
import net.dravevan.core.cli.prompts.configure.EdgecoreConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.EdgecoreEnablePrompt;
import net.dravevan.core.cli.prompts.section.EdgecoreSectionPrompt;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class EdgecoreSwitch1Specification extends EdgecoreSwitchSpecification implements DeviceFamilySpecBuilder {

  private static final PromptDefinition basePrompt = new EdgecoreBasePrompt();

  private static final PromptDefinition enabledPrompt = new EdgecoreEnablePrompt();

  private static final PromptDefinition sectionPrompt = new EdgecoreSectionPrompt();

  private static final PromptDefinition configurePrompt = new EdgecoreConfigurePrompt();

  private static final DeviceType deviceType = DeviceType.EDGECORE_SWITCH_1;

  /**
   * Must stay below the prompt fields: static fields initialise in text order, so moving this line
   * up would pass null prompts into build().
   */
  private static final DeviceFamilySpecification instance = new EdgecoreSwitch1Specification(
      basePrompt,
      enabledPrompt,
      sectionPrompt,
      configurePrompt,
      deviceType).build();

  private EdgecoreSwitch1Specification(
      final PromptDefinition basePrompt,
      final PromptDefinition enabledPrompt,
      final PromptDefinition sectionPrompt,
      final PromptDefinition configurePrompt,
      final DeviceType deviceType) {

    super(basePrompt, enabledPrompt, sectionPrompt, configurePrompt, deviceType);
  }

  public static DeviceFamilySpecification getInstance() {
    return instance;
  }

}
