// Stand-in for a network device: its IOS-like command line.
package net.dravevan.stubs.device;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a network device: one CLI session of a Cisco IOS-like switch, over the streams of an SSH shell or a
 * telnet socket. User EXEC ({@code host>}), privileged EXEC after {@code enable} ({@code host#}) and configure mode
 * ({@code host(config)#}, {@code host(config-if)#}); output longer than the terminal length is paged with
 * {@code --More--} until {@code terminal length 0}; keywords may be abbreviated; anything else gets the IOS error line.
 */
public final class CiscoCli {

    private static final String MORE = " --More-- ";
    private static final int CTRL_C = 3;

    private enum Mode { USER, ENABLE, CONFIG, CONFIG_SUB }

    private final DeviceStub device;
    private final InputStream in;
    private final OutputStream out;

    private Mode mode = Mode.USER;
    /** Header line of the configuration section being edited ("interface Gi1/0/1"), in CONFIG_SUB. */
    private String section;
    private int terminalLength;
    /** A CR ends a line; an LF or NUL right after it belongs to the same line end. */
    private boolean lastWasCr;

    CiscoCli(DeviceStub device, InputStream in, OutputStream out, int terminalLength) {
        this.device = device;
        this.in = in;
        this.out = out;
        this.terminalLength = terminalLength;
    }

    /**
     * Telnet login: Username/Password, three tries.
     */
    public boolean login() throws IOException {
        print("\r\n\r\nUser Access Verification\r\n\r\n");
        for (int i = 0; i < 3; i++) {
            print("Username: ");
            String user = readLine(true);
            if (user == null) {
                return false;
            }
            print("Password: ");
            String password = readLine(false);
            if (password == null) {
                return false;
            }
            if (user.equals(device.getUsername()) && password.equals(device.getPassword())) {
                print("\r\n");
                return true;
            }
            print("% Login invalid\r\n\r\n");
        }
        print("% Bad passwords\r\n");
        return false;
    }

    /**
     * Reads and runs commands until the session ends (exit in EXEC mode or end of input).
     */
    public void run() throws IOException {
        while (true) {
            print(prompt());
            String line = readLine(true);
            if (line == null) {
                return;
            }
            if (!execute(line.trim())) {
                return;
            }
        }
    }

    private String prompt() {
        switch (mode) {
            case USER:
                return device.getHostname() + ">";
            case ENABLE:
                return device.getHostname() + "#";
            case CONFIG:
                return device.getHostname() + "(config)#";
            default:
                return device.getHostname() + "(config-" + (section.startsWith("interface") ? "if" : section.split(" ")[0]) + ")#";
        }
    }

    /**
     * Runs one command line; false ends the session.
     */
    private boolean execute(String line) throws IOException {
        if (line.isEmpty() || line.startsWith("!")) {
            return true;
        }
        if (mode == Mode.CONFIG || mode == Mode.CONFIG_SUB) {
            return configure(line);
        }
        String[] words = line.split("\\s+");
        if (match(words, "enable") != null && mode == Mode.USER) {
            return enable();
        }
        if (match(words, "exit") != null) {
            return false;
        } else if (match(words, "terminal", "length", "*") != null) {
            String n = words[2];
            if (!n.matches("\\d{1,3}") || Integer.parseInt(n) > 512) {
                invalid(line, line.indexOf(n, line.indexOf(' ')));
            } else {
                terminalLength = Integer.parseInt(n);
            }
        } else if (match(words, "show", "version") != null) {
            page(showVersion());
        } else if (mode == Mode.ENABLE && match(words, "configure", "terminal") != null) {
            print("Enter configuration commands, one per line.  End with CNTL/Z.\r\n");
            mode = Mode.CONFIG;
        } else if (mode == Mode.ENABLE && match(words, "show", "running-config") != null) {
            String config = device.getRunningConfig();
            page("Building configuration...\n\nCurrent configuration : " + config.length() + " bytes\n" + config);
        } else if (mode == Mode.ENABLE && match(words, "show", "startup-config") != null) {
            String config = device.getStartupConfig();
            page("Using " + config.length() + " out of 524288 bytes\n" + config);
        } else if (mode == Mode.ENABLE && match(words, "show", "vlan", "brief") != null) {
            page(device.showVlanBrief());
        } else {
            invalid(line, errorPosition(line, words));
        }
        return true;
    }

    private boolean enable() throws IOException {
        if (device.getEnablePassword() == null) {
            mode = Mode.ENABLE;
            return true;
        }
        for (int i = 0; i < 3; i++) {
            print("Password: ");
            String password = readLine(false);
            if (password == null) {
                return false;
            }
            if (password.equals(device.getEnablePassword())) {
                mode = Mode.ENABLE;
                return true;
            }
        }
        print("% Bad secrets\r\n\r\n");
        return true;
    }

    /**
     * Configure mode: hostname, sections (interface, vlan, line, router), "no" lines, exit/end; every other line is
     * taken into the running configuration.
     */
    private boolean configure(String line) throws IOException {
        String[] words = line.split("\\s+");
        if (match(words, "end") != null) {
            mode = Mode.ENABLE;
            section = null;
            return true;
        }
        if (match(words, "exit") != null) {
            mode = mode == Mode.CONFIG_SUB ? Mode.CONFIG : Mode.ENABLE;
            section = null;
            return true;
        }
        if (match(words, "show") != null || match(words, "enable") != null || match(words, "configure") != null
                || words[0].length() < 2 || !words[0].matches("[a-z][a-z0-9-]*")) {
            invalid(line, 0);
            return true;
        }
        if (words[0].equals("hostname")) {
            if (words.length != 2) {
                print("% Incomplete command.\r\n\r\n");
                return true;
            }
            device.setHostname(words[1]);
            device.applyConfigLine(null, line);
            return true;
        }
        if (words.length > 1 && Arrays.asList("interface", "vlan", "line", "router").contains(words[0]) && mode == Mode.CONFIG) {
            section = line;
            mode = Mode.CONFIG_SUB;
            device.applyConfigLine(null, line);
            return true;
        }
        device.applyConfigLine(mode == Mode.CONFIG_SUB ? section : null, line);
        return true;
    }

    /**
     * IOS keyword match: each word is an abbreviation of the keyword at its place ("*" takes any word); returns the
     * words on a full match, else null.
     */
    private static String[] match(String[] words, String... keywords) {
        if (words.length != keywords.length) {
            return null;
        }
        for (int i = 0; i < keywords.length; i++) {
            if (!keywords[i].equals("*") && !keywords[i].startsWith(words[i].toLowerCase())) {
                return null;
            }
        }
        return words;
    }

    /** Column of the first word that no known command continues with. */
    private static int errorPosition(String line, String[] words) {
        String[][] known = {{"show", "version", "running-config", "startup-config", "vlan"}, {"terminal", "length"},
                {"configure", "terminal"}, {"enable"}, {"exit"}};
        int wordIndex = 0;
        for (String[] command : known) {
            if (command[0].startsWith(words[0].toLowerCase())) {
                wordIndex = 1;
                if (words.length > 1 && Arrays.stream(command).skip(1).anyMatch(k -> k.startsWith(words[1].toLowerCase()))) {
                    wordIndex = 2;
                }
                break;
            }
        }
        int pos = 0;
        for (int i = 0; i < wordIndex && i < words.length; i++) {
            pos = line.indexOf(words[i], pos) + words[i].length();
        }
        while (pos < line.length() && line.charAt(pos) == ' ') {
            pos++;
        }
        return Math.min(pos, line.length());
    }

    private void invalid(String line, int position) throws IOException {
        print(" ".repeat(prompt().length() + position) + "^\r\n% Invalid input detected at '^' marker.\r\n\r\n");
    }

    private String showVersion() {
        Duration up = Duration.between(device.getStarted(), java.time.Instant.now());
        String model = device.getModel();
        return "Cisco IOS Software, " + device.getPlatform() + " Software (" + device.getPlatform() + "-UNIVERSALK9-M), Version 15.2(7)E4, RELEASE SOFTWARE (fc2)\n"
                + "Technical Support: http://www.cisco.com/techsupport\n"
                + "Copyright (c) 1986-2021 by Cisco Systems, Inc.\n"
                + "Compiled Mon 22-Mar-21 07:03 by prod_rel_team\n\n"
                + "ROM: Bootstrap program is " + device.getPlatform() + " boot loader\n\n"
                + device.getHostname() + " uptime is " + up.toDays() + " days, " + up.toHoursPart() + " hours, " + up.toMinutesPart() + " minutes\n"
                + "System returned to ROM by power-on\n"
                + "System image file is \"flash:" + device.getPlatform().toLowerCase() + "-universalk9-mz.152-7.E4.bin\"\n\n"
                + "cisco " + model + " (APM86XXX) processor (revision B0) with 524288K bytes of memory.\n"
                + "Processor board ID " + device.getSerial() + "\n"
                + "Last reset from power-on\n"
                + device.interfaceCount() + " Gigabit Ethernet interfaces\n"
                + "64K bytes of flash-simulated non-volatile configuration memory.\n\n"
                + "Model number                    : " + model + "\n"
                + "System serial number            : " + device.getSerial() + "\n\n"
                + "Configuration register is 0xF\n";
    }

    /**
     * Prints output, pausing with --More-- every terminal length lines: space gives the next page, return one more
     * line, q or Ctrl+C ends the output.
     */
    private void page(String text) throws IOException {
        List<String> lines = new ArrayList<>(Arrays.asList(text.split("\n", -1)));
        if (!lines.isEmpty() && lines.get(lines.size() - 1).isEmpty()) {
            lines.remove(lines.size() - 1);
        }
        int pageSize = terminalLength == 0 ? Integer.MAX_VALUE : terminalLength - 1;
        int shown = 0;
        for (String line : lines) {
            if (shown == pageSize) {
                print(MORE);
                int key = readKey();
                // the pager's text is overwritten by backspaces and spaces, as IOS does
                print("\b".repeat(MORE.length() - 1) + " ".repeat(MORE.length() - 2) + "\b".repeat(MORE.length() - 1));
                if (key == -1 || key == 'q' || key == 'Q' || key == CTRL_C) {
                    print("\r\n");
                    return;
                }
                shown = (key == '\r' || key == '\n') ? pageSize - 1 : 0;
            }
            print(line + "\r\n");
            shown++;
        }
    }

    private int readKey() throws IOException {
        int c = in.read();
        while (c == 0 || (c == '\n' && lastWasCr)) {
            lastWasCr = false;
            c = in.read();
        }
        lastWasCr = c == '\r';
        return c;
    }

    /**
     * Reads a line, echoing what is typed when asked (not for passwords); backspace deletes, Ctrl+C drops the line.
     */
    private String readLine(boolean echo) throws IOException {
        StringBuilder sb = new StringBuilder();
        while (true) {
            int c = in.read();
            if (c == -1) {
                return sb.length() > 0 ? sb.toString() : null;
            }
            if ((c == '\n' || c == 0) && lastWasCr) {
                lastWasCr = false;
                continue;
            }
            lastWasCr = c == '\r';
            if (c == '\r' || c == '\n') {
                print("\r\n");
                return sb.toString();
            }
            if (c == CTRL_C) {
                print("^C\r\n");
                return "";
            }
            if (c == 8 || c == 127) {
                if (sb.length() > 0) {
                    sb.setLength(sb.length() - 1);
                    if (echo) {
                        print("\b \b");
                    }
                }
                continue;
            }
            if (c < 32) {
                continue;
            }
            sb.append((char) c);
            if (echo) {
                out.write(c);
                out.flush();
            }
        }
    }

    private void print(String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }
}
