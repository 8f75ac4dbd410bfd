/*
 * Builds one process-wide registry of base prompt definitions by creating 74 prompt objects from
 * the base package and handing each to the inherited registerPrompt method. The registry is
 * created eagerly during class initialization and reached only through getInstance, so the full
 * set is registered before any caller can obtain the object. Control runs one way: first access to
 * the class triggers the private constructor, which registers every prompt in the written order,
 * and callers then work with it through the methods PromptRegistry provides. The enable, configure
 * and section registries follow the same pattern, each with its own separate instance.
 */
package net.dravevan.core.cli.prompts.registries;

import net.dravevan.core.cli.prompts.PromptRegistry;
import net.dravevan.core.cli.prompts.base.ArubaWifiController1BasePrompt;
import net.dravevan.core.cli.prompts.base.ArubaWifiController2BasePrompt;
import net.dravevan.core.cli.prompts.base.AudiocodesMpPrompt;
import net.dravevan.core.cli.prompts.base.BrocadeFosPrompt;
import net.dravevan.core.cli.prompts.base.CienaPrompt;
import net.dravevan.core.cli.prompts.base.CiscoAsaBasePrompt;
import net.dravevan.core.cli.prompts.base.CiscoFireLinuxosPrompt;
import net.dravevan.core.cli.prompts.base.CiscoFxosPrompt;
import net.dravevan.core.cli.prompts.base.CiscoIePrompt;
import net.dravevan.core.cli.prompts.base.CiscoIosXrBasePrompt;
import net.dravevan.core.cli.prompts.base.CiscoWlcBasePrompt;
import net.dravevan.core.cli.prompts.base.CitrixNetscalerBasePrompt;
import net.dravevan.core.cli.prompts.base.CumulusLinuxBasePrompt;
import net.dravevan.core.cli.prompts.base.DlinkDxsBasePrompt;
import net.dravevan.core.cli.prompts.base.DlinkXstackPrompt;
import net.dravevan.core.cli.prompts.base.DragonwaveHorizonCompactPrompt;
import net.dravevan.core.cli.prompts.base.EdgecoreBasePrompt;
import net.dravevan.core.cli.prompts.base.ExablazeFusionBasePrompt;
import net.dravevan.core.cli.prompts.base.ExaltExtendairPrompt;
import net.dravevan.core.cli.prompts.base.ExtremeSlxosPrompt;
import net.dravevan.core.cli.prompts.base.ExtremeXosPrompt;
import net.dravevan.core.cli.prompts.base.ExtremewarePrompt;
import net.dravevan.core.cli.prompts.base.F5TmosBasePrompt;
import net.dravevan.core.cli.prompts.base.FiberhomeBasePrompt;
import net.dravevan.core.cli.prompts.base.FortinetFortiosPrompt;
import net.dravevan.core.cli.prompts.base.FreenasBasePrompt;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.base.H3cBasePrompt;
import net.dravevan.core.cli.prompts.base.HarmonicBasePrompt;
import net.dravevan.core.cli.prompts.base.Hp1920sBasePrompt;
import net.dravevan.core.cli.prompts.base.HpBladeSwitchPrompt;
import net.dravevan.core.cli.prompts.base.HpMsaStoragePrompt;
import net.dravevan.core.cli.prompts.base.HpeVirtualConnectPrompt;
import net.dravevan.core.cli.prompts.base.HuaweiVRPBasePrompt;
import net.dravevan.core.cli.prompts.base.IgnitenetFusionswitchBasePrompt;
import net.dravevan.core.cli.prompts.base.IgnitenetMetrolinqPrompt;
import net.dravevan.core.cli.prompts.base.InfinetWanflexPrompt;
import net.dravevan.core.cli.prompts.base.IptubeBasePrompt;
import net.dravevan.core.cli.prompts.base.JuniperJunosBasePrompt;
import net.dravevan.core.cli.prompts.base.LancomRouterPrompt;
import net.dravevan.core.cli.prompts.base.LancomSwitchBasePrompt;
import net.dravevan.core.cli.prompts.base.MeinbergLinuxBasePrompt;
import net.dravevan.core.cli.prompts.base.MicrosensBasePrompt;
import net.dravevan.core.cli.prompts.base.MikrotikRosPrompt;
import net.dravevan.core.cli.prompts.base.MlnxosBasePrompt;
import net.dravevan.core.cli.prompts.base.MoxaBasePrompt;
import net.dravevan.core.cli.prompts.base.NetgearMseriesBasePrompt;
import net.dravevan.core.cli.prompts.base.NetonixBasePrompt;
import net.dravevan.core.cli.prompts.base.NokiaIsamPrompt;
import net.dravevan.core.cli.prompts.base.NokiaTimosPrompt;
import net.dravevan.core.cli.prompts.base.NomadixAgBasePrompt;
import net.dravevan.core.cli.prompts.base.OmniswitchBasePrompt;
import net.dravevan.core.cli.prompts.base.OmnitronRuggednetBasePrompt;
import net.dravevan.core.cli.prompts.base.OpenwrtBasePrompt;
import net.dravevan.core.cli.prompts.base.OpnsenseBasePrompt;
import net.dravevan.core.cli.prompts.base.OvertureBasePrompt;
import net.dravevan.core.cli.prompts.base.PaloaltoPanosBasePrompt;
import net.dravevan.core.cli.prompts.base.PerleBasePrompt;
import net.dravevan.core.cli.prompts.base.PfsensePrompt;
import net.dravevan.core.cli.prompts.base.QuantaBasePrompt;
import net.dravevan.core.cli.prompts.base.RuckusApBasePrompt;
import net.dravevan.core.cli.prompts.base.ScreenosPrompt;
import net.dravevan.core.cli.prompts.base.SikluLinuxBasePrompt;
import net.dravevan.core.cli.prompts.base.SonicosPrompt;
import net.dravevan.core.cli.prompts.base.SophosUtmPrompt;
import net.dravevan.core.cli.prompts.base.TelcosysTmarcBasePrompt;
import net.dravevan.core.cli.prompts.base.TurrisLinuxPrompt;
import net.dravevan.core.cli.prompts.base.UbntEdgeOsBasePrompt;
import net.dravevan.core.cli.prompts.base.UbntEsBasePrompt;
import net.dravevan.core.cli.prompts.base.UbntGenericPrompt;
import net.dravevan.core.cli.prompts.base.UbntUdmBasePrompt;
import net.dravevan.core.cli.prompts.base.VyattaBasePrompt;
import net.dravevan.core.cli.prompts.base.VyosBasePrompt;
import net.dravevan.core.cli.prompts.base.WatchguardFirewarePrompt;

/**
 * Declared final with a private constructor, so no subclass or second instance can exist. All
 * storage and lookup come from PromptRegistry; this class only decides which base prompts are in
 * it.
 */
public final class BasePromptRegistry extends PromptRegistry {

    /**
     * Eager singleton. The JVM runs class initialization once and publishes the result to every
     * thread, so this constructor runs exactly once with no locking. Initialization happens on
     * first active use, which in practice is the first getInstance call, and all 74 prompts are
     * built at that moment. If any prompt constructor or registerPrompt throws, class
     * initialization fails. The first access then gets ExceptionInInitializerError and later
     * accesses get NoClassDefFoundError, so one throwing prompt makes the whole registry unusable.
     */
    private final static BasePromptRegistry instance = new BasePromptRegistry();

    /**
     * Runs once, from the static field initializer above. Each call creates a fresh prompt object
     * that only this registry refers to. The number of calls here matches the base-package
     * imports, and an import without a matching call registers nothing.
     */
    private BasePromptRegistry() {

        // Registrations execute top to bottom in the order written. Any effect of that order on
        // matching is decided by PromptRegistry, so check how it stores and searches prompts
        // before reordering or removing a line.
        registerPrompt(new ArubaWifiController1BasePrompt());
        registerPrompt(new ArubaWifiController2BasePrompt());
        registerPrompt(new AudiocodesMpPrompt());
        registerPrompt(new BrocadeFosPrompt());
        registerPrompt(new CienaPrompt());
        registerPrompt(new CiscoAsaBasePrompt());
        registerPrompt(new CiscoFxosPrompt());
        registerPrompt(new CiscoIePrompt());
        registerPrompt(new CiscoFireLinuxosPrompt());
        registerPrompt(new CiscoIosXrBasePrompt());
        registerPrompt(new CiscoWlcBasePrompt());
        registerPrompt(new CitrixNetscalerBasePrompt());
        registerPrompt(new CumulusLinuxBasePrompt());
        registerPrompt(new DlinkXstackPrompt());
        registerPrompt(new DragonwaveHorizonCompactPrompt());
        registerPrompt(new EdgecoreBasePrompt());
        registerPrompt(new ExablazeFusionBasePrompt());
        registerPrompt(new ExaltExtendairPrompt());
        registerPrompt(new ExtremeSlxosPrompt());
        registerPrompt(new ExtremewarePrompt());
        registerPrompt(new ExtremeXosPrompt());
        registerPrompt(new F5TmosBasePrompt());
        registerPrompt(new FortinetFortiosPrompt());
        // GenericBasePrompt is registered like every other entry, in the middle of the sequence
        // rather than at either end. Moving it changes only its position in the call order, which
        // matters only as far as PromptRegistry makes it.
        registerPrompt(new GenericBasePrompt());
        registerPrompt(new H3cBasePrompt());
        registerPrompt(new Hp1920sBasePrompt());
        registerPrompt(new HpBladeSwitchPrompt());
        registerPrompt(new HpeVirtualConnectPrompt());
        registerPrompt(new HpMsaStoragePrompt());
        registerPrompt(new HarmonicBasePrompt());
        registerPrompt(new HuaweiVRPBasePrompt());
        registerPrompt(new IgnitenetFusionswitchBasePrompt());
        registerPrompt(new IgnitenetMetrolinqPrompt());
        registerPrompt(new InfinetWanflexPrompt());
        registerPrompt(new JuniperJunosBasePrompt());
        registerPrompt(new LancomRouterPrompt());
        registerPrompt(new LancomSwitchBasePrompt());
        registerPrompt(new MikrotikRosPrompt());
        registerPrompt(new MlnxosBasePrompt());
        registerPrompt(new NetonixBasePrompt());
        registerPrompt(new NokiaTimosPrompt());
        registerPrompt(new NokiaIsamPrompt());
        registerPrompt(new NomadixAgBasePrompt());
        registerPrompt(new MoxaBasePrompt());
        registerPrompt(new OmniswitchBasePrompt());
        registerPrompt(new OmnitronRuggednetBasePrompt());
        registerPrompt(new OpnsenseBasePrompt());
        registerPrompt(new PaloaltoPanosBasePrompt());
        registerPrompt(new PerleBasePrompt());
        registerPrompt(new PfsensePrompt());
        registerPrompt(new RuckusApBasePrompt());
        registerPrompt(new ScreenosPrompt());
        registerPrompt(new SophosUtmPrompt());
        registerPrompt(new SonicosPrompt());
        registerPrompt(new TelcosysTmarcBasePrompt());
        registerPrompt(new TurrisLinuxPrompt());
        registerPrompt(new UbntEdgeOsBasePrompt());
        registerPrompt(new UbntEsBasePrompt());
        registerPrompt(new UbntGenericPrompt());
        registerPrompt(new VyattaBasePrompt());
        registerPrompt(new VyosBasePrompt());
        registerPrompt(new WatchguardFirewarePrompt());
        // From here to the end of the constructor the calls no longer follow alphabetical order.
        // As far as this class is concerned, a new entry can go anywhere in the list.
        registerPrompt(new QuantaBasePrompt());
        registerPrompt(new FreenasBasePrompt());
        registerPrompt(new MeinbergLinuxBasePrompt());
        registerPrompt(new NetgearMseriesBasePrompt());
        registerPrompt(new FiberhomeBasePrompt());
        registerPrompt(new DlinkDxsBasePrompt());
        registerPrompt(new MicrosensBasePrompt());
        registerPrompt(new OpenwrtBasePrompt());
        registerPrompt(new OvertureBasePrompt());
        registerPrompt(new IptubeBasePrompt());
        registerPrompt(new UbntUdmBasePrompt());
        // After this last call returns the constructor finishes, and only then is the static
        // instance field assigned. Code that runs after class initialization therefore sees all 74
        // registrations.
        registerPrompt(new SikluLinuxBasePrompt());
    }

    /**
     * Returns the same object on every call, with no null check or synchronization, because the
     * field was already filled during class initialization. The first call is what triggers that
     * initialization.
     */
    public static BasePromptRegistry getInstance() {
        return instance;
    }
}
