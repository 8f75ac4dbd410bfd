/*
 * Runs discovery and then backup for recorded devices, each served by a scripted telnet server.
 * Each test builds a FakeDevice from a login banner, base and enable prompts, an error line and a
 * command-to-output map. assertDevice logs in over a telnet CliConnection, lets
 * DeviceInfoDiscoveryProcessor choose among all discovery drivers, and checks vendor, type and
 * model. It then hands the discovered type to CliBackupServiceImpl, which opens its own connection
 * to the same port, and compares the stripped backup text. The server runs an acceptor thread plus
 * one thread per session, and sessions share only the device's final fields.
 */
package net.dravevan.core.drivers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import net.dravevan.core.drivers.cli.CliBackupDriver;
import net.dravevan.core.drivers.cli.CliDiscoveryDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoIosBackupDriver;
import net.dravevan.core.drivers.vendors.cisco.CiscoIosDiscoveryDriver;
import net.dravevan.core.drivers.vendors.dlink.DlinkDxsSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.dlink.DlinkDxsSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.dlink.DlinkManagedSwitchBackupDriver;
import net.dravevan.core.drivers.vendors.dlink.DlinkManagedSwitchDiscoveryDriver;
import net.dravevan.core.drivers.vendors.dlink.DlinkXstackBackupDriver;
import net.dravevan.core.drivers.vendors.dlink.DlinkXstackDiscoveryDriver;
import net.dravevan.core.drivers.vendors.lenovo.LenovoNosBackupDriver;
import net.dravevan.core.drivers.vendors.lenovo.LenovoNosDiscoveryDriver;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.backup.CliBackupServiceImpl;
import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionFactoryProvider;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.discovery.DiscoveryData;
import net.dravevan.core.service.discovery.processor.info.DeviceInfoDiscoveryProcessor;

import org.junit.jupiter.api.Test;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.operation.backup.BackupJobResult;
import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;
import software.pritanor.core_api.operation.discovery.data.DeviceInfoResult;
import software.pritanor.core_api.shared.AuthMethod;
import software.pritanor.core_api.shared.CliModeChangePassword;
import software.pritanor.core_api.shared.ConnectorType;
import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Discovery and backup, through the telnet connection and the services, against a telnet device on
 * 127.0.0.1 that answers each command with recorded CLI output ("<<KEY>>" waits for a key press).
 */
class RecordedCliDriversTest {

    /**
     * Every discovery driver is offered in every test, so a test passes only if the right driver
     * wins over the others for that recorded output.
     */
    private static final Set<CliDiscoveryDriver> DISCOVERY = Set.of(new CiscoIosDiscoveryDriver(),
            new DlinkXstackDiscoveryDriver(), new DlinkManagedSwitchDiscoveryDriver(), new DlinkDxsSwitchDiscoveryDriver(),
            new LenovoNosDiscoveryDriver());
    /**
     * The backup service gets all backup drivers, with the discovered device type passed
     * separately in BackupData.
     */
    private static final Set<CliBackupDriver> BACKUP = Set.of(new CiscoIosBackupDriver(),
            new DlinkXstackBackupDriver(), new DlinkManagedSwitchBackupDriver(), new DlinkDxsSwitchBackupDriver(),
            new LenovoNosBackupDriver());

    /**
     * One set of properties is shared by the connection manager, the discovery processor and the
     * backup service.
     */
    private static final CliProperties PROPS = CliProperties.builder().connectTimeout(2000).expectTimeout(3000)
            .maxBackupTimeout(5000).cliTerminalType("vt100").cliTerminalWidth(200).cliTerminalHeight(24)
            .paginationSecurityLimit(100).loginPromptValidationLimit(300).mikrotikTerminalValidationLimit(300)
            .promptValidationTimeInDataCollection(100).build();

    /**
     * The fake device reads the user name and password lines but never checks them, so any values
     * log in.
     */
    private static final Credential CREDENTIAL = new Credential("admin", "pass", null, AuthMethod.PASSWORD);

    @Test
    void ciscoIos() throws Exception {
        // The running-config output holds one pager stop: the session sends everything before the
        // key marker, waits for one byte, then sends the rest, which begins with backspaces and
        // spaces that erase the pager text on a terminal.
        try (FakeDevice device = new FakeDevice("\r\nUser Access Verification\r\n\r\nUsername: ", "R1>", "R1#",
                "% Invalid input detected at '^' marker.", Map.of(
                "show version", """
                        Cisco IOS Software, C2900 Software (C2900-UNIVERSALK9-M), Version 15.1(4)M4, RELEASE SOFTWARE (fc1)
                        R1 uptime is 1 week, 2 days
                        Cisco CISCO2911/K9 (revision 1.0) with 491520K/32768K bytes of memory.
                        """,
                "show running-config", """
                        Building configuration...

                        Current configuration : 1024 bytes
                        !
                        hostname R1
                        !
                        interface GigabitEthernet0/0
                         ip address 192.0.2.1 255.255.255.0
                         --More-- <<KEY>>\b\b\b\b\b\b\b\b\b        \b\b\b\b\b\b\b\b\b description uplink
                        !
                        line vty 0 4
                         login
                        !
                        end
                        """))) {
            // Expected backup lacks the header lines before the first "!" and the pager residue,
            // with " description uplink" left on its own line under the ip address line.
            assertDevice(device, DeviceVendor.CISCO, DeviceType.CISCO_IOS_ROUTER, "CISCO2911/K9", """
                    !
                    hostname R1
                    !
                    interface GigabitEthernet0/0
                     ip address 192.0.2.1 255.255.255.0
                     description uplink
                    !
                    line vty 0 4
                     login
                    !
                    end""");
        }
    }

    @Test
    void dlinkXstack() throws Exception {
        // The enable prompt is null, so "enable" is not treated as a mode change: it falls through
        // to the output map, gets the error line, and the prompt stays the same. Text-block lines
        // end in an escaped CR plus a newline, which write turns back into single CR LF pairs.
        try (FakeDevice device = new FakeDevice("""
                \r
                          DGS-3120-24TC Gigabit Ethernet Switch\r
                                 Command Line Interface\r
                   Copyright(C) 2012 D-Link Corporation. All rights reserved.\r
                \r
                UserName:""", "DGS-3120-24TC:admin#", null, "Unknown command", Map.of(
                "show switch", """
                        Command: show switch

                        Device Type                : DGS-3120-24TC Gigabit Ethernet Switch
                        MAC Address                : 00-01-02-03-04-00
                        """,
                "show config current_config", """
                        Command: show config current_config

                        #-------------------------------------------------------
                        #          DGS-3120-24TC Gigabit Ethernet Switch
                        #-------------------------------------------------------
                        config serial_port baud_rate 115200 auto_logout 10_minutes
                        CTRL+C ESC q Quit SPACE n Next Page ENTER Next Entry a All<<KEY>>\rcreate vlan v10 tag 10
                        config vlan v10 add tagged 1:24
                        """))) {
            // Expected backup drops the "Command:" echo, the blank line after it and the pager
            // line, whose trailing CR lets the next config line follow it directly.
            assertDevice(device, DeviceVendor.DLINK, DeviceType.DLINK_XSTACK, "DGS-3120-24TC", """
                    #-------------------------------------------------------
                    #          DGS-3120-24TC Gigabit Ethernet Switch
                    #-------------------------------------------------------
                    config serial_port baud_rate 115200 auto_logout 10_minutes
                    create vlan v10 tag 10
                    config vlan v10 add tagged 1:24""");
        }
    }

    @Test
    void lenovoThinkSystem() throws Exception {
        // the ThinkSystem family line names neither rack and switch nor flex and fabric
        try (FakeDevice device = new FakeDevice("\r\nUsername: ", "NE1032>", "NE1032#",
                "% Invalid input detected at '^' marker.", Map.of(
                "show sys-info", """
                        System Information at 10:12:13 Thu Dec 17, 2026
                        Lenovo ThinkSystem NE1032
                        """,
                "show running-config", """
                        Current configuration:
                        !
                        hostname "NE1032"
                        !
                        end
                        """))) {
            // The expected type is the rack-switch type even though the recorded family line does
            // not name it.
            assertDevice(device, DeviceVendor.LENOVO, DeviceType.LENOVO_RACKSWITCH, "NE1032", """
                    !
                    hostname "NE1032"
                    !
                    end""");
        }
    }

    /**
     * Discovery and backup use separate connections, so the fake server sees two sessions, each
     * starting again from the banner.
     */
    private static void assertDevice(FakeDevice device, DeviceVendor vendor, DeviceType type, String model,
                                     String config) throws InterruptedException {
        // discovery: the drivers compete over the logged-in CLI
        CliConnection connection = new CliConnectionFactoryProvider().get(ConnectorType.TELNET, null)
                .get("127.0.0.1", device.port(), new CliConnectionManager(PROPS), PROPS, CliCachingPolicy.ALLOWED);
        // Logs in before discovery, so the processor receives a CLI already at the base prompt.
        connection.connectAndAuthenticate(CREDENTIAL);
        DiscoveryJobResult discovery = new DiscoveryJobResult();
        try {
            new DeviceInfoDiscoveryProcessor(DISCOVERY).discoverDeviceInfo(connection.getDeviceCli(), PROPS,
                    CREDENTIAL, ConnectorType.TELNET, null, DiscoveryData.builder().deviceUuid("d1")
                            .address("127.0.0.1").credentials(Set.of(CREDENTIAL)).enablePasswords(Set.of())
                            .configurePasswords(Set.of()).connectorConfigs(Set.of()).build(), discovery);
        } finally {
            // Disconnecting in finally also ends the server session when discovery throws, because
            // its readLine then returns null.
            connection.disconnect();
        }
        DeviceInfoResult info = discovery.getDeviceInfoResult();
        assertEquals(vendor, info.getDeviceVendor());
        assertEquals(type, info.getDeviceType());
        assertEquals(model, info.getDeviceModel());

        // backup of the discovered type, paging removed and formatted
        BackupJobResult backup = new BackupJobResult();
        // The enable password is given even for a device without an enable mode; the fake device
        // reads a password line only after "enable" when an enable prompt exists.
        // stripSensitiveData is false, so the expected text includes every config line.
        CliBackupServiceImpl.builder().drivers(BACKUP).cliConnectionFactoryProvider(new CliConnectionFactoryProvider())
                .build().backup(BackupData.builder().deviceUuid("d1").address("127.0.0.1").port(device.port())
                        .credentials(CREDENTIAL).connectorType(ConnectorType.TELNET).deviceType(type)
                        .enablePassword(new CliModeChangePassword(1, "secret")).stripSensitiveData(false).build(),
                        PROPS, backup);
        // A backup failure shows up here as a set error rather than a thrown exception, so the
        // error is checked before the content.
        assertNull(backup.getError());
        // strip drops leading and trailing whitespace, so line breaks around the config do not
        // affect the comparison.
        assertEquals(config, new String(backup.getBackup(), StandardCharsets.UTF_8).strip());
    }

    /**
     * A telnet device: login, then each line is echoed and answered with its recorded output and
     * the prompt; "enable" asks for a password and moves to the enable prompt.
     */
    private static final class FakeDevice implements AutoCloseable {
        /**
         * Port 0 lets the system pick a free port, which port() reports; the socket listens on
         * loopback only, with a backlog of 5.
         */
        private final ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        private final String banner, basePrompt, enablePrompt, error;
        private final Map<String, String> outputs;

        FakeDevice(String banner, String basePrompt, String enablePrompt, String error, Map<String, String> outputs)
                throws IOException {
            this.banner = banner;
            this.basePrompt = basePrompt;
            this.enablePrompt = enablePrompt;
            this.error = error;
            this.outputs = outputs;
            // accept blocks until a client connects; after close() it throws, and the loop then
            // ends because isClosed() is true. Each accepted socket gets its own session thread.
            Thread acceptor = new Thread(() -> {
                while (!server.isClosed()) {
                    try {
                        Socket socket = server.accept();
                        new Thread(() -> session(socket)).start();
                    } catch (IOException ignored) {
                        // closed
                    }
                }
            });
            // A daemon acceptor does not keep the JVM alive after the tests finish.
            acceptor.setDaemon(true);
            acceptor.start();
        }

        int port() {
            return server.getLocalPort();
        }

        private void session(Socket socket) {
            // try-with-resources closes both streams and the socket when the session returns or
            // fails.
            try (socket; InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
                write(out, banner);
                String user = readLine(in);
                if (user == null) {
                    return;
                }
                // Echoes the user name as a terminal would, then asks for a password and discards
                // the line read.
                write(out, user + "\nPassword: ");
                readLine(in);
                String prompt = basePrompt;
                write(out, "\n" + prompt);
                // Runs until the client closes the connection, when readLine returns null.
                for (String line; (line = readLine(in)) != null; ) {
                    write(out, line + "\n");
                    if (line.equals("enable") && enablePrompt != null) {
                        write(out, "Password: ");
                        readLine(in);
                        prompt = enablePrompt;
                    } else if (!line.isEmpty()) {
                        // Unknown commands get the error line. Output is cut at each key marker,
                        // so "A<<KEY>>B" becomes ["A", "B"]: A is sent, one byte is read, then B
                        // is sent. Empty lines skip this block and only reprint the prompt.
                        String[] pages = outputs.getOrDefault(line, error + "\n").split("<<KEY>>");
                        for (int i = 0; i < pages.length; i++) {
                            if (i > 0) {
                                // Waits for one data byte, the key press, whose value is ignored.
                                read(in);
                            }
                            write(out, pages[i]);
                        }
                    }
                    // The prompt always follows on a new line; after "enable" it is the enable
                    // prompt for the rest of the session.
                    write(out, "\n" + prompt);
                }
            } catch (IOException ignored) {
                // session dropped
            }
        }

        private static void write(OutputStream out, String text) throws IOException {
            // Collapses CR LF to LF first, so existing pairs are not doubled, then turns each LF
            // into CR LF: "a\r\nb\n" becomes "a\nb\n", then "a\r\nb\r\n".
            out.write(text.replace("\r\n", "\n").replace("\n", "\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        /** Next data byte; telnet option negotiation (IAC sequences) is skipped. */
        private static int read(InputStream in) throws IOException {
            // Byte 255 is the telnet IAC. Subnegotiation (250) is skipped up to the SE byte 240;
            // WILL, WONT, DO and DONT (251 to 254) carry one option byte; other commands carry
            // none. Several IAC sequences in a row are all skipped, and end of stream returns -1.
            int b = in.read();
            while (b == 255) {
                int command = in.read();
                if (command == 250) {
                    while (in.read() != 240) {
                        // subnegotiation up to IAC SE
                    }
                } else if (command >= 251) {
                    in.read();
                }
                b = in.read();
            }
            return b;
        }

        private static String readLine(InputStream in) throws IOException {
            StringBuilder line = new StringBuilder();
            // Stops at LF and drops CR and NUL, so client line endings in CR LF or CR NUL form
            // give the same text. A partial line at end of stream is discarded and null is
            // returned.
            for (int b; (b = read(in)) != '\n'; ) {
                if (b < 0) {
                    return null;
                }
                if (b != '\r' && b != 0) {
                    line.append((char) b);
                }
            }
            return line.toString();
        }

        @Override
        public void close() throws IOException {
            // Closing the server ends the acceptor loop; sessions already running continue until
            // their clients disconnect.
            server.close();
        }
    }
}
