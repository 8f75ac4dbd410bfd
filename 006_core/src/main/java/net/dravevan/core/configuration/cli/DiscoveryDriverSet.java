/*
 * Builds, once per class loader, one ordered collection of command-line discovery drivers,
 * reachable through DiscoveryDriverSet.INSTANCE. Class initialization of the enum runs the private
 * constructor. The constructor creates each vendor driver with its no-argument constructor and
 * appends it to a LinkedHashSet, so the set's iteration order is exactly the order of the add
 * calls. Callers get the set through the Lombok-generated getCliDiscoveryDrivers(), which returns
 * that same set object on every call. No other state or call order is needed: touching INSTANCE is
 * enough to have the full set ready.
 */
package net.dravevan.core.configuration.cli;

import java.util.LinkedHashSet;
import java.util.Set;

import lombok.Getter;
import net.dravevan.core.drivers.cli.CliDiscoveryDriver;
import net.dravevan.core.drivers.vendors._3com._3comDiscoveryDriver;
import net.dravevan.core.drivers.vendors._3com._3comLockedDiscoveryDriver;
import net.dravevan.core.drivers.vendors._6wind._6windTurboRouterDiscoveryDriver;
import net.dravevan.core.drivers.vendors.a10.A10DiscoveryDriver;
import net.dravevan.core.drivers.vendors.adit.AditDiscoveryDriver;
import net.dravevan.core.drivers.vendors.adtran.AdtranNetvantaDiscoveryDriver;
import net.dravevan.core.drivers.vendors.adtran.AdtranTaDiscoveryDriver;
import net.dravevan.core.drivers.vendors.adva.AdvaDiscoveryDriver;
import net.dravevan.core.drivers.vendors.alcatel.OmniswitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.alliedtelesis.Alliedware1DiscoveryDriver;
import net.dravevan.core.drivers.vendors.alliedtelesis.Alliedware2DiscoveryDriver;
import net.dravevan.core.drivers.vendors.araknis.AraknisSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.arista.AristaEosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.arris.ArrisCerDiscoveryDriver;
import net.dravevan.core.drivers.vendors.aruba.ArubaIapDiscoveryDriver;
import net.dravevan.core.drivers.vendors.aruba.ArubaProcurveDiscoveryDriver;
import net.dravevan.core.drivers.vendors.aruba.ArubaWifiController1DiscoveryDriver;
import net.dravevan.core.drivers.vendors.aruba.ArubaWifiController2DiscoveryDriver;
import net.dravevan.core.drivers.vendors.audiocodes.AudiocodesMediantDiscoveryDriver;
import net.dravevan.core.drivers.vendors.audiocodes.AudiocodesMpDiscoveryDriver;
import net.dravevan.core.drivers.vendors.aviat.AviatWtmDiscoveryDriver;
import net.dravevan.core.drivers.vendors.blondertongue.BlonderTongueCmtsDiscoveryDriver;
import net.dravevan.core.drivers.vendors.brocade.BrocadeFosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.brocade.BrocadeNosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.brocade.IronwareIcxMlxeDiscoveryDriver;
import net.dravevan.core.drivers.vendors.calix.CalixE7DiscoveryDriver;
import net.dravevan.core.drivers.vendors.calix.CalixOccamosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cambium.CambiumCnmatrixDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cambium.CambiumEpmpDiscoveryDriver;
import net.dravevan.core.drivers.vendors.casa.CasaCmtsDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ciena.CienaSaosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoAsaDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoAsaEnableDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoAsaTdDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoFirepowerTdmDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoFirepowerVmDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoFxosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoIeDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoIosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoIosEnableDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoIosXrDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoNxosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoSmb1DiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoSmb2DiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoWlcDiscoveryDriver;
import net.dravevan.core.drivers.vendors.citrix.NetscalerDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cts.CtsFosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cumulus.CumulusLinuxDiscoveryDriver;
import net.dravevan.core.drivers.vendors.datacom.DatacomDiscoveryDriver;
import net.dravevan.core.drivers.vendors.dcn.DcnSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.dell.DellFtosRtosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.dell.DellNseriesDiscoveryDriver;
import net.dravevan.core.drivers.vendors.dell.DellOs10DiscoveryDriver;
import net.dravevan.core.drivers.vendors.dell.DellPowerconnect1DiscoveryDriver;
import net.dravevan.core.drivers.vendors.dell.DellPowerconnect2DiscoveryDriver;
import net.dravevan.core.drivers.vendors.dell.DellPowerconnect3DiscoveryDriver;
import net.dravevan.core.drivers.vendors.dell.DellXseriesDiscoveryDriver;
import net.dravevan.core.drivers.vendors.dlink.DlinkDxsSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.dlink.DlinkManagedSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.dlink.DlinkXstackDiscoveryDriver;
import net.dravevan.core.drivers.vendors.dragonwave.HorizonCompactP1DiscoveryDriver;
import net.dravevan.core.drivers.vendors.dragonwave.HorizonCompactP2DiscoveryDriver;
import net.dravevan.core.drivers.vendors.draytek.DraytekVigorDiscoveryDriver;
import net.dravevan.core.drivers.vendors.draytek.DraytekVigorSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.edgecore.EdgecoreSwitch1P1DiscoveryDriver;
import net.dravevan.core.drivers.vendors.edgecore.EdgecoreSwitch1P2DiscoveryDriver;
import net.dravevan.core.drivers.vendors.edgecore.EdgecoreSwitch2P1DiscoveryDriver;
import net.dravevan.core.drivers.vendors.edgecore.EdgecoreSwitch2P2DiscoveryDriver;
import net.dravevan.core.drivers.vendors.eltex.EltexDiscoveryDriver;
import net.dravevan.core.drivers.vendors.exablaze.ExablazeFusionDiscoveryDriver;
import net.dravevan.core.drivers.vendors.exalt.ExaltExtendairDiscoveryDriver;
import net.dravevan.core.drivers.vendors.exinda.ExindaDiscoveryDriver;
import net.dravevan.core.drivers.vendors.extreme.Extreme200SeriesDiscoveryDriver;
import net.dravevan.core.drivers.vendors.extreme.ExtremeErsDiscoveryDriver;
import net.dravevan.core.drivers.vendors.extreme.ExtremeSlxosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.extreme.ExtremeVossDiscoveryDriver;
import net.dravevan.core.drivers.vendors.extreme.ExtremeWingApDiscoveryDriver;
import net.dravevan.core.drivers.vendors.extreme.ExtremeXosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.extreme.ExtremewareDiscoveryDriver;
import net.dravevan.core.drivers.vendors.f5.F5TmosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.fiberhome.FiberhomeDiscoveryDriver;
import net.dravevan.core.drivers.vendors.fiberstore.FiberstoreSwitch1DiscoveryDriver;
import net.dravevan.core.drivers.vendors.fiberstore.FiberstoreSwitch2DiscoveryDriver;
import net.dravevan.core.drivers.vendors.fiberstore.FiberstoreSwitch3DiscoveryDriver;
import net.dravevan.core.drivers.vendors.fibrolan.FibrolanDiscoveryDriver;
import net.dravevan.core.drivers.vendors.firebrick.FirebrickDiscoveryDriver;
import net.dravevan.core.drivers.vendors.fortinet.FortiWlcDiscoveryDriver;
import net.dravevan.core.drivers.vendors.fortinet.FortiosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.freenas.FreenasDiscoveryDriver;
import net.dravevan.core.drivers.vendors.gcom.GcomSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.h3c.H3cDiscoveryDriver;
import net.dravevan.core.drivers.vendors.halon.HalonSecurityrouterDiscoveryDriver;
import net.dravevan.core.drivers.vendors.harmonic.HarmonicDiscoveryDriver;
import net.dravevan.core.drivers.vendors.hp.Hp1920sDiscoveryDriver;
import net.dravevan.core.drivers.vendors.hp.HpArubaosCxDiscoveryDriver;
import net.dravevan.core.drivers.vendors.hp.HpBladeSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.hp.HpBladesystemDiscoveryDriver;
import net.dravevan.core.drivers.vendors.hp.HpComwareBaseDiscoveryDriver;
import net.dravevan.core.drivers.vendors.hp.HpComwareEnableDiscoveryDriver;
import net.dravevan.core.drivers.vendors.hp.HpLockedComwareDiscoveryDriver;
import net.dravevan.core.drivers.vendors.hp.HpMsaStorageDiscoveryDriver;
import net.dravevan.core.drivers.vendors.hp.HpMsmControllerDiscoveryDriver;
import net.dravevan.core.drivers.vendors.hp.HpProcurveDiscoveryDriver;
import net.dravevan.core.drivers.vendors.hp.HpeStorefabricDiscoveryDriver;
import net.dravevan.core.drivers.vendors.hp.HpeVirtualConnectDiscoveryDriver;
import net.dravevan.core.drivers.vendors.huawei.HuaweiH3cDiscoveryDriver;
import net.dravevan.core.drivers.vendors.huawei.HuaweiSmartaxDiscoveryDriver;
import net.dravevan.core.drivers.vendors.huawei.HuaweiVrpDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ibm.IbmNosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ignitenet.FusionswitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ignitenet.MetrolinqDiscoveryDriver;
import net.dravevan.core.drivers.vendors.infinet.InfinetDiscoveryDriver;
import net.dravevan.core.drivers.vendors.infoblox.InfobloxDiscoveryDriver;
import net.dravevan.core.drivers.vendors.iptube.IptubeDiscoveryDriver;
import net.dravevan.core.drivers.vendors.juniper.JunosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.lancom.LancomRouterDiscoveryDriver;
import net.dravevan.core.drivers.vendors.lancom.LancomSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.lenovo.LenovoNosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.meinberg.MeinbergLinuxDiscoveryDriver;
import net.dravevan.core.drivers.vendors.mellanox.MlnxosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.metamako.MetamakoDiscoveryDriver;
import net.dravevan.core.drivers.vendors.microsens.MicrosensDiscoveryDriver;
import net.dravevan.core.drivers.vendors.mikrotik.MikrotikRosLegacyDiscoveryDriver;
import net.dravevan.core.drivers.vendors.mikrotik.MikrotikRosV6DiscoveryDriver;
import net.dravevan.core.drivers.vendors.mikrotik.MikrotikRosV7DiscoveryDriver;
import net.dravevan.core.drivers.vendors.moxa.MoxaSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.netgear.NetgearMseriesDiscoveryDriver;
import net.dravevan.core.drivers.vendors.netonix.NetonixSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.netscreen.ScreenosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.nokia.NokiaIsamDiscoveryDriver;
import net.dravevan.core.drivers.vendors.nokia.NokiaTimosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.nomadix.NomadixDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ocnos.OcnosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.omnitron.OmnitronRuggednetDiscoveryDriver;
import net.dravevan.core.drivers.vendors.openwrt.OpenwrtDiscoveryDriver;
import net.dravevan.core.drivers.vendors.opnsense.OpnsenseDiscoveryDriver;
import net.dravevan.core.drivers.vendors.overture.OvertureDiscoveryDriver;
import net.dravevan.core.drivers.vendors.paloalto.PaloaltoFirewallDiscoveryDriver;
import net.dravevan.core.drivers.vendors.paloalto.PaloaltoPanoramaDiscoveryDriver;
import net.dravevan.core.drivers.vendors.patton.PattonSmartnodeDiscoveryDriver;
import net.dravevan.core.drivers.vendors.perle.PerleIolanDiscoveryDriver;
import net.dravevan.core.drivers.vendors.pfsense.Pfsense2xxDiscoveryDriver;
import net.dravevan.core.drivers.vendors.planet.Planet1DiscoveryDriver;
import net.dravevan.core.drivers.vendors.planet.Planet2DiscoveryDriver;
import net.dravevan.core.drivers.vendors.planet.Planet3DiscoveryDriver;
import net.dravevan.core.drivers.vendors.procurve.ProcurveStackDiscoveryDriver;
import net.dravevan.core.drivers.vendors.quanta.QuantaDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ruckus.RuckusApDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ruckus.RuckusUnleashedDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ruckus.RuckusWirelessBridgeDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ruckus.RuckusZonedirectorDiscoveryDriver;
import net.dravevan.core.drivers.vendors.saftehnika.SafTehnikaLuminaDiscoveryDriver;
import net.dravevan.core.drivers.vendors.siklu.SikluEtherhaulDiscoveryDriver;
import net.dravevan.core.drivers.vendors.siklu.SikluLinuxEtherhaulDiscoveryDriver;
import net.dravevan.core.drivers.vendors.siklu.SikluMultihaulDiscoveryDriver;
import net.dravevan.core.drivers.vendors.sonicwall.SonicosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.sophos.SophosSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.sophos.SophosUtmDiscoveryDriver;
import net.dravevan.core.drivers.vendors.telcosystems.TelcosysTmarcDiscoveryDriver;
import net.dravevan.core.drivers.vendors.tplink.TplinkSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.turris.TurrisLinuxDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntEdgeOsDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntEdgerouterDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntEdgeswitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntEdgeswitchXDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntUdmDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntUfiberDiscoveryDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntUniversalDiscoveryDriver;
import net.dravevan.core.drivers.vendors.vyatta.VyattaDiscoveryDriver;
import net.dravevan.core.drivers.vendors.vyos.VyosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.watchguard.WatchguardFirewareDiscoveryDriver;
import net.dravevan.core.drivers.vendors.zhone.ZhoneMxkDiscoveryDriver;
import net.dravevan.core.drivers.vendors.zte.ZteZxaDiscoveryDriver;
import net.dravevan.core.drivers.vendors.zte.ZteZxr10DiscoveryDriver;
import net.dravevan.core.drivers.vendors.zyxel.ZywallDiscoveryDriver;
import net.dravevan.core.drivers.vendors.zyxel.ZyxelIes1DiscoveryDriver;
import net.dravevan.core.drivers.vendors.zyxel.ZyxelIes2DiscoveryDriver;
import net.dravevan.core.drivers.vendors.zyxel.ZyxelMetroSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.zyxel.ZyxelSwitchDiscoveryDriver;

/**
 * Making the holder an enum with one constant means the JVM creates exactly one instance, during
 * class initialization. The language runs that initialization once and finishes it before any
 * other thread can see INSTANCE, and serialization or reflection cannot produce a second copy of
 * an enum constant. So the driver objects below are built a single time and then shared by every
 * caller for the life of the class loader.
 */
public enum DiscoveryDriverSet {
    /**
     * Sole constant; callers reach the drivers with
     * DiscoveryDriverSet.INSTANCE.getCliDiscoveryDrivers(). A second constant would run the
     * constructor again and build a separate, fully populated set of new driver objects for it.
     */
    INSTANCE;

    /**
     * LinkedHashSet keeps two rules at once: iteration follows insertion order, and an element
     * equal to one already present is not added again. Re-adding an equal element does not move
     * it, so a second add of an object equal to the first entry would leave that entry first, not
     * last. Whether two drivers count as equal depends on their equals and hashCode; under
     * Object's identity equality every fresh instance created below is distinct and kept. The
     * final modifier fixes only the reference, and the generated getter returns this very set, so
     * its contents are shared by all callers.
     */
    @Getter
    private final Set<CliDiscoveryDriver> cliDiscoveryDrivers = new LinkedHashSet<>();

    /**
     * Runs once, when the enum class is initialized, and every argument must be a
     * CliDiscoveryDriver for the add calls to compile. Each driver's constructor runs here in the
     * listed order. If any of them throws, class initialization fails with
     * ExceptionInInitializerError and later uses of DiscoveryDriverSet in the same class loader
     * fail with NoClassDefFoundError, so no partly filled set is ever handed out. This constructor
     * is the only code in this type that writes to the set, and a new expression never yields
     * null, so it adds no null entries.
     */
    private DiscoveryDriverSet() {
        // The position of each add is the driver's position when the set is iterated: this one is
        // first, the Enable variant on the next line second, DcnSwitch third. Moving a line
        // changes the order every iterating caller sees, and inserting a line shifts everything
        // after it by one. The positions given in the comments below assume no two drivers compare
        // equal.
        this.cliDiscoveryDrivers.add(new CiscoIosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CiscoIosEnableDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DcnSwitchDiscoveryDriver());
        // For both Edgecore switch families the P2 driver is added before its P1 counterpart, so
        // iteration yields 1P2, 1P1, 2P2, 2P1 as the 4th through 7th entries. Swapping either pair
        // changes which of the two related drivers a caller walking the set meets first.
        this.cliDiscoveryDrivers.add(new EdgecoreSwitch1P2DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new EdgecoreSwitch1P1DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new EdgecoreSwitch2P2DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new EdgecoreSwitch2P1DiscoveryDriver());
        // The three HP Comware drivers sit together in the order base, Enable, Locked, as the 8th,
        // 9th and 10th entries.
        this.cliDiscoveryDrivers.add(new HpComwareBaseDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HpComwareEnableDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HpLockedComwareDiscoveryDriver());
        // The MikroTik drivers are added as Legacy, V6, V7, which puts them at the 11th to 13th
        // positions.
        this.cliDiscoveryDrivers.add(new MikrotikRosLegacyDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new MikrotikRosV6DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new MikrotikRosV7DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new NetonixSwitchDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new UbntEdgerouterDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new UbntEdgeswitchDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new UbntUniversalDiscoveryDriver());
        // The ProCurve-related drivers come from three different packages (hp, aruba and procurve)
        // but are kept adjacent here: HP 18th, Aruba 19th, stack 20th.
        this.cliDiscoveryDrivers.add(new HpProcurveDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ArubaProcurveDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ProcurveStackDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new TplinkSwitchDiscoveryDriver());
        // As with the Comware group above, the unlocked 3Com driver is added before its Locked
        // counterpart.
        this.cliDiscoveryDrivers.add(new _3comDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new _3comLockedDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DellPowerconnect1DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DellPowerconnect2DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HalonSecurityrouterDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new RuckusZonedirectorDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new RuckusUnleashedDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new Pfsense2xxDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ScreenosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new FortiosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ZteZxr10DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ZteZxaDiscoveryDriver());
        // Cisco drivers are not grouped. The Asa pair, Nxos, Wlc and Smb1 sit here, while Ios is
        // at the top and FirepowerTdm and AsaTd come later. Smb2 and Ie are further down and
        // FirepowerVm is near the end. A driver's position has to be read from this list rather
        // than inferred from its vendor.
        this.cliDiscoveryDrivers.add(new CiscoAsaDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CiscoAsaEnableDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CiscoNxosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CiscoWlcDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CiscoSmb1DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new WatchguardFirewareDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ExtremeXosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ExtremewareDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new BrocadeNosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new QuantaDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new FusionswitchDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new PaloaltoFirewallDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new PaloaltoPanoramaDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new SophosUtmDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new JunosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CambiumEpmpDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ExaltExtendairDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CumulusLinuxDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ZyxelSwitchDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CalixE7DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new NokiaTimosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new Alliedware1DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new AristaEosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new VyosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DlinkManagedSwitchDiscoveryDriver());
        // Planet1 is the 59th entry; Planet2 and Planet3 are added much later, so numbered
        // variants of one vendor are not necessarily contiguous.
        this.cliDiscoveryDrivers.add(new Planet1DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HuaweiH3cDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new BrocadeFosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HpMsaStorageDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HpBladeSwitchDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HpMsmControllerDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new IronwareIcxMlxeDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new SikluEtherhaulDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ArubaIapDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CiscoFxosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CiscoFirepowerTdmDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CiscoAsaTdDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CienaSaosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new MetrolinqDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DlinkXstackDiscoveryDriver());
        // CiscoIosXr is the 74th entry, far from CiscoIos at the head of the set and from
        // CiscoNxos, which is 36th.
        this.cliDiscoveryDrivers.add(new CiscoIosXrDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new LancomRouterDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HuaweiVrpDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CalixOccamosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new VyattaDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new NetscalerDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DellFtosRtosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ZywallDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new AdtranNetvantaDiscoveryDriver());
        // The three Fiberstore switch drivers are contiguous and in numeric order.
        this.cliDiscoveryDrivers.add(new FiberstoreSwitch1DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new FiberstoreSwitch2DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new FiberstoreSwitch3DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new GcomSwitchDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new RuckusApDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new AraknisSwitchDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HpBladesystemDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DellOs10DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new MlnxosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ArubaWifiController1DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ArubaWifiController2DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DellNseriesDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new PattonSmartnodeDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ExtremeSlxosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ExtremeWingApDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new F5TmosDiscoveryDriver());
        // Unlike the Edgecore pairs, the Horizon Compact drivers go P1 then P2, as the 99th and
        // 100th entries; the suffix alone does not decide which comes first.
        this.cliDiscoveryDrivers.add(new HorizonCompactP1DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HorizonCompactP2DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new AudiocodesMediantDiscoveryDriver());
        // DellPowerconnect3 is the 102nd entry, far from DellPowerconnect1 and 2 at 24th and 25th,
        // so iteration reaches those two long before this one.
        this.cliDiscoveryDrivers.add(new DellPowerconnect3DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new Hp1920sDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new NomadixDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ZyxelMetroSwitchDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new H3cDiscoveryDriver());
        // CiscoSmb2 is the 107th entry, while CiscoSmb1 is the 38th.
        this.cliDiscoveryDrivers.add(new CiscoSmb2DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new A10DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new LenovoNosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new OcnosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new FirebrickDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new TurrisLinuxDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new InfinetDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new RuckusWirelessBridgeDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new SonicosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ExablazeFusionDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new TelcosysTmarcDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new OmniswitchDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new MetamakoDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DraytekVigorDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ExindaDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HpeStorefabricDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HpeVirtualConnectDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CtsFosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HarmonicDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CasaCmtsDiscoveryDriver());
        // HpArubaosCx is the 127th entry, well after HpProcurve at 18th, so drivers from the hp
        // package are spread through the set.
        this.cliDiscoveryDrivers.add(new HpArubaosCxDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ZhoneMxkDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new BlonderTongueCmtsDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new UbntUfiberDiscoveryDriver());
        // UbntEdgeOs is the 131st entry, separate from UbntEdgerouter, UbntEdgeswitch and
        // UbntUniversal, which are the 15th to 17th.
        this.cliDiscoveryDrivers.add(new UbntEdgeOsDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new OmnitronRuggednetDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CiscoIeDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new MoxaSwitchDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ArrisCerDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new OpnsenseDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new HuaweiSmartaxDiscoveryDriver());
        // ZyxelIes1 is the 138th entry and ZyxelIes2 the 150th, with unrelated drivers between
        // them.
        this.cliDiscoveryDrivers.add(new ZyxelIes1DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new NokiaIsamDiscoveryDriver());
        // Alliedware2 is the 140th entry, while Alliedware1 is the 55th.
        this.cliDiscoveryDrivers.add(new Alliedware2DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DellXseriesDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new AviatWtmDiscoveryDriver());
        // FortiWlc is the 143rd entry, well after Fortios at 31st.
        this.cliDiscoveryDrivers.add(new FortiWlcDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new IbmNosDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new InfobloxDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new PerleIolanDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new FreenasDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ExtremeErsDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new MeinbergLinuxDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ZyxelIes2DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new Planet2DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new AdvaDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new EltexDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new _6windTurboRouterDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new NetgearMseriesDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CiscoFirepowerVmDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DatacomDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new SikluMultihaulDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new FiberhomeDiscoveryDriver());
        // Extreme200Series and ExtremeVoss are the 160th and 161st entries, far behind ExtremeXos
        // and Extremeware at 40th and 41st.
        this.cliDiscoveryDrivers.add(new Extreme200SeriesDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new ExtremeVossDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DlinkDxsSwitchDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new MicrosensDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new OpenwrtDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new SafTehnikaLuminaDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new OvertureDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new IptubeDiscoveryDriver());
        // UbntUdm is the 168th entry, and UbntEdgeswitchX further down is the 176th, both long
        // after UbntEdgeswitch at 16th.
        this.cliDiscoveryDrivers.add(new UbntUdmDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new Planet3DiscoveryDriver());
        this.cliDiscoveryDrivers.add(new FibrolanDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new CambiumCnmatrixDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new SophosSwitchDiscoveryDriver());
        // SikluLinuxEtherhaul is the 173rd entry, apart from SikluEtherhaul at 66th and
        // SikluMultihaul at 158th.
        this.cliDiscoveryDrivers.add(new SikluLinuxEtherhaulDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new AditDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new AudiocodesMpDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new UbntEdgeswitchXDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new DraytekVigorSwitchDiscoveryDriver());
        this.cliDiscoveryDrivers.add(new AdtranTaDiscoveryDriver());
        // This is the last of 179 add calls, so this driver is the final element in iteration
        // unless it compares equal to a driver added earlier; in that case the earlier instance
        // keeps its place and this one is dropped. A new driver appended after this line becomes
        // the last entry without changing anyone else's position, while inserting it higher up
        // shifts every later driver by one.
        this.cliDiscoveryDrivers.add(new LancomSwitchDiscoveryDriver());
    }
}
