/*
 * Builds a single registry of configure-mode prompts by registering 24 prompt objects from the
 * configure package during class initialization, and exposes it through getInstance. Its contents
 * are independent of the base registry. Some classes here have no base counterpart, and most base
 * entries have none here, so callers must not assume that every base prompt has a configure form.
 */
package net.dravevan.core.cli.prompts.registries;

import net.dravevan.core.cli.prompts.PromptRegistry;
import net.dravevan.core.cli.prompts.configure.A10ConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.ArubaWifiController1ConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.ArubaWifiController2ConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.AudiocodesMediantConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.CiscoAsaConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.CiscoAsaTdConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.CiscoIosConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.CiscoIosXrConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.DlinkDxsConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.EdgecoreConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.FiberhomeConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.FiberstoreSwitch2ConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.Hp1920sConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.IgnitenetFusionswitchConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.JuniperJunosConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.MlnxosConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.NetgearMseriesConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.NetonixConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.Planet3ConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.QuantaConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.TplinkSwitchConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.UbntEsConfigurePrompt;
import net.dravevan.core.cli.prompts.configure.UbntUfiberConfigurePrompt;

public final class ConfigurePromptRegistry extends PromptRegistry {

    /**
     * Filled eagerly once, when the class is first initialized. An exception from any prompt
     * constructor leaves the class unusable, so every later access fails with
     * NoClassDefFoundError.
     */
    private final static ConfigurePromptRegistry instance = new ConfigurePromptRegistry();

    /**
     * Private, so this single instance is the only one. Each registerPrompt call adds a new object
     * owned by this registry, and the calls run in the order shown.
     */
    private ConfigurePromptRegistry() {

        registerPrompt(new ArubaWifiController1ConfigurePrompt());
        registerPrompt(new ArubaWifiController2ConfigurePrompt());
        registerPrompt(new AudiocodesMediantConfigurePrompt());
        registerPrompt(new CiscoAsaConfigurePrompt());
        registerPrompt(new CiscoAsaTdConfigurePrompt());
        registerPrompt(new CiscoIosConfigurePrompt());
        registerPrompt(new CiscoIosXrConfigurePrompt());
        registerPrompt(new EdgecoreConfigurePrompt());
        registerPrompt(new FiberstoreSwitch2ConfigurePrompt());
        registerPrompt(new GenericConfigurePrompt());
        registerPrompt(new Hp1920sConfigurePrompt());
        registerPrompt(new IgnitenetFusionswitchConfigurePrompt());
        registerPrompt(new JuniperJunosConfigurePrompt());
        registerPrompt(new MlnxosConfigurePrompt());
        registerPrompt(new NetonixConfigurePrompt());
        registerPrompt(new UbntEsConfigurePrompt());
        registerPrompt(new UbntUfiberConfigurePrompt());
        registerPrompt(new QuantaConfigurePrompt());
        registerPrompt(new TplinkSwitchConfigurePrompt());
        // The call order does not follow the alphabetical import order. This entry comes near the
        // end even though its import is listed first, so position in the import list says nothing
        // about registration order.
        registerPrompt(new A10ConfigurePrompt());
        registerPrompt(new NetgearMseriesConfigurePrompt());
        registerPrompt(new FiberhomeConfigurePrompt());
        registerPrompt(new DlinkDxsConfigurePrompt());
        registerPrompt(new Planet3ConfigurePrompt());
    }

    /**
     * Hands out the shared instance. Repeated calls return the identical object, which already
     * holds all 24 prompts.
     */
    public static ConfigurePromptRegistry getInstance() {
        return instance;
    }
}
