/*
 * Builds one registry of CLI device family specifications and answers which specification handles
 * a given DeviceType. The static initializer runs the private constructor. The constructor takes
 * each specification object from its class's getInstance() and passes it to
 * registerDeviceSpecification, which adds it to a set and indexes it under every device type it
 * reports as compatible. The holder never writes to either collection after construction, so
 * getDeviceSpecificationOf and the two getters read the state fixed during class initialization.
 * Registration is a sequence of map puts, so the constructor's order decides which specification
 * owns a type claimed by more than one.
 */
package net.dravevan.core.drivers.definitions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.dravevan.core.drivers.vendors._3com._3comLockedSpecification;
import net.dravevan.core.drivers.vendors._3com._3comSpecification;
import net.dravevan.core.drivers.vendors._6wind._6windTurboRouterSpecification;
import net.dravevan.core.drivers.vendors.a10.A10Specification;
import net.dravevan.core.drivers.vendors.adit.AditSpecification;
import net.dravevan.core.drivers.vendors.adtran.AdtranAosSpecification;
import net.dravevan.core.drivers.vendors.adva.AdvaSpecification;
import net.dravevan.core.drivers.vendors.alcatel.OmniswitchSpecification;
import net.dravevan.core.drivers.vendors.alliedtelesis.Alliedware1Specification;
import net.dravevan.core.drivers.vendors.alliedtelesis.Alliedware2Specification;
import net.dravevan.core.drivers.vendors.araknis.AraknisSwitchSpecification;
import net.dravevan.core.drivers.vendors.arista.AristaEosSpecification;
import net.dravevan.core.drivers.vendors.arris.ArrisCerSpecification;
import net.dravevan.core.drivers.vendors.aruba.ArubaIapSpecification;
import net.dravevan.core.drivers.vendors.aruba.ArubaWifiController1Specification;
import net.dravevan.core.drivers.vendors.aruba.ArubaWifiController2Specification;
import net.dravevan.core.drivers.vendors.audiocodes.AudiocodesMediantSpecification;
import net.dravevan.core.drivers.vendors.audiocodes.AudiocodesMpSpecification;
import net.dravevan.core.drivers.vendors.aviat.AviatWtmSpecification;
import net.dravevan.core.drivers.vendors.blondertongue.BlonderTongueCmtsSpecification;
import net.dravevan.core.drivers.vendors.brocade.BrocadeFosSpecification;
import net.dravevan.core.drivers.vendors.brocade.BrocadeNosSpecification;
import net.dravevan.core.drivers.vendors.brocade.IronwareIcxMlxeSpecification;
import net.dravevan.core.drivers.vendors.calix.CalixE7Specification;
import net.dravevan.core.drivers.vendors.calix.CalixOccamosSpecification;
import net.dravevan.core.drivers.vendors.cambium.CambiumCnmatrixSpecification;
import net.dravevan.core.drivers.vendors.cambium.CambiumEpmpSpecification;
import net.dravevan.core.drivers.vendors.casa.CasaCmtsSpecification;
import net.dravevan.core.drivers.vendors.ciena.CienaSaosSpecification;
import net.dravevan.core.drivers.vendors.cisco.CiscoAsaSpecification;
import net.dravevan.core.drivers.vendors.cisco.CiscoAsaTdSpecification;
import net.dravevan.core.drivers.vendors.cisco.CiscoFirepowerFireOsSpecification;
import net.dravevan.core.drivers.vendors.cisco.CiscoFirepowerTdmSpecification;
import net.dravevan.core.drivers.vendors.cisco.CiscoFxosSpecification;
import net.dravevan.core.drivers.vendors.cisco.CiscoIeSpecification;
import net.dravevan.core.drivers.vendors.cisco.CiscoIosSpecification;
import net.dravevan.core.drivers.vendors.cisco.CiscoIosXrSpecification;
import net.dravevan.core.drivers.vendors.cisco.CiscoNxosSpecification;
import net.dravevan.core.drivers.vendors.cisco.CiscoSmb1Specification;
import net.dravevan.core.drivers.vendors.cisco.CiscoSmb2Specification;
import net.dravevan.core.drivers.vendors.cisco.CiscoWlcSpecification;
import net.dravevan.core.drivers.vendors.citrix.NetscalerSpecification;
import net.dravevan.core.drivers.vendors.cts.CtsFosSpecification;
import net.dravevan.core.drivers.vendors.cumulus.CumulusLinuxSpecification;
import net.dravevan.core.drivers.vendors.datacom.DatacomSpecification;
import net.dravevan.core.drivers.vendors.dcn.DcnSwitchSpecification;
import net.dravevan.core.drivers.vendors.dell.DellFtosRtosSpecification;
import net.dravevan.core.drivers.vendors.dell.DellNseriesSpecification;
import net.dravevan.core.drivers.vendors.dell.DellOs10Specification;
import net.dravevan.core.drivers.vendors.dell.DellPowerconnect1Specification;
import net.dravevan.core.drivers.vendors.dell.DellPowerconnect2Specification;
import net.dravevan.core.drivers.vendors.dell.DellPowerconnect3Specification;
import net.dravevan.core.drivers.vendors.dell.DellXseriesSpecification;
import net.dravevan.core.drivers.vendors.dlink.DlinkDxsSwitchSpecification;
import net.dravevan.core.drivers.vendors.dlink.DlinkManagedSwitchSpecification;
import net.dravevan.core.drivers.vendors.dlink.DlinkXstackSpecification;
import net.dravevan.core.drivers.vendors.dragonwave.HorizonCompactSpecification;
import net.dravevan.core.drivers.vendors.draytek.DraytekVigorSpecification;
import net.dravevan.core.drivers.vendors.draytek.DraytekVigorSwitchSpecification;
import net.dravevan.core.drivers.vendors.edgecore.EdgecoreSwitch1Specification;
import net.dravevan.core.drivers.vendors.edgecore.EdgecoreSwitch2Specification;
import net.dravevan.core.drivers.vendors.eltex.EltexSpecification;
import net.dravevan.core.drivers.vendors.exablaze.ExablazeFusionSpecification;
import net.dravevan.core.drivers.vendors.exalt.ExaltExtendairSpecification;
import net.dravevan.core.drivers.vendors.exinda.ExindaSpecification;
import net.dravevan.core.drivers.vendors.extreme.Extreme200SeriesSpecification;
import net.dravevan.core.drivers.vendors.extreme.ExtremeErsSpecification;
import net.dravevan.core.drivers.vendors.extreme.ExtremeSlxosSpecification;
import net.dravevan.core.drivers.vendors.extreme.ExtremeVossSpecification;
import net.dravevan.core.drivers.vendors.extreme.ExtremeWingApSpecification;
import net.dravevan.core.drivers.vendors.extreme.ExtremeXosSpecification;
import net.dravevan.core.drivers.vendors.extreme.ExtremewareSpecification;
import net.dravevan.core.drivers.vendors.f5.F5TmosSpecification;
import net.dravevan.core.drivers.vendors.fiberhome.FiberhomeSpecification;
import net.dravevan.core.drivers.vendors.fiberstore.FiberstoreSwitch1Specification;
import net.dravevan.core.drivers.vendors.fiberstore.FiberstoreSwitch2Specification;
import net.dravevan.core.drivers.vendors.fiberstore.FiberstoreSwitch3Specification;
import net.dravevan.core.drivers.vendors.fibrolan.FibrolanSpecification;
import net.dravevan.core.drivers.vendors.firebrick.FirebrickSpecification;
import net.dravevan.core.drivers.vendors.fortinet.FortiWlcSpecification;
import net.dravevan.core.drivers.vendors.fortinet.FortiosSpecification;
import net.dravevan.core.drivers.vendors.freenas.FreenasSpecification;
import net.dravevan.core.drivers.vendors.gcom.GcomSwitchSpecification;
import net.dravevan.core.drivers.vendors.h3c.H3cSpecification;
import net.dravevan.core.drivers.vendors.halon.HalonSecurityrouterSpecification;
import net.dravevan.core.drivers.vendors.harmonic.HarmonicSpecification;
import net.dravevan.core.drivers.vendors.hp.Hp1920sSpecification;
import net.dravevan.core.drivers.vendors.hp.HpArubaosCxSpecification;
import net.dravevan.core.drivers.vendors.hp.HpBladeSwitchSpecification;
import net.dravevan.core.drivers.vendors.hp.HpBladesystemSpecification;
import net.dravevan.core.drivers.vendors.hp.HpComwareBaseSpecification;
import net.dravevan.core.drivers.vendors.hp.HpComwareEnableSpecification;
import net.dravevan.core.drivers.vendors.hp.HpLockedComwareSpecification;
import net.dravevan.core.drivers.vendors.hp.HpMsaStorageSpecification;
import net.dravevan.core.drivers.vendors.hp.HpMsmControllerSpecification;
import net.dravevan.core.drivers.vendors.hp.HpeStorefabricSpecification;
import net.dravevan.core.drivers.vendors.hp.HpeVirtualConnectSpecification;
import net.dravevan.core.drivers.vendors.huawei.HuaweiH3cVrpSpecification;
import net.dravevan.core.drivers.vendors.huawei.HuaweiSmartaxSpecification;
import net.dravevan.core.drivers.vendors.ibm.IbmNosSpecification;
import net.dravevan.core.drivers.vendors.ignitenet.FusionswitchSpecification;
import net.dravevan.core.drivers.vendors.ignitenet.MetrolinqSpecification;
import net.dravevan.core.drivers.vendors.infinet.InfinetSpecification;
import net.dravevan.core.drivers.vendors.infoblox.InfobloxSpecification;
import net.dravevan.core.drivers.vendors.iptube.IptubeSpecification;
import net.dravevan.core.drivers.vendors.juniper.JunosSpecification;
import net.dravevan.core.drivers.vendors.lancom.LancomRouterSpecification;
import net.dravevan.core.drivers.vendors.lancom.LancomSwitchSpecification;
import net.dravevan.core.drivers.vendors.lenovo.LenovoNosSpecification;
import net.dravevan.core.drivers.vendors.meinberg.MeinbergLinuxSpecification;
import net.dravevan.core.drivers.vendors.mellanox.MlnxosSpecification;
import net.dravevan.core.drivers.vendors.metamako.MetamakoSpecification;
import net.dravevan.core.drivers.vendors.microsens.MicrosensSpecification;
import net.dravevan.core.drivers.vendors.mikrotik.MikrotikRosLegacySpecification;
import net.dravevan.core.drivers.vendors.mikrotik.MikrotikRosV6Specification;
import net.dravevan.core.drivers.vendors.mikrotik.MikrotikRosV7Specification;
import net.dravevan.core.drivers.vendors.moxa.MoxaSwitchSpecification;
import net.dravevan.core.drivers.vendors.netgear.NetgearMseriesSpecification;
import net.dravevan.core.drivers.vendors.netonix.NetonixSwitchSpecification;
import net.dravevan.core.drivers.vendors.netscreen.ScreenosSpecification;
import net.dravevan.core.drivers.vendors.nokia.NokiaIsamSpecification;
import net.dravevan.core.drivers.vendors.nokia.NokiaTimosSpecification;
import net.dravevan.core.drivers.vendors.nomadix.NomadixSpecification;
import net.dravevan.core.drivers.vendors.ocnos.OcnosSpecification;
import net.dravevan.core.drivers.vendors.omnitron.OmnitronRuggednetSpecification;
import net.dravevan.core.drivers.vendors.openwrt.OpenwrtSpecification;
import net.dravevan.core.drivers.vendors.opnsense.OpnsenseSpecification;
import net.dravevan.core.drivers.vendors.overture.OvertureSpecification;
import net.dravevan.core.drivers.vendors.paloalto.PaloaltoSpecification;
import net.dravevan.core.drivers.vendors.patton.PattonSmartnodeSpecification;
import net.dravevan.core.drivers.vendors.perle.PerleIolanSpecification;
import net.dravevan.core.drivers.vendors.pfsense.Pfsense2xxSpecification;
import net.dravevan.core.drivers.vendors.planet.Planet1Specification;
import net.dravevan.core.drivers.vendors.planet.Planet2Specification;
import net.dravevan.core.drivers.vendors.planet.Planet3Specification;
import net.dravevan.core.drivers.vendors.procurve.ProcurveSpecification;
import net.dravevan.core.drivers.vendors.quanta.QuantaSpecification;
import net.dravevan.core.drivers.vendors.ruckus.RuckusApSpecification;
import net.dravevan.core.drivers.vendors.ruckus.RuckusUnleashedSpecification;
import net.dravevan.core.drivers.vendors.ruckus.RuckusWirelessBridgeSpecification;
import net.dravevan.core.drivers.vendors.ruckus.RuckusZonedirectorSpecification;
import net.dravevan.core.drivers.vendors.saftehnika.SafTehnikaLuminaSpecification;
import net.dravevan.core.drivers.vendors.siklu.SikluEtherhaulSpecification;
import net.dravevan.core.drivers.vendors.siklu.SikluLinuxEtherhaulSpecification;
import net.dravevan.core.drivers.vendors.siklu.SikluMultihaulSpecification;
import net.dravevan.core.drivers.vendors.sonicwall.SonicosSpecification;
import net.dravevan.core.drivers.vendors.sophos.SophosSwitchSpecification;
import net.dravevan.core.drivers.vendors.sophos.SophosUtmSpecification;
import net.dravevan.core.drivers.vendors.telcosystems.TelcosysTmarcSpecification;
import net.dravevan.core.drivers.vendors.tplink.TplinkSwitchSpecification;
import net.dravevan.core.drivers.vendors.turris.TurrisLinuxSpecification;
import net.dravevan.core.drivers.vendors.ubnt.UbntEdgeOsSpecification;
import net.dravevan.core.drivers.vendors.ubnt.UbntEdgeswitchSpecification;
import net.dravevan.core.drivers.vendors.ubnt.UbntEdgeswitchXSpecification;
import net.dravevan.core.drivers.vendors.ubnt.UbntUdmSpecification;
import net.dravevan.core.drivers.vendors.ubnt.UbntUfiberSpecification;
import net.dravevan.core.drivers.vendors.ubnt.UbntUniversalSpecification;
import net.dravevan.core.drivers.vendors.vyatta.VyattaSpecification;
import net.dravevan.core.drivers.vendors.vyos.VyosSpecification;
import net.dravevan.core.drivers.vendors.watchguard.WatchguardFirewareSpecification;
import net.dravevan.core.drivers.vendors.zhone.ZhoneMxkSpecification;
import net.dravevan.core.drivers.vendors.zte.ZteSpecification;
import net.dravevan.core.drivers.vendors.zyxel.ZywallSpecification;
import net.dravevan.core.drivers.vendors.zyxel.ZyxelIes1Specification;
import net.dravevan.core.drivers.vendors.zyxel.ZyxelIes2Specification;
import net.dravevan.core.drivers.vendors.zyxel.ZyxelMetroSwitchSpecification;
import net.dravevan.core.drivers.vendors.zyxel.ZyxelSwitchSpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * The class is final and its constructor is private, so the object created in the static block is
 * the only instance. Callers reach it through getInstance() and can neither subclass the holder
 * nor construct another one.
 */
public final class CliDeviceFamilySpecificationHolder {

    /**
     * Assigned exactly once, in the static block, when the class is initialized. The JVM completes
     * that initialization before any thread can read the field through getInstance(), so callers
     * see the fully populated collections. If any specification's getInstance() throws during
     * construction, class initialization fails with ExceptionInInitializerError. Later attempts to
     * use this class then fail with NoClassDefFoundError.
     */
    private static final CliDeviceFamilySpecificationHolder instance;
    /**
     * Index from device type to the specification that handles it. Several keys can point at the
     * same specification when it lists several compatible types, but each key holds one value: the
     * last one put. A type that no registered specification lists has no entry.
     */
    private final Map<DeviceType, DeviceFamilySpecification> typeMap;
    /**
     * Every registered specification, including one whose compatible-type list is empty. Such a
     * specification has no entry in typeMap, so this set is the only place it can be found.
     * Duplicates collapse according to the specification's equals and hashCode.
     */
    private final Set<DeviceFamilySpecification> deviceSpecifications;

    static {
        // Eager creation: the whole registration sequence runs here, on whichever thread first
        // initializes the class, rather than on the first lookup.
        instance = new CliDeviceFamilySpecificationHolder();
    }

    private CliDeviceFamilySpecificationHolder() {
        // Both collections are created before any registration because registerDeviceSpecification
        // writes into both. A register call placed above these two assignments would throw
        // NullPointerException and abort class initialization.
        this.typeMap = new HashMap<>();
        this.deviceSpecifications = new HashSet<>();

        // Registration order matters only for device types claimed by more than one specification.
        // A later call overwrites the earlier mapping for a shared type, while the earlier
        // specification stays in the set. Example: a spec listing T1 and T2 is registered first,
        // and another listing T2 is registered after it. typeMap then ends as T1 to the first spec
        // and T2 to the second, and deviceSpecifications holds both. A new specification's
        // position must be chosen relative to any spec that shares one of its types.
        this.registerDeviceSpecification(_3comLockedSpecification.getInstance());
        this.registerDeviceSpecification(_3comSpecification.getInstance());
        this.registerDeviceSpecification(A10Specification.getInstance());
        this.registerDeviceSpecification(AdtranAosSpecification.getInstance());
        this.registerDeviceSpecification(Alliedware1Specification.getInstance());
        this.registerDeviceSpecification(AraknisSwitchSpecification.getInstance());
        this.registerDeviceSpecification(AristaEosSpecification.getInstance());
        this.registerDeviceSpecification(ArubaIapSpecification.getInstance());
        this.registerDeviceSpecification(ArubaWifiController1Specification.getInstance());
        this.registerDeviceSpecification(ArubaWifiController2Specification.getInstance());
        this.registerDeviceSpecification(AudiocodesMediantSpecification.getInstance());
        this.registerDeviceSpecification(AudiocodesMpSpecification.getInstance());
        this.registerDeviceSpecification(BlonderTongueCmtsSpecification.getInstance());
        this.registerDeviceSpecification(BrocadeFosSpecification.getInstance());
        this.registerDeviceSpecification(BrocadeNosSpecification.getInstance());
        this.registerDeviceSpecification(IronwareIcxMlxeSpecification.getInstance());
        this.registerDeviceSpecification(CalixE7Specification.getInstance());
        this.registerDeviceSpecification(CasaCmtsSpecification.getInstance());
        this.registerDeviceSpecification(CalixOccamosSpecification.getInstance());
        this.registerDeviceSpecification(CambiumEpmpSpecification.getInstance());
        this.registerDeviceSpecification(CienaSaosSpecification.getInstance());
        this.registerDeviceSpecification(CiscoAsaSpecification.getInstance());
        this.registerDeviceSpecification(CiscoFxosSpecification.getInstance());
        this.registerDeviceSpecification(CiscoFirepowerTdmSpecification.getInstance());
        this.registerDeviceSpecification(CiscoAsaTdSpecification.getInstance());
        this.registerDeviceSpecification(CiscoIeSpecification.getInstance());
        this.registerDeviceSpecification(CiscoIosSpecification.getInstance());
        this.registerDeviceSpecification(CiscoIosXrSpecification.getInstance());
        this.registerDeviceSpecification(CiscoNxosSpecification.getInstance());
        this.registerDeviceSpecification(CiscoSmb1Specification.getInstance());
        this.registerDeviceSpecification(CiscoSmb2Specification.getInstance());
        this.registerDeviceSpecification(CiscoWlcSpecification.getInstance());
        this.registerDeviceSpecification(CtsFosSpecification.getInstance());
        this.registerDeviceSpecification(NetscalerSpecification.getInstance());
        this.registerDeviceSpecification(CumulusLinuxSpecification.getInstance());
        this.registerDeviceSpecification(DcnSwitchSpecification.getInstance());
        this.registerDeviceSpecification(DellNseriesSpecification.getInstance());
        this.registerDeviceSpecification(DellOs10Specification.getInstance());
        this.registerDeviceSpecification(DellPowerconnect1Specification.getInstance());
        this.registerDeviceSpecification(DellPowerconnect2Specification.getInstance());
        this.registerDeviceSpecification(DellPowerconnect3Specification.getInstance());
        this.registerDeviceSpecification(DellFtosRtosSpecification.getInstance());
        this.registerDeviceSpecification(DraytekVigorSpecification.getInstance());
        this.registerDeviceSpecification(DlinkXstackSpecification.getInstance());
        this.registerDeviceSpecification(DlinkManagedSwitchSpecification.getInstance());
        this.registerDeviceSpecification(HorizonCompactSpecification.getInstance());
        this.registerDeviceSpecification(EdgecoreSwitch1Specification.getInstance());
        this.registerDeviceSpecification(EdgecoreSwitch2Specification.getInstance());
        this.registerDeviceSpecification(ExablazeFusionSpecification.getInstance());
        this.registerDeviceSpecification(ExaltExtendairSpecification.getInstance());
        this.registerDeviceSpecification(ExtremeSlxosSpecification.getInstance());
        this.registerDeviceSpecification(ExtremewareSpecification.getInstance());
        this.registerDeviceSpecification(ExtremeWingApSpecification.getInstance());
        this.registerDeviceSpecification(ExtremeXosSpecification.getInstance());
        this.registerDeviceSpecification(ExindaSpecification.getInstance());
        this.registerDeviceSpecification(F5TmosSpecification.getInstance());
        this.registerDeviceSpecification(FiberstoreSwitch1Specification.getInstance());
        this.registerDeviceSpecification(FiberstoreSwitch2Specification.getInstance());
        this.registerDeviceSpecification(FirebrickSpecification.getInstance());
        this.registerDeviceSpecification(FortiosSpecification.getInstance());
        this.registerDeviceSpecification(GcomSwitchSpecification.getInstance());
        this.registerDeviceSpecification(H3cSpecification.getInstance());
        this.registerDeviceSpecification(HarmonicSpecification.getInstance());
        this.registerDeviceSpecification(HalonSecurityrouterSpecification.getInstance());
        this.registerDeviceSpecification(Hp1920sSpecification.getInstance());
        this.registerDeviceSpecification(HpBladeSwitchSpecification.getInstance());
        this.registerDeviceSpecification(HpBladesystemSpecification.getInstance());
        this.registerDeviceSpecification(HpComwareBaseSpecification.getInstance());
        this.registerDeviceSpecification(HpComwareEnableSpecification.getInstance());
        this.registerDeviceSpecification(HpLockedComwareSpecification.getInstance());
        this.registerDeviceSpecification(HpMsaStorageSpecification.getInstance());
        this.registerDeviceSpecification(HpMsmControllerSpecification.getInstance());
        this.registerDeviceSpecification(HpeStorefabricSpecification.getInstance());
        this.registerDeviceSpecification(HpeVirtualConnectSpecification.getInstance());
        this.registerDeviceSpecification(HpArubaosCxSpecification.getInstance());
        this.registerDeviceSpecification(HuaweiH3cVrpSpecification.getInstance());
        this.registerDeviceSpecification(FusionswitchSpecification.getInstance());
        this.registerDeviceSpecification(MetrolinqSpecification.getInstance());
        this.registerDeviceSpecification(InfinetSpecification.getInstance());
        this.registerDeviceSpecification(JunosSpecification.getInstance());
        this.registerDeviceSpecification(LancomRouterSpecification.getInstance());
        this.registerDeviceSpecification(LancomSwitchSpecification.getInstance());
        this.registerDeviceSpecification(LenovoNosSpecification.getInstance());
        this.registerDeviceSpecification(MlnxosSpecification.getInstance());
        this.registerDeviceSpecification(MetamakoSpecification.getInstance());
        this.registerDeviceSpecification(MikrotikRosLegacySpecification.getInstance());
        this.registerDeviceSpecification(MikrotikRosV6Specification.getInstance());
        this.registerDeviceSpecification(MikrotikRosV7Specification.getInstance());
        this.registerDeviceSpecification(NetonixSwitchSpecification.getInstance());
        this.registerDeviceSpecification(NomadixSpecification.getInstance());
        this.registerDeviceSpecification(ScreenosSpecification.getInstance());
        this.registerDeviceSpecification(NokiaTimosSpecification.getInstance());
        this.registerDeviceSpecification(OcnosSpecification.getInstance());
        this.registerDeviceSpecification(OmniswitchSpecification.getInstance());
        this.registerDeviceSpecification(PaloaltoSpecification.getInstance());
        this.registerDeviceSpecification(PattonSmartnodeSpecification.getInstance());
        this.registerDeviceSpecification(Pfsense2xxSpecification.getInstance());
        this.registerDeviceSpecification(Planet1Specification.getInstance());
        this.registerDeviceSpecification(ProcurveSpecification.getInstance());
        this.registerDeviceSpecification(QuantaSpecification.getInstance());
        this.registerDeviceSpecification(RuckusApSpecification.getInstance());
        this.registerDeviceSpecification(RuckusWirelessBridgeSpecification.getInstance());
        this.registerDeviceSpecification(RuckusUnleashedSpecification.getInstance());
        this.registerDeviceSpecification(RuckusZonedirectorSpecification.getInstance());
        this.registerDeviceSpecification(SikluEtherhaulSpecification.getInstance());
        this.registerDeviceSpecification(SonicosSpecification.getInstance());
        this.registerDeviceSpecification(SophosUtmSpecification.getInstance());
        this.registerDeviceSpecification(TelcosysTmarcSpecification.getInstance());
        this.registerDeviceSpecification(TplinkSwitchSpecification.getInstance());
        this.registerDeviceSpecification(TurrisLinuxSpecification.getInstance());
        this.registerDeviceSpecification(UbntEdgeOsSpecification.getInstance());
        this.registerDeviceSpecification(UbntEdgeswitchSpecification.getInstance());
        this.registerDeviceSpecification(UbntUfiberSpecification.getInstance());
        this.registerDeviceSpecification(UbntUniversalSpecification.getInstance());
        this.registerDeviceSpecification(VyattaSpecification.getInstance());
        this.registerDeviceSpecification(VyosSpecification.getInstance());
        this.registerDeviceSpecification(WatchguardFirewareSpecification.getInstance());
        this.registerDeviceSpecification(ZteSpecification.getInstance());
        this.registerDeviceSpecification(ZyxelMetroSwitchSpecification.getInstance());
        this.registerDeviceSpecification(ZyxelSwitchSpecification.getInstance());
        this.registerDeviceSpecification(ZywallSpecification.getInstance());
        this.registerDeviceSpecification(FiberstoreSwitch3Specification.getInstance());
        this.registerDeviceSpecification(ZhoneMxkSpecification.getInstance());
        this.registerDeviceSpecification(OmnitronRuggednetSpecification.getInstance());
        this.registerDeviceSpecification(MoxaSwitchSpecification.getInstance());
        this.registerDeviceSpecification(ArrisCerSpecification.getInstance());
        this.registerDeviceSpecification(OpnsenseSpecification.getInstance());
        this.registerDeviceSpecification(HuaweiSmartaxSpecification.getInstance());
        this.registerDeviceSpecification(ZyxelIes1Specification.getInstance());
        this.registerDeviceSpecification(NokiaIsamSpecification.getInstance());
        this.registerDeviceSpecification(Alliedware2Specification.getInstance());
        this.registerDeviceSpecification(DellXseriesSpecification.getInstance());
        this.registerDeviceSpecification(AviatWtmSpecification.getInstance());
        this.registerDeviceSpecification(UbntEdgeswitchXSpecification.getInstance());
        this.registerDeviceSpecification(FortiWlcSpecification.getInstance());
        this.registerDeviceSpecification(IbmNosSpecification.getInstance());
        this.registerDeviceSpecification(InfobloxSpecification.getInstance());
        this.registerDeviceSpecification(PerleIolanSpecification.getInstance());
        this.registerDeviceSpecification(FreenasSpecification.getInstance());
        this.registerDeviceSpecification(ExtremeErsSpecification.getInstance());
        this.registerDeviceSpecification(MeinbergLinuxSpecification.getInstance());
        this.registerDeviceSpecification(ZyxelIes2Specification.getInstance());
        this.registerDeviceSpecification(Planet2Specification.getInstance());
        this.registerDeviceSpecification(AdvaSpecification.getInstance());
        this.registerDeviceSpecification(EltexSpecification.getInstance());
        this.registerDeviceSpecification(_6windTurboRouterSpecification.getInstance());
        this.registerDeviceSpecification(NetgearMseriesSpecification.getInstance());
        this.registerDeviceSpecification(CiscoFirepowerFireOsSpecification.getInstance());
        this.registerDeviceSpecification(DatacomSpecification.getInstance());
        this.registerDeviceSpecification(SikluMultihaulSpecification.getInstance());
        this.registerDeviceSpecification(FiberhomeSpecification.getInstance());
        this.registerDeviceSpecification(AditSpecification.getInstance());
        this.registerDeviceSpecification(Extreme200SeriesSpecification.getInstance());
        this.registerDeviceSpecification(ExtremeVossSpecification.getInstance());
        this.registerDeviceSpecification(DlinkDxsSwitchSpecification.getInstance());
        this.registerDeviceSpecification(MicrosensSpecification.getInstance());
        this.registerDeviceSpecification(OpenwrtSpecification.getInstance());
        this.registerDeviceSpecification(SafTehnikaLuminaSpecification.getInstance());
        this.registerDeviceSpecification(OvertureSpecification.getInstance());
        this.registerDeviceSpecification(IptubeSpecification.getInstance());
        this.registerDeviceSpecification(DraytekVigorSwitchSpecification.getInstance());
        this.registerDeviceSpecification(UbntUdmSpecification.getInstance());
        this.registerDeviceSpecification(Planet3Specification.getInstance());
        this.registerDeviceSpecification(FibrolanSpecification.getInstance());
        this.registerDeviceSpecification(CambiumCnmatrixSpecification.getInstance());
        this.registerDeviceSpecification(SophosSwitchSpecification.getInstance());
        // Because this registration comes last, this specification keeps every device type it
        // lists, whatever earlier specifications claimed the same types.
        this.registerDeviceSpecification(SikluLinuxEtherhaulSpecification.getInstance());
    }

    /**
     * Called only from the constructor, once per listed specification, so all writes to the two
     * collections happen during class initialization. The argument must be non-null. HashSet.add
     * accepts null, but the following getCompatibleDeviceTypes() call would then throw
     * NullPointerException and abort initialization.
     */
    private void registerDeviceSpecification(DeviceFamilySpecification spec) {
        // Added before the type loop so the specification is recorded even when it lists no
        // compatible types and the loop body never runs.
        this.deviceSpecifications.add(spec);
        // Each compatible type is put independently. A type repeated within one specification's
        // own list just rewrites the same entry with the same value. The map's final size is the
        // number of distinct types across all specifications, and the set's size is the number of
        // distinct specifications.
        for(DeviceType deviceType : spec.getCompatibleDeviceTypes()) {
            // put replaces any earlier value for the key without reporting it. A type already
            // mapped to a different specification therefore ends up owned by this one, with no
            // sign of the collision other than the changed lookup result.
            this.typeMap.put(deviceType, spec);
        }
    }

    /**
     * Plain map lookup. It returns the specification most recently registered for this type, or
     * null when no registered specification lists it, so callers must handle null. HashMap accepts
     * a null key, so a null argument returns null here rather than throwing, unless some
     * specification listed null as a type.
     */
    public DeviceFamilySpecification getDeviceSpecificationOf(DeviceType deviceType) {
        return this.typeMap.get(deviceType);
    }

    /**
     * Returns the object built during class initialization. The call itself does no work and
     * returns the same reference every time.
     */
    public static CliDeviceFamilySpecificationHolder getInstance() {
        return instance;
    }

    /**
     * Exposes the internal HashMap itself rather than a copy or read-only view. Anything a caller
     * puts or removes changes the results of getDeviceSpecificationOf for every other user of the
     * single instance.
     */
    public Map<DeviceType, DeviceFamilySpecification> getTypeMap() {
        return typeMap;
    }

    /**
     * Also exposes the live internal collection, so changes made by a caller are seen by every
     * user. Its iteration order follows HashSet hashing, not the registration order in the
     * constructor.
     */
    public Set<DeviceFamilySpecification> getDeviceSpecifications() {
        return deviceSpecifications;
    }
}
