/*
 * Builds a single registry of section prompts by registering 21 prompt objects from the section
 * package during class initialization, and returns it through getInstance. It follows the same
 * eager-singleton pattern as the other registries and keeps its own separate set of prompts.
 */
package net.dravevan.core.cli.prompts.registries;

import net.dravevan.core.cli.prompts.PromptRegistry;
import net.dravevan.core.cli.prompts.section.ArubaWifiController1SectionPrompt;
import net.dravevan.core.cli.prompts.section.ArubaWifiController2SectionPrompt;
import net.dravevan.core.cli.prompts.section.CiscoAsaSectionPrompt;
import net.dravevan.core.cli.prompts.section.CiscoIosSectionPrompt;
import net.dravevan.core.cli.prompts.section.CiscoIosXrSectionPrompt;
import net.dravevan.core.cli.prompts.section.DlinkDxsSectionPrompt;
import net.dravevan.core.cli.prompts.section.EdgecoreSectionPrompt;
import net.dravevan.core.cli.prompts.section.FiberhomeSectionPrompt;
import net.dravevan.core.cli.prompts.section.FiberstoreSwitch2SectionPrompt;
import net.dravevan.core.cli.prompts.section.FortinetFortiosSectionPrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.cli.prompts.section.H3cSectionPrompt;
import net.dravevan.core.cli.prompts.section.Hp1920sSectionPrompt;
import net.dravevan.core.cli.prompts.section.HuaweiVRPSectionPrompt;
import net.dravevan.core.cli.prompts.section.IgnitenetFusionswitchSectionPrompt;
import net.dravevan.core.cli.prompts.section.MlnxosSectionPrompt;
import net.dravevan.core.cli.prompts.section.NetgearMseriesSectionPrompt;
import net.dravevan.core.cli.prompts.section.NetonixSectionPrompt;
import net.dravevan.core.cli.prompts.section.QuantaSectionPrompt;
import net.dravevan.core.cli.prompts.section.TplinkSwitchSectionPrompt;
import net.dravevan.core.cli.prompts.section.UbntEsSectionPrompt;

public final class SectionPromptRegistry extends PromptRegistry {

    /**
     * Assigned once, when the class is initialized. If a prompt constructor throws, this class
     * stays unusable and later accesses fail with NoClassDefFoundError.
     */
    private final static SectionPromptRegistry instance = new SectionPromptRegistry();

    /**
     * Private, so no other instance exists. Registration runs top to bottom, and any effect of
     * order is decided by PromptRegistry.
     */
    private SectionPromptRegistry() {

        registerPrompt(new ArubaWifiController1SectionPrompt());
        registerPrompt(new ArubaWifiController2SectionPrompt());
        registerPrompt(new CiscoAsaSectionPrompt());
        registerPrompt(new CiscoIosSectionPrompt());
        registerPrompt(new CiscoIosXrSectionPrompt());
        registerPrompt(new EdgecoreSectionPrompt());
        registerPrompt(new FiberstoreSwitch2SectionPrompt());
        registerPrompt(new GenericSectionPrompt());
        registerPrompt(new H3cSectionPrompt());
        registerPrompt(new Hp1920sSectionPrompt());
        registerPrompt(new HuaweiVRPSectionPrompt());
        registerPrompt(new IgnitenetFusionswitchSectionPrompt());
        registerPrompt(new MlnxosSectionPrompt());
        registerPrompt(new NetonixSectionPrompt());
        registerPrompt(new UbntEsSectionPrompt());
        registerPrompt(new QuantaSectionPrompt());
        registerPrompt(new TplinkSwitchSectionPrompt());
        registerPrompt(new NetgearMseriesSectionPrompt());
        registerPrompt(new FiberhomeSectionPrompt());
        registerPrompt(new DlinkDxsSectionPrompt());
        // The final registration. Only after it returns is the static instance assigned, so
        // getInstance never hands out a registry holding fewer than all 21 prompts.
        registerPrompt(new FortinetFortiosSectionPrompt());
    }

    /**
     * Returns the shared instance. Every call yields the same object.
     */
    public static SectionPromptRegistry getInstance() {
        return instance;
    }
}
