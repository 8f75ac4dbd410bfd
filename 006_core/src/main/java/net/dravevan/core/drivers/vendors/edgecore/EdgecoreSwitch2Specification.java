/*
 * Holds the one DeviceFamilySpecification for EDGECORE_SWITCH_2, built when the class is
 * initialised; unlike Switch 1 it uses the Generic base, enable, section and configure prompts.
 * Only the static initialiser calls the private constructor, which hands the values to
 * EdgecoreSwitchSpecification for build(), and the builder object is then dropped. getInstance
 * hands back that same object on every call, so the Switch 2 drivers share it.
 */
package net.dravevan.core.drivers.vendors.edgecore;

import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class EdgecoreSwitch2Specification extends EdgecoreSwitchSpecification implements DeviceFamilySpecBuilder {

  private static final PromptDefinition basePrompt = new GenericBasePrompt();

  private static final PromptDefinition enabledPrompt = new GenericEnablePrompt();

  private static final PromptDefinition sectionPrompt = new GenericSectionPrompt();

  private static final PromptDefinition configurePrompt = new GenericConfigurePrompt();

  private static final DeviceType deviceType = DeviceType.EDGECORE_SWITCH_2;

  /**
   * Must stay below the prompt fields: static fields initialise in text order, so moving this line
   * up would pass null prompts into build().
   */
  private static final DeviceFamilySpecification instance = new EdgecoreSwitch2Specification(
      basePrompt,
      enabledPrompt,
      sectionPrompt,
      configurePrompt,
      deviceType).build();

  private EdgecoreSwitch2Specification(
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
