/*
 * Builds and holds the fixed registry of command-line backup drivers that other core code reads. A
 * Spring lifecycle callback fills a private, insertion-ordered set, making one new driver instance
 * for each of its 167 add calls. The only configuration it reads is the CLI terminal width from
 * CoreProperties, which is passed to the Sophos UTM driver. Callers get the registry through a
 * read-only view, so they see exactly what the callback added, in the order it added it. The
 * getter must be used after the callback has run, because before that the view is empty.
 */
package net.dravevan.core.configuration.cli;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import net.dravevan.core.CoreProperties;
import net.dravevan.core.drivers.cli.CliBackupDriver;
import net.dravevan.core.drivers.vendors._3com._3comBackupDriver;
import net.dravevan.core.drivers.vendors._3com._3comLockedBackupDriver;
import net.dravevan.core.drivers.vendors._6wind._6windTurboRouterBackupDriver;
import net.dravevan.core.drivers.vendors.a10.A10BackupDriver;
import net.dravevan.core.drivers.vendors.adit.AditBackupDriver;
import net.dravevan.core.drivers.vendors.adtran.AdtranAosBackupDriver;
import net.dravevan.core.drivers.vendors.adva.AdvaBackupDriver;
import net.dravevan.core.drivers.vendors.alcatel.OmniswitchBackupDriver;
import net.dravevan.core.drivers.vendors.alliedtelesis.Alliedware1BackupDriver;
import net.dravevan.core.drivers.vendors.alliedtelesis.Alliedware2BackupDriver;
import net.dravevan.core.drivers.vendors.araknis.AraknisSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.arista.AristaEosBackupDriver;
import net.dravevan.core.drivers.vendors.arris.ArrisCerBackupDriver;
import net.dravevan.core.drivers.vendors.aruba.ArubaIapBackupDriver;
import net.dravevan.core.drivers.vendors.aruba.ArubaWifiController1BackupDriver;
import net.dravevan.core.drivers.vendors.aruba.ArubaWifiController2BackupDriver;
import net.dravevan.core.drivers.vendors.audiocodes.AudiocodesMediantBackupDriver;
import net.dravevan.core.drivers.vendors.audiocodes.AudiocodesMpBackupDriver;
import net.dravevan.core.drivers.vendors.aviat.AviatWtmBackupDriver;
import net.dravevan.core.drivers.vendors.blondertongue.BlonderTongueCmtsBackupDriver;
import net.dravevan.core.drivers.vendors.brocade.BrocadeFosBackupDriver;
import net.dravevan.core.drivers.vendors.brocade.BrocadeNosBackupDriver;
import net.dravevan.core.drivers.vendors.brocade.IronwareIcxMlxeBackupDriver;
import net.dravevan.core.drivers.vendors.calix.CalixE7BackupDriver;
import net.dravevan.core.drivers.vendors.calix.CalixOccamosBackupDriver;
import net.dravevan.core.drivers.vendors.cambium.CambiumCnmatrixBackupDriver;
import net.dravevan.core.drivers.vendors.cambium.CambiumEpmpBackupDriver;
import net.dravevan.core.drivers.vendors.casa.CasaCmtsBackupDriver;
import net.dravevan.core.drivers.vendors.ciena.CienaSaosBackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoAsaBackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoAsaTdBackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoFirepowerTdmBackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoFirepowerVmwareBackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoFxosBackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoIeBackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoIosBackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoIosXrBackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoNxosBackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoSmb1BackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoSmb2BackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoWlcBackupDriver;
import net.dravevan.core.drivers.vendors.citrix.NetscalerBackupDriver;
import net.dravevan.core.drivers.vendors.cts.CtsFosBackupDriver;
import net.dravevan.core.drivers.vendors.cumulus.CumulusLinuxBackupDriver;
import net.dravevan.core.drivers.vendors.datacom.DatacomBackupDriver;
import net.dravevan.core.drivers.vendors.dcn.DcnSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.dell.DellFtosRtosBackupDriver;
import net.dravevan.core.drivers.vendors.dell.DellNseriesBackupDriver;
import net.dravevan.core.drivers.vendors.dell.DellOs10BackupDriver;
import net.dravevan.core.drivers.vendors.dell.DellPowerconnect1BackupDriver;
import net.dravevan.core.drivers.vendors.dell.DellPowerconnect2BackupDriver;
import net.dravevan.core.drivers.vendors.dell.DellPowerconnect3BackupDriver;
import net.dravevan.core.drivers.vendors.dell.DellXseriesBackupDriver;
import net.dravevan.core.drivers.vendors.dlink.DlinkDxsSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.dlink.DlinkManagedSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.dlink.DlinkXstackBackupDriver;
import net.dravevan.core.drivers.vendors.dragonwave.HorizonCompactBackupDriver;
import net.dravevan.core.drivers.vendors.draytek.DraytekVigorBackupDriver;
import net.dravevan.core.drivers.vendors.draytek.DraytekVigorSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.edgecore.EdgecoreSwitch1BackupDriver;
import net.dravevan.core.drivers.vendors.edgecore.EdgecoreSwitch2BackupDriver;
import net.dravevan.core.drivers.vendors.eltex.EltexBackupDriver;
import net.dravevan.core.drivers.vendors.exablaze.ExablazeFusionBackupDriver;
import net.dravevan.core.drivers.vendors.exalt.ExaltExtendairBackupDriver;
import net.dravevan.core.drivers.vendors.exinda.ExindaBackupDriver;
import net.dravevan.core.drivers.vendors.extreme.Extreme200SeriesBackupDriver;
import net.dravevan.core.drivers.vendors.extreme.ExtremeErsBackupDriver;
import net.dravevan.core.drivers.vendors.extreme.ExtremeSlxosBackupDriver;
import net.dravevan.core.drivers.vendors.extreme.ExtremeVossBackupDriver;
import net.dravevan.core.drivers.vendors.extreme.ExtremeWingApBackupDriver;
import net.dravevan.core.drivers.vendors.extreme.ExtremeXosBackupDriver;
import net.dravevan.core.drivers.vendors.extreme.ExtremewareBackupDriver;
import net.dravevan.core.drivers.vendors.f5.F5TmosBackupDriver;
import net.dravevan.core.drivers.vendors.fiberhome.FiberhomeBackupDriver;
import net.dravevan.core.drivers.vendors.fiberstore.FiberstoreSwitch1BackupDriver;
import net.dravevan.core.drivers.vendors.fiberstore.FiberstoreSwitch2BackupDriver;
import net.dravevan.core.drivers.vendors.fiberstore.FiberstoreSwitch3BackupDriver;
import net.dravevan.core.drivers.vendors.fibrolan.FibrolanBackupDriver;
import net.dravevan.core.drivers.vendors.firebrick.FirebrickBackupDriver;
import net.dravevan.core.drivers.vendors.fortinet.FortiWlcBackupDriver;
import net.dravevan.core.drivers.vendors.fortinet.FortiosBackupDriver;
import net.dravevan.core.drivers.vendors.freenas.FreenasBackupDriver;
import net.dravevan.core.drivers.vendors.gcom.GcomSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.h3c.H3cBackupDriver;
import net.dravevan.core.drivers.vendors.halon.HalonSecurityrouterBackupDriver;
import net.dravevan.core.drivers.vendors.harmonic.HarmonicBackupDriver;
import net.dravevan.core.drivers.vendors.hp.Hp1920sBackupDriver;
import net.dravevan.core.drivers.vendors.hp.HpArubaosCxBackupDriver;
import net.dravevan.core.drivers.vendors.hp.HpBladeSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.hp.HpBladesystemBackupDriver;
import net.dravevan.core.drivers.vendors.hp.HpComwareBaseBackupDriver;
import net.dravevan.core.drivers.vendors.hp.HpComwareEnableBackupDriver;
import net.dravevan.core.drivers.vendors.hp.HpLockedComwareBackupDriver;
import net.dravevan.core.drivers.vendors.hp.HpMsaStorageBackupDriver;
import net.dravevan.core.drivers.vendors.hp.HpMsmControllerBackupDriver;
import net.dravevan.core.drivers.vendors.hp.HpeStorefabricBackupDriver;
import net.dravevan.core.drivers.vendors.hp.HpeVirtualConnectBackupDriver;
import net.dravevan.core.drivers.vendors.huawei.HuaweiH3cVrpBackupDriver;
import net.dravevan.core.drivers.vendors.huawei.HuaweiSmartaxBackupDriver;
import net.dravevan.core.drivers.vendors.ibm.IbmNosBackupDriver;
import net.dravevan.core.drivers.vendors.ignitenet.FusionswitchBackupDriver;
import net.dravevan.core.drivers.vendors.ignitenet.MetrolinqBackupDriver;
import net.dravevan.core.drivers.vendors.infinet.InfinetBackupDriver;
import net.dravevan.core.drivers.vendors.infoblox.InfobloxBackupDriver;
import net.dravevan.core.drivers.vendors.iptube.IptubeBackupDriver;
import net.dravevan.core.drivers.vendors.juniper.JunosBackupDriver;
import net.dravevan.core.drivers.vendors.lancom.LancomRouterBackupDriver;
import net.dravevan.core.drivers.vendors.lancom.LancomSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.lenovo.LenovoNosBackupDriver;
import net.dravevan.core.drivers.vendors.meinberg.MeinbergLinuxBackupDriver;
import net.dravevan.core.drivers.vendors.mellanox.MlnxosBackupDriver;
import net.dravevan.core.drivers.vendors.metamako.MetamakoBackupDriver;
import net.dravevan.core.drivers.vendors.microsens.MicrosensBackupDriver;
import net.dravevan.core.drivers.vendors.mikrotik.MikrotikRosLegacyBackupDriver;
import net.dravevan.core.drivers.vendors.mikrotik.MikrotikRosV6BackupDriver;
import net.dravevan.core.drivers.vendors.mikrotik.MikrotikRosV7BackupDriver;
import net.dravevan.core.drivers.vendors.moxa.MoxaSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.netgear.NetgearMseriesBackupDriver;
import net.dravevan.core.drivers.vendors.netonix.NetonixSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.netscreen.ScreenosBackupDriver;
import net.dravevan.core.drivers.vendors.nokia.NokiaIsamBackupDriver;
import net.dravevan.core.drivers.vendors.nokia.NokiaTimosBackupDriver;
import net.dravevan.core.drivers.vendors.nomadix.NomadixBackupDriver;
import net.dravevan.core.drivers.vendors.ocnos.OcnosBackupDriver;
import net.dravevan.core.drivers.vendors.omnitron.OmnitronRuggednetBackupDriver;
import net.dravevan.core.drivers.vendors.openwrt.OpenwrtBackupDriver;
import net.dravevan.core.drivers.vendors.opnsense.OpnsenseBackupDriver;
import net.dravevan.core.drivers.vendors.overture.OvertureBackupDriver;
import net.dravevan.core.drivers.vendors.paloalto.PaloaltoBackupDriver;
import net.dravevan.core.drivers.vendors.patton.PattonSmartnodeBackupDriver;
import net.dravevan.core.drivers.vendors.perle.PerleIolanBackupDriver;
import net.dravevan.core.drivers.vendors.pfsense.Pfsense2xxBackupDriver;
import net.dravevan.core.drivers.vendors.planet.Planet1BackupDriver;
import net.dravevan.core.drivers.vendors.planet.Planet2BackupDriver;
import net.dravevan.core.drivers.vendors.planet.Planet3BackupDriver;
import net.dravevan.core.drivers.vendors.procurve.ProcurveBackupDriver;
import net.dravevan.core.drivers.vendors.quanta.QuantaBackupDriver;
import net.dravevan.core.drivers.vendors.ruckus.RuckusApBackupDriver;
import net.dravevan.core.drivers.vendors.ruckus.RuckusUnleahsedBackupDriver;
import net.dravevan.core.drivers.vendors.ruckus.RuckusWirelessBridgeBackupDriver;
import net.dravevan.core.drivers.vendors.ruckus.RuckusZonedirectorBackupDriver;
import net.dravevan.core.drivers.vendors.saftehnika.SafTehnikaLuminaBackupDriver;
import net.dravevan.core.drivers.vendors.siklu.SikluEtherhaulBackupDriver;
import net.dravevan.core.drivers.vendors.siklu.SikluLinuxEtherhaulBackupDriver;
import net.dravevan.core.drivers.vendors.siklu.SikluMultihaulBackupDriver;
import net.dravevan.core.drivers.vendors.sonicwall.SonicosBackupDriver;
import net.dravevan.core.drivers.vendors.sophos.SophosSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.sophos.SophosUtmBackupDriver;
import net.dravevan.core.drivers.vendors.telcosystems.TelcosysTmarcBackupDriver;
import net.dravevan.core.drivers.vendors.tplink.TplinkSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.turris.TurrisLinuxBackupDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntEdgeOsBackupDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntEdgeswitchBackupDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntEdgeswitchXBackupDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntUdmBackupDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntUfiberBackupDriver;
import net.dravevan.core.drivers.vendors.ubnt.UbntUniversalBackupDriver;
import net.dravevan.core.drivers.vendors.vyatta.VyattaBackupDriver;
import net.dravevan.core.drivers.vendors.vyos.VyosBackupDriver;
import net.dravevan.core.drivers.vendors.watchguard.WatchguardFirewareBackupDriver;
import net.dravevan.core.drivers.vendors.zhone.ZhoneMxkBackupDriver;
import net.dravevan.core.drivers.vendors.zte.ZteBackupDriver;
import net.dravevan.core.drivers.vendors.zyxel.ZywallBackupDriver;
import net.dravevan.core.drivers.vendors.zyxel.ZyxelIes1BackupDriver;
import net.dravevan.core.drivers.vendors.zyxel.ZyxelIes2BackupDriver;
import net.dravevan.core.drivers.vendors.zyxel.ZyxelMetroSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.zyxel.ZyxelSwitchBackupDriver;

import org.springframework.beans.factory.InitializingBean;

/**
 * Class representing the internal-set collection of all CLI drivers. The {@code BackupDriverSet} collects and hosts the drivers,
 * filling the collection once Spring has set the bean's properties.
 *
 */
@RequiredArgsConstructor
public class BackupDriverSet implements InitializingBean {
    
    @NonNull
    private final CoreProperties properties;
    
    /**
     * Backing store for the registry. LinkedHashSet keeps insertion order, so iteration follows
     * the order of the add calls in afterPropertiesSet; a plain HashSet would give an unspecified
     * order instead. Because it is a Set, an element equal to one already present is not added
     * again, so whether two driver instances collapse into one depends on their equals and
     * hashCode. The field is final and starts empty. In the shown code only afterPropertiesSet
     * writes to it, and LinkedHashSet itself does no synchronization.
     */
    private final Set<CliBackupDriver> cliBackupDrivers = new LinkedHashSet<>();
    
    /**
     * Get a set of all CLI internal-set drivers.
     * Call this method only once the set has been properly initialized by spring lifecycle - after context load.
     *
     * @return unmodifiable set of CLI internal-set drivers. Any change operation ({@code add, set, delete, ...}) on the resulting set will
     * always throw {@link UnsupportedOperationException}.
     */
    public Set<CliBackupDriver> getCliBackupDrivers() {
        // Collections.unmodifiableSet wraps the field instead of copying it. A caller holding this
        // view therefore sees any later additions to the backing set, including those made by
        // afterPropertiesSet if the view was obtained before the callback. Iterating the view
        // keeps the LinkedHashSet order. Each call returns a new wrapper object, but every wrapper
        // reads the same underlying set.
        return Collections.unmodifiableSet(this.cliBackupDrivers);
    }
    
    /**
     * Spring calls this InitializingBean callback after populating the bean, which here means
     * after the constructor has received CoreProperties. The method only appends and never clears
     * the set. A second direct call would therefore add another round of new instances, and
     * duplicates would be dropped only where equals treats them as equal. If a driver constructor
     * throws, the exception leaves this method and the drivers added before it stay in the set.
     */
    @Override
    public void afterPropertiesSet() {
        // Each line builds a new driver with its no-argument constructor and appends it. A line's
        // position is the driver's position in iteration order, so CiscoIosBackupDriver is the
        // first element any caller meets when walking the set. Apart from the Sophos UTM driver,
        // no driver here receives anything from CoreProperties.
        cliBackupDrivers.add(new CiscoIosBackupDriver());
        cliBackupDrivers.add(new CiscoAsaBackupDriver());
        cliBackupDrivers.add(new DcnSwitchBackupDriver());
        cliBackupDrivers.add(new EdgecoreSwitch1BackupDriver());
        cliBackupDrivers.add(new EdgecoreSwitch2BackupDriver());
        // The three HP Comware variants are added one after another in the order locked, base,
        // enable, and callers iterating the set meet them in that sequence. Reordering these lines
        // changes the order callers observe.
        cliBackupDrivers.add(new HpLockedComwareBackupDriver());
        cliBackupDrivers.add(new HpComwareBaseBackupDriver());
        cliBackupDrivers.add(new HpComwareEnableBackupDriver());
        // The legacy, V6 and V7 RouterOS drivers are separate classes, each registered as its own
        // instance, so the registry offers all three next to each other in this order.
        cliBackupDrivers.add(new MikrotikRosLegacyBackupDriver());
        cliBackupDrivers.add(new MikrotikRosV6BackupDriver());
        cliBackupDrivers.add(new MikrotikRosV7BackupDriver());
        cliBackupDrivers.add(new NetonixSwitchBackupDriver());
        cliBackupDrivers.add(new UbntEdgeOsBackupDriver());
        cliBackupDrivers.add(new UbntEdgeswitchBackupDriver());
        cliBackupDrivers.add(new UbntUfiberBackupDriver());
        cliBackupDrivers.add(new UbntUniversalBackupDriver());
        cliBackupDrivers.add(new ProcurveBackupDriver());
        cliBackupDrivers.add(new TplinkSwitchBackupDriver());
        // _3comBackupDriver is registered here, while _3comLockedBackupDriver is added much
        // further down. In iteration order the two are far apart, and the locked variant comes
        // after every driver added between them.
        cliBackupDrivers.add(new _3comBackupDriver());
        cliBackupDrivers.add(new DellPowerconnect1BackupDriver());
        cliBackupDrivers.add(new HalonSecurityrouterBackupDriver());
        cliBackupDrivers.add(new HarmonicBackupDriver());
        cliBackupDrivers.add(new Pfsense2xxBackupDriver());
        cliBackupDrivers.add(new ScreenosBackupDriver());
        cliBackupDrivers.add(new FortiosBackupDriver());
        cliBackupDrivers.add(new CiscoSmb1BackupDriver());
        cliBackupDrivers.add(new WatchguardFirewareBackupDriver());
        cliBackupDrivers.add(new ExtremeXosBackupDriver());
        cliBackupDrivers.add(new ExtremewareBackupDriver());
        cliBackupDrivers.add(new CiscoNxosBackupDriver());
        cliBackupDrivers.add(new BrocadeNosBackupDriver());
        cliBackupDrivers.add(new BrocadeFosBackupDriver());
        cliBackupDrivers.add(new QuantaBackupDriver());
        cliBackupDrivers.add(new PaloaltoBackupDriver());
        cliBackupDrivers.add(new FusionswitchBackupDriver());
        cliBackupDrivers.add(new RuckusZonedirectorBackupDriver());
        cliBackupDrivers.add(new RuckusUnleahsedBackupDriver());
        // The only driver built from configuration: it receives the CLI terminal width minus 20,
        // computed once when this method runs. For example, a width of 200 gives the driver 180,
        // and a width of 80 gives 60. A width of 20 or less gives zero or a negative number, and
        // nothing here stops that value from reaching the constructor. The number is passed by
        // value, so changing the property after startup does not recompute what this instance was
        // given.
        cliBackupDrivers.add(new SophosUtmBackupDriver(properties.getCliTerminalWidth() - 20));
        cliBackupDrivers.add(new JunosBackupDriver());
        cliBackupDrivers.add(new CambiumEpmpBackupDriver());
        cliBackupDrivers.add(new ExaltExtendairBackupDriver());
        cliBackupDrivers.add(new CumulusLinuxBackupDriver());
        cliBackupDrivers.add(new ZyxelSwitchBackupDriver());
        cliBackupDrivers.add(new ZteBackupDriver());
        cliBackupDrivers.add(new CalixE7BackupDriver());
        cliBackupDrivers.add(new NokiaTimosBackupDriver());
        cliBackupDrivers.add(new Alliedware1BackupDriver());
        cliBackupDrivers.add(new CiscoWlcBackupDriver());
        cliBackupDrivers.add(new AristaEosBackupDriver());
        cliBackupDrivers.add(new VyosBackupDriver());
        cliBackupDrivers.add(new DlinkManagedSwitchBackupDriver());
        cliBackupDrivers.add(new Planet1BackupDriver());
        cliBackupDrivers.add(new HpMsaStorageBackupDriver());
        cliBackupDrivers.add(new HpBladeSwitchBackupDriver());
        cliBackupDrivers.add(new HpMsmControllerBackupDriver());
        cliBackupDrivers.add(new HpeStorefabricBackupDriver());
        cliBackupDrivers.add(new HpeVirtualConnectBackupDriver());
        cliBackupDrivers.add(new HpArubaosCxBackupDriver());
        cliBackupDrivers.add(new IronwareIcxMlxeBackupDriver());
        cliBackupDrivers.add(new SikluEtherhaulBackupDriver());
        cliBackupDrivers.add(new ArubaIapBackupDriver());
        // The FXOS, Firepower TDM and ASA TD drivers are added consecutively.
        // CiscoFirepowerVmwareBackupDriver joins much later, so the Firepower-related classes do
        // not form one contiguous block in iteration order.
        cliBackupDrivers.add(new CiscoFxosBackupDriver());
        cliBackupDrivers.add(new CiscoFirepowerTdmBackupDriver());
        cliBackupDrivers.add(new CiscoAsaTdBackupDriver());
        cliBackupDrivers.add(new CienaSaosBackupDriver());
        cliBackupDrivers.add(new CtsFosBackupDriver());
        cliBackupDrivers.add(new CasaCmtsBackupDriver());
        cliBackupDrivers.add(new MetrolinqBackupDriver());
        cliBackupDrivers.add(new DlinkXstackBackupDriver());
        cliBackupDrivers.add(new CiscoIosXrBackupDriver());
        cliBackupDrivers.add(new LancomRouterBackupDriver());
        cliBackupDrivers.add(new AudiocodesMpBackupDriver());
        cliBackupDrivers.add(new HuaweiH3cVrpBackupDriver());
        cliBackupDrivers.add(new CalixOccamosBackupDriver());
        cliBackupDrivers.add(new VyattaBackupDriver());
        cliBackupDrivers.add(new NetscalerBackupDriver());
        cliBackupDrivers.add(new DellFtosRtosBackupDriver());
        cliBackupDrivers.add(new ZywallBackupDriver());
        cliBackupDrivers.add(new AdtranAosBackupDriver());
        // Fiberstore switch variants 1 to 3 are distinct classes added consecutively, so the
        // registry keeps them in ascending order of their numeric suffix.
        cliBackupDrivers.add(new FiberstoreSwitch1BackupDriver());
        cliBackupDrivers.add(new FiberstoreSwitch2BackupDriver());
        cliBackupDrivers.add(new FiberstoreSwitch3BackupDriver());
        cliBackupDrivers.add(new GcomSwitchBackupDriver());
        cliBackupDrivers.add(new RuckusApBackupDriver());
        cliBackupDrivers.add(new AraknisSwitchBackupDriver());
        cliBackupDrivers.add(new HpBladesystemBackupDriver());
        cliBackupDrivers.add(new DellOs10BackupDriver());
        cliBackupDrivers.add(new DellPowerconnect2BackupDriver());
        cliBackupDrivers.add(new MlnxosBackupDriver());
        cliBackupDrivers.add(new ArubaWifiController1BackupDriver());
        cliBackupDrivers.add(new ArubaWifiController2BackupDriver());
        cliBackupDrivers.add(new DellNseriesBackupDriver());
        cliBackupDrivers.add(new PattonSmartnodeBackupDriver());
        cliBackupDrivers.add(new ExtremeSlxosBackupDriver());
        cliBackupDrivers.add(new ExtremeWingApBackupDriver());
        cliBackupDrivers.add(new F5TmosBackupDriver());
        cliBackupDrivers.add(new HorizonCompactBackupDriver());
        cliBackupDrivers.add(new AudiocodesMediantBackupDriver());
        cliBackupDrivers.add(new DellPowerconnect3BackupDriver());
        cliBackupDrivers.add(new Hp1920sBackupDriver());
        cliBackupDrivers.add(new NomadixBackupDriver());
        cliBackupDrivers.add(new ZyxelMetroSwitchBackupDriver());
        // H3cBackupDriver is a separate class from HuaweiH3cVrpBackupDriver, which was added
        // earlier. Both are present as independent elements, and the Huawei/H3C VRP driver comes
        // first in iteration.
        cliBackupDrivers.add(new H3cBackupDriver());
        // CiscoSmb2BackupDriver is added long after CiscoSmb1BackupDriver, so the two Cisco SMB
        // variants are not adjacent in iteration order. The same holds for the Dell PowerConnect 1
        // to 3, Alliedware 1 and 2, Planet 1 to 3, Zyxel IES 1 and 2, and Siklu Etherhaul
        // variants, whose related classes are spread across this list.
        cliBackupDrivers.add(new CiscoSmb2BackupDriver());
        cliBackupDrivers.add(new A10BackupDriver());
        cliBackupDrivers.add(new LenovoNosBackupDriver());
        cliBackupDrivers.add(new OcnosBackupDriver());
        cliBackupDrivers.add(new OmniswitchBackupDriver());
        cliBackupDrivers.add(new FirebrickBackupDriver());
        cliBackupDrivers.add(new TurrisLinuxBackupDriver());
        cliBackupDrivers.add(new InfinetBackupDriver());
        cliBackupDrivers.add(new RuckusWirelessBridgeBackupDriver());
        // _3comLockedBackupDriver joins the set here, well after _3comBackupDriver. Moving it next
        // to its sibling would change the iteration order that callers of getCliBackupDrivers
        // observe.
        cliBackupDrivers.add(new _3comLockedBackupDriver());
        cliBackupDrivers.add(new SonicosBackupDriver());
        cliBackupDrivers.add(new ExablazeFusionBackupDriver());
        cliBackupDrivers.add(new TelcosysTmarcBackupDriver());
        cliBackupDrivers.add(new MetamakoBackupDriver());
        cliBackupDrivers.add(new DraytekVigorBackupDriver());
        cliBackupDrivers.add(new ExindaBackupDriver());
        cliBackupDrivers.add(new ZhoneMxkBackupDriver());
        cliBackupDrivers.add(new BlonderTongueCmtsBackupDriver());
        cliBackupDrivers.add(new LancomSwitchBackupDriver());
        cliBackupDrivers.add(new OmnitronRuggednetBackupDriver());
        cliBackupDrivers.add(new CiscoIeBackupDriver());
        cliBackupDrivers.add(new MoxaSwitchBackupDriver());
        cliBackupDrivers.add(new ArrisCerBackupDriver());
        cliBackupDrivers.add(new OpnsenseBackupDriver());
        cliBackupDrivers.add(new HuaweiSmartaxBackupDriver());
        cliBackupDrivers.add(new ZyxelIes1BackupDriver());
        cliBackupDrivers.add(new NokiaIsamBackupDriver());
        cliBackupDrivers.add(new Alliedware2BackupDriver());
        cliBackupDrivers.add(new DellXseriesBackupDriver());
        cliBackupDrivers.add(new AviatWtmBackupDriver());
        // UbntEdgeswitchXBackupDriver is registered apart from UbntEdgeswitchBackupDriver near the
        // top, so the two Edgeswitch variants appear far apart when the set is iterated.
        cliBackupDrivers.add(new UbntEdgeswitchXBackupDriver());
        // FortiWlcBackupDriver is added here, long after FortiosBackupDriver. The two Fortinet
        // drivers are independent elements, and the FortiOS one precedes it in iteration.
        cliBackupDrivers.add(new FortiWlcBackupDriver());
        cliBackupDrivers.add(new IbmNosBackupDriver());
        cliBackupDrivers.add(new InfobloxBackupDriver());
        cliBackupDrivers.add(new PerleIolanBackupDriver());
        cliBackupDrivers.add(new FreenasBackupDriver());
        cliBackupDrivers.add(new ExtremeErsBackupDriver());
        cliBackupDrivers.add(new MeinbergLinuxBackupDriver());
        cliBackupDrivers.add(new ZyxelIes2BackupDriver());
        cliBackupDrivers.add(new Planet2BackupDriver());
        cliBackupDrivers.add(new AdvaBackupDriver());
        cliBackupDrivers.add(new EltexBackupDriver());
        cliBackupDrivers.add(new _6windTurboRouterBackupDriver());
        cliBackupDrivers.add(new NetgearMseriesBackupDriver());
        // The Firepower VMware driver is added here, separate from the Firepower TDM driver
        // registered earlier. It takes its place near the end of iteration order, not next to the
        // other Firepower classes.
        cliBackupDrivers.add(new CiscoFirepowerVmwareBackupDriver());
        cliBackupDrivers.add(new DatacomBackupDriver());
        cliBackupDrivers.add(new SikluMultihaulBackupDriver());
        cliBackupDrivers.add(new FiberhomeBackupDriver());
        cliBackupDrivers.add(new AditBackupDriver());
        cliBackupDrivers.add(new Extreme200SeriesBackupDriver());
        cliBackupDrivers.add(new ExtremeVossBackupDriver());
        cliBackupDrivers.add(new DlinkDxsSwitchBackupDriver());
        cliBackupDrivers.add(new MicrosensBackupDriver());
        cliBackupDrivers.add(new OpenwrtBackupDriver());
        cliBackupDrivers.add(new SafTehnikaLuminaBackupDriver());
        cliBackupDrivers.add(new OvertureBackupDriver());
        cliBackupDrivers.add(new IptubeBackupDriver());
        cliBackupDrivers.add(new DraytekVigorSwitchBackupDriver());
        cliBackupDrivers.add(new UbntUdmBackupDriver());
        cliBackupDrivers.add(new Planet3BackupDriver());
        cliBackupDrivers.add(new FibrolanBackupDriver());
        cliBackupDrivers.add(new CambiumCnmatrixBackupDriver());
        cliBackupDrivers.add(new SophosSwitchBackupDriver());
        // Last registration. A driver appended below this line becomes the final element in
        // iteration order, and its class must also be imported above. A driver class that exists
        // but is not added in this method never appears in getCliBackupDrivers.
        cliBackupDrivers.add(new SikluLinuxEtherhaulBackupDriver());
    }
}
