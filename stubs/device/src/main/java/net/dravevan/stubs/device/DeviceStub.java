// Stand-in for a network device (a Cisco IOS-like switch over SSH and telnet).
package net.dravevan.stubs.device;

import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.sshd.common.cipher.BuiltinCiphers;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.core.CoreModuleProperties;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for a network device: a Cisco IOS-like switch reachable over SSH (Apache MINA SSHD, with algorithms
 * JSch 0.1.55 speaks: RSA host key signed ssh-rsa, ecdh-sha2-nistp256 / diffie-hellman-group14-sha1, aes128-ctr,
 * hmac-sha1) and telnet (a plain socket, client option negotiation skipped) on ports of this machine.
 * It keeps a running and a startup configuration, read from a file at start; configure-mode pushes change the
 * running one.
 * <p>
 * Run: {@code java -jar device-stub-1.0.0-SNAPSHOT-exec.jar [--ssh-port 2222] [--telnet-port 2323] [--user admin]
 * [--password admin] [--enable-password enable] [--hostname Switch1] [--model WS-C2960X-48TS-L] [--config file]};
 * a port of 0 takes a free one, -1 leaves that protocol off.
 */
public final class DeviceStub implements Closeable {

    private static final Logger log = LoggerFactory.getLogger(DeviceStub.class);

    private static final int TELNET_IAC = 255;
    private static final int TELNET_SB = 250;
    private static final int TELNET_SE = 240;

    private final String username;
    private final String password;
    private final String enablePassword;
    private final String model;
    private final Instant started = Instant.now();

    private String hostname;
    private final List<String> runningConfig;
    private final List<String> startupConfig;

    private SshServer sshServer;
    private ServerSocket telnetServer;
    private final ExecutorService sessions = Executors.newCachedThreadPool();
    private final List<Socket> telnetSockets = Collections.synchronizedList(new ArrayList<>());

    /**
     * @param config configuration text (IOS form, "!" separated, ending with "end"); null gives a small default one
     */
    public DeviceStub(String username, String password, String enablePassword, String hostname, String model, String config) {
        this.username = username;
        this.password = password;
        this.enablePassword = enablePassword;
        this.hostname = hostname;
        this.model = model;
        String text = config != null ? config : defaultConfig(hostname);
        this.runningConfig = new ArrayList<>(Arrays.asList(text.replace("\r", "").split("\n")));
        // The startup configuration is this copy of the initial text and is never changed
        // afterwards, unlike a real switch, where saving the running configuration overwrites it.
        this.startupConfig = new ArrayList<>(runningConfig);
        runningConfig.stream().filter(l -> l.startsWith("hostname ")).findFirst()
                .ifPresent(l -> this.hostname = l.substring(9).trim());
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int sshPort = 2222;
        int telnetPort = 2323;
        String user = "admin";
        String password = "admin";
        String enablePassword = "enable";
        String hostname = "Switch1";
        String model = "WS-C2960X-48TS-L";
        String config = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            String value = args[i + 1];
            switch (args[i]) {
                case "--ssh-port": sshPort = Integer.parseInt(value); break;
                case "--telnet-port": telnetPort = Integer.parseInt(value); break;
                case "--user": user = value; break;
                case "--password": password = value; break;
                case "--enable-password": enablePassword = value.isEmpty() ? null : value; break;
                case "--hostname": hostname = value; break;
                case "--model": model = value; break;
                case "--config": config = new String(Files.readAllBytes(Paths.get(value)), StandardCharsets.UTF_8); break;
                default: throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        DeviceStub device = new DeviceStub(user, password, enablePassword, hostname, model, config);
        device.start(sshPort, telnetPort);
        System.out.println("Device stand-in '" + device.getHostname() + "' (" + model + "): SSH on 127.0.0.1:" + device.getSshPort()
                + ", telnet on 127.0.0.1:" + device.getTelnetPort());
        Thread.currentThread().join();
    }

    /**
     * Starts the listeners on 127.0.0.1; port 0 takes a free port, a negative port leaves the protocol off.
     */
    public DeviceStub start(int sshPort, int telnetPort) throws IOException {
        if (sshPort >= 0) {
            startSsh(sshPort);
        }
        if (telnetPort >= 0) {
            telnetServer = new ServerSocket(telnetPort, 50, InetAddress.getLoopbackAddress());
            Thread acceptor = new Thread(this::acceptTelnet, "device-stub-telnet");
            acceptor.setDaemon(true);
            acceptor.start();
        }
        return this;
    }

    private void startSsh(int port) throws IOException {
        sshServer = ServerBuilder.builder()
                .keyExchangeFactories(Arrays.asList(ServerBuilder.DH2KEX.apply(BuiltinDHFactories.ecdhp256),
                        ServerBuilder.DH2KEX.apply(BuiltinDHFactories.dhg14)))
                .cipherFactories(Collections.singletonList(BuiltinCiphers.aes128ctr))
                .macFactories(Arrays.asList(BuiltinMacs.hmacsha1, BuiltinMacs.hmacsha256))
                .signatureFactories(Collections.singletonList(BuiltinSignatures.rsa))
                .build();
        sshServer.setHost("127.0.0.1");
        sshServer.setPort(port);
        // JSch reads this as the server version: "SSH-2.0-Cisco-1.25", as IOS sends it
        CoreModuleProperties.SERVER_IDENTIFICATION.set(sshServer, "Cisco-1.25");
        SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider();
        keys.setAlgorithm("RSA");
        keys.setKeySize(2048);
        sshServer.setKeyPairProvider(keys);
        sshServer.setPasswordAuthenticator((user, pass, session) -> username.equals(user) && password.equals(pass));
        sshServer.setShellFactory(channel -> new ShellCommand());
        sshServer.start();
    }

    private void acceptTelnet() {
        while (!telnetServer.isClosed()) {
            try {
                Socket socket = telnetServer.accept();
                telnetSockets.add(socket);
                sessions.submit(() -> {
                    try (Socket s = socket) {
                        CiscoCli cli = new CiscoCli(this, new TelnetInput(s.getInputStream()), s.getOutputStream(), 24);
                        if (cli.login()) {
                            cli.run();
                        }
                    } catch (IOException e) {
                        log.debug("Telnet session ended: {}", e.getMessage());
                    } finally {
                        telnetSockets.remove(socket);
                    }
                });
            } catch (IOException e) {
                if (!telnetServer.isClosed()) {
                    log.warn("Telnet accept failed", e);
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        if (sshServer != null) {
            sshServer.stop(true);
        }
        if (telnetServer != null) {
            telnetServer.close();
            synchronized (telnetSockets) {
                for (Socket s : telnetSockets) {
                    s.close();
                }
            }
        }
        sessions.shutdownNow();
    }

    public int getSshPort() {
        return sshServer == null ? -1 : sshServer.getPort();
    }

    public int getTelnetPort() {
        return telnetServer == null ? -1 : telnetServer.getLocalPort();
    }

    String getUsername() {
        return username;
    }

    String getPassword() {
        return password;
    }

    String getEnablePassword() {
        return enablePassword;
    }

    public synchronized String getHostname() {
        return hostname;
    }

    synchronized void setHostname(String hostname) {
        this.hostname = hostname;
    }

    String getModel() {
        return model;
    }

    /** The platform family named in the image, e.g. C2960X for WS-C2960X-48TS-L. */
    String getPlatform() {
        String m = model.replaceFirst("^WS-", "");
        return m.contains("-") ? m.substring(0, m.indexOf('-')) : m;
    }

    String getSerial() {
        // Derived from the current hostname's hash, so it changes whenever the hostname changes,
        // unlike a real switch's serial number, which is fixed in hardware.
        return "FOC" + Integer.toHexString(Math.abs(hostname.hashCode())).toUpperCase();
    }

    Instant getStarted() {
        return started;
    }

    synchronized int interfaceCount() {
        // Counts only the GigabitEthernet interface sections of the running configuration, so
        // configuring one in or out changes the number, whereas a real switch reports its hardware
        // ports.
        return (int) runningConfig.stream().filter(l -> l.startsWith("interface GigabitEthernet")).count();
    }

    public synchronized String getRunningConfig() {
        return String.join("\n", runningConfig) + "\n";
    }

    synchronized String getStartupConfig() {
        return String.join("\n", startupConfig) + "\n";
    }

    /**
     * Applies one configure-mode line: in a section (its header line given) or at the top level; "no X" removes X,
     * a section header is added once, "hostname" replaces the old one, other lines go before "end".
     */
    synchronized void applyConfigLine(String section, String line) {
        int start = 0;
        int stop = runningConfig.size();
        String indent = "";
        if (section != null) {
            start = runningConfig.indexOf(section) + 1;
            stop = start;
            while (stop < runningConfig.size() && runningConfig.get(stop).startsWith(" ")) {
                stop++;
            }
            indent = " ";
        }
        if (line.startsWith("no ")) {
            // Removes only a line equal to the text after "no " and writes nothing, so "no
            // switchport access vlan" leaves " switchport access vlan 10" in place, where IOS
            // would drop the access VLAN.
            runningConfig.subList(start, stop).remove(indent + line.substring(3));
            return;
        }
        int old = runningConfig.indexOf(runningConfig.stream().filter(l -> l.startsWith("hostname ")).findFirst().orElse(""));
        if (line.startsWith("hostname ") && old >= 0) {
            runningConfig.set(old, line);
            return;
        } else if (runningConfig.subList(start, stop).contains(indent + line)) {
            return;
        }
        int at = section != null ? stop : runningConfig.lastIndexOf("end") >= 0 ? runningConfig.lastIndexOf("end") : runningConfig.size();
        if (section == null) {
            runningConfig.add(at, "!");
            at++;
        }
        runningConfig.add(at, indent + line);
    }

    /** "show vlan brief" from the vlan sections and the access ports of the running configuration. */
    synchronized String showVlanBrief() {
        StringBuilder sb = new StringBuilder("\nVLAN Name                             Status    Ports\n"
                + "---- -------------------------------- --------- -------------------------------\n");
        // Starts from VLAN 1 alone; a real Catalyst switch also lists the default VLANs 1002 to
        // 1005 here.
        List<String> vlans = new ArrayList<>(Collections.singletonList("1 default"));
        String current = null;
        for (String l : runningConfig) {
            if (l.matches("vlan \\d+")) {
                current = l.substring(5);
                vlans.add(current + " VLAN" + String.format("%04d", Integer.parseInt(current)));
            } else if (current != null && l.startsWith(" name ")) {
                vlans.set(vlans.size() - 1, current + " " + l.substring(6).trim());
            } else if (!l.startsWith(" ")) {
                current = null;
            }
        }
        for (String v : vlans) {
            String id = v.substring(0, v.indexOf(' '));
            sb.append(String.format("%-4s %-32s %-9s %s%n", id, v.substring(v.indexOf(' ') + 1), "active", String.join(", ", portsOfVlan(id))).replace("\r", ""));
        }
        return sb.toString();
    }

    private List<String> portsOfVlan(String vlan) {
        List<String> ports = new ArrayList<>();
        String port = null;
        boolean inVlan = false;
        for (String l : runningConfig) {
            if (l.startsWith("interface GigabitEthernet")) {
                if (port != null && inVlan) {
                    ports.add(port);
                }
                port = "Gi" + l.substring("interface GigabitEthernet".length());
                // Every interface counts as VLAN 1 until an access vlan line says otherwise, so
                // trunk ports are listed too, which show vlan brief on IOS leaves out.
                inVlan = vlan.equals("1");
            } else if (port != null && l.startsWith(" switchport access vlan ")) {
                inVlan = vlan.equals(l.substring(" switchport access vlan ".length()).trim());
            } else if (port != null && !l.startsWith(" ")) {
                if (inVlan) {
                    ports.add(port);
                }
                port = null;
            }
        }
        return ports;
    }

    private static String defaultConfig(String hostname) {
        StringBuilder sb = new StringBuilder("!\nversion 15.2\nservice timestamps debug datetime msec\nservice password-encryption\n!\n")
                .append("hostname ").append(hostname).append("\n!\nboot-start-marker\nboot-end-marker\n!\n")
                .append("enable secret 5 $1$mERr$hx5rVt7rPNoS4wqbXKX7m0\n!\n")
                .append("username admin privilege 15 secret 5 $1$mERr$hx5rVt7rPNoS4wqbXKX7m0\n!\n")
                .append("vlan 10\n name USERS\n!\n");
        for (int i = 1; i <= 8; i++) {
            sb.append("interface GigabitEthernet1/0/").append(i).append("\n switchport mode access\n");
            if (i > 4) {
                sb.append(" switchport access vlan 10\n");
            }
            sb.append("!\n");
        }
        return sb.append("interface Vlan1\n no ip address\n!\n")
                .append("snmp-server community s3cr3t RO\n!\nline con 0\nline vty 0 4\n login local\n transport input ssh telnet\n!\nend\n")
                .toString();
    }

    /**
     * A telnet client's input with its option negotiation (IAC commands and subnegotiations) skipped.
     */
    private static final class TelnetInput extends FilterInputStream {

        TelnetInput(InputStream in) {
            super(in);
        }

        @Override
        public int read() throws IOException {
            while (true) {
                int c = in.read();
                if (c != TELNET_IAC) {
                    return c;
                }
                int command = in.read();
                if (command == TELNET_IAC) {
                    return TELNET_IAC;
                }
                if (command == TELNET_SB) {
                    int prev = 0;
                    int b;
                    while ((b = in.read()) != -1 && !(prev == TELNET_IAC && b == TELNET_SE)) {
                        prev = b;
                    }
                } else if (command >= 251 && command <= 254) {
                    in.read(); // WILL/WONT/DO/DONT take an option byte
                }
            }
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            int c = read();
            if (c == -1) {
                return -1;
            }
            b[off] = (byte) c;
            return 1;
        }
    }

    /**
     * The SSH shell: the CLI in user EXEC mode (SSH has authenticated), terminal length from the client's pty.
     */
    private final class ShellCommand implements Command {
        private InputStream in;
        private OutputStream out;
        private ExitCallback exit;

        @Override
        public void setInputStream(InputStream in) {
            this.in = in;
        }

        @Override
        public void setOutputStream(OutputStream out) {
            this.out = out;
        }

        @Override
        public void setErrorStream(OutputStream err) {
        }

        @Override
        public void setExitCallback(ExitCallback callback) {
            this.exit = callback;
        }

        @Override
        public void start(ChannelSession channel, Environment env) {
            String lines = env.getEnv().get(Environment.ENV_LINES);
            int length = lines != null && lines.matches("\\d+") ? Integer.parseInt(lines) : 24;
            sessions.submit(() -> {
                try {
                    new CiscoCli(DeviceStub.this, in, out, length).run();
                } catch (IOException e) {
                    log.debug("SSH session ended: {}", e.getMessage());
                } finally {
                    exit.onExit(0);
                }
            });
        }

        @Override
        public void destroy(ChannelSession channel) {
        }
    }
}
