/*
 * Builds a single registry of enable-mode prompts by registering 35 prompt objects from the enable
 * package when the class is first initialized. Callers reach it only through getInstance. It is a
 * separate object from the base, configure and section registries, and this class shares no state
 * with them. Adding an enable prompt takes an import plus a registerPrompt call in the
 * constructor. Everything about how the prompts are stored and matched comes from PromptRegistry.
 */
package net.dravevan.core.cli.prompts.registries;

import net.dravevan.core.cli.prompts.PromptRegistry;
import net.dravevan.core.cli.prompts.enable.ArubaWifiController1EnablePrompt;
import net.dravevan.core.cli.prompts.enable.ArubaWifiController2EnablePrompt;
import net.dravevan.core.cli.prompts.enable.CiscoAsaEnablePrompt;
import net.dravevan.core.cli.prompts.enable.CiscoAsaTdEnablePrompt;
import net.dravevan.core.cli.prompts.enable.CiscoFirepowerTdmEnablePrompt;
import net.dravevan.core.cli.prompts.enable.CiscoIosXrEnablePrompt;
import net.dravevan.core.cli.prompts.enable.CitrixNetscalerEnablePrompt;
import net.dravevan.core.cli.prompts.enable.CumulusLinuxEnablePrompt;
import net.dravevan.core.cli.prompts.enable.DlinkDxsEnablePrompt;
import net.dravevan.core.cli.prompts.enable.EdgecoreEnablePrompt;
import net.dravevan.core.cli.prompts.enable.ExablazeFusionEnablePrompt;
import net.dravevan.core.cli.prompts.enable.F5TmosEnablePrompt;
import net.dravevan.core.cli.prompts.enable.FiberhomeEnablePrompt;
import net.dravevan.core.cli.prompts.enable.FreenasEnablePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.enable.H3cEnablePrompt;
import net.dravevan.core.cli.prompts.enable.HarmonicEnablePrompt;
import net.dravevan.core.cli.prompts.enable.Hp1920sEnablePrompt;
import net.dravevan.core.cli.prompts.enable.HuaweiVRPEnablePrompt;
import net.dravevan.core.cli.prompts.enable.IgnitenetFusionswitchEnablePrompt;
import net.dravevan.core.cli.prompts.enable.IptubeEnablePrompt;
import net.dravevan.core.cli.prompts.enable.JuniperJunosEnablePrompt;
import net.dravevan.core.cli.prompts.enable.MeinbergLinuxEnablePrompt;
import net.dravevan.core.cli.prompts.enable.MlnxosEnablePrompt;
import net.dravevan.core.cli.prompts.enable.MoxaEnablePrompt;
import net.dravevan.core.cli.prompts.enable.NetgearMseriesEnablePrompt;
import net.dravevan.core.cli.prompts.enable.NetonixEnablePrompt;
import net.dravevan.core.cli.prompts.enable.OpnsenseEnablePrompt;
import net.dravevan.core.cli.prompts.enable.PaloaltoPanosEnablePrompt;
import net.dravevan.core.cli.prompts.enable.QuantaEnablePrompt;
import net.dravevan.core.cli.prompts.enable.TelcosysTmarcEnablePrompt;
import net.dravevan.core.cli.prompts.enable.UbntEdgeOsEnablePrompt;
import net.dravevan.core.cli.prompts.enable.UbntEsEnablePrompt;
import net.dravevan.core.cli.prompts.enable.VyattaEnablePrompt;
import net.dravevan.core.cli.prompts.enable.VyosEnablePrompt;

public final class EnablePromptRegistry extends PromptRegistry {

    /**
     * Created during class initialization, which the JVM performs once and publishes to all
     * threads, so no locking is needed. A throwing prompt constructor turns the first access into
     * ExceptionInInitializerError and every later access into NoClassDefFoundError.
     */
    private final static EnablePromptRegistry instance = new EnablePromptRegistry();

    /**
     * Unlike the other registries, this constructor starts registering on its first line, with no
     * blank line before. Each call creates a fresh prompt, and the calls execute in the order
     * written.
     */
    private EnablePromptRegistry() {
        registerPrompt(new ArubaWifiController1EnablePrompt());
        registerPrompt(new ArubaWifiController2EnablePrompt());
        registerPrompt(new CiscoAsaEnablePrompt());
        registerPrompt(new CiscoAsaTdEnablePrompt());
        registerPrompt(new CiscoFirepowerTdmEnablePrompt());
        registerPrompt(new CiscoIosXrEnablePrompt());
        registerPrompt(new CitrixNetscalerEnablePrompt());
        registerPrompt(new EdgecoreEnablePrompt());
        registerPrompt(new ExablazeFusionEnablePrompt());
        registerPrompt(new F5TmosEnablePrompt());
        registerPrompt(new GenericEnablePrompt());
        registerPrompt(new H3cEnablePrompt());
        registerPrompt(new HarmonicEnablePrompt());
        registerPrompt(new HuaweiVRPEnablePrompt());
        registerPrompt(new Hp1920sEnablePrompt());
        registerPrompt(new IgnitenetFusionswitchEnablePrompt());
        registerPrompt(new JuniperJunosEnablePrompt());
        registerPrompt(new MlnxosEnablePrompt());
        registerPrompt(new NetonixEnablePrompt());
        registerPrompt(new MoxaEnablePrompt());
        registerPrompt(new OpnsenseEnablePrompt());
        registerPrompt(new PaloaltoPanosEnablePrompt());
        registerPrompt(new TelcosysTmarcEnablePrompt());
        registerPrompt(new UbntEdgeOsEnablePrompt());
        registerPrompt(new UbntEsEnablePrompt());
        registerPrompt(new VyattaEnablePrompt());
        registerPrompt(new VyosEnablePrompt());
        // From this entry to the end of the constructor the list is not alphabetical. The position
        // of a new line here affects only its place in the registration sequence.
        registerPrompt(new QuantaEnablePrompt());
        registerPrompt(new CumulusLinuxEnablePrompt());
        registerPrompt(new FreenasEnablePrompt());
        registerPrompt(new MeinbergLinuxEnablePrompt());
        registerPrompt(new NetgearMseriesEnablePrompt());
        registerPrompt(new FiberhomeEnablePrompt());
        registerPrompt(new DlinkDxsEnablePrompt());
        // Last registration. Once it returns, the constructor ends and the static field receives
        // the finished registry with all 35 prompts.
        registerPrompt(new IptubeEnablePrompt());
    }

    /**
     * Always returns the one eagerly built instance. The first call is what triggers class
     * initialization and therefore all 35 registrations.
     */
    public static EnablePromptRegistry getInstance() {
        return instance;
    }
}
