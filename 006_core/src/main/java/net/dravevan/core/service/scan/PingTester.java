package net.dravevan.core.service.scan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Builder;
import lombok.extern.slf4j.Slf4j;

import net.dravevan.common.utils.LogUtils;

@Slf4j
@Builder
public class PingTester {

    /**
     * Reachability is decided by finding a round-trip time such as "time=12.3 ms" or "time<1ms" in
     * the output, not by the exit code.
     */
    private static final Pattern PING_RESPONSE_PATTERN = Pattern.compile("time[<=]\\d+\\.?\\d* ?ms");

    /**
     * Tests ping to address using the native ping command
     *
     * @param address   the address to test
     * @param pingTimeoutMillis maximum time to wait for a response
     * @return {@code true} if given address is reachable, {@code false} if not and null if the ping call failed or was interrupted
     */
    public Boolean test(final String address, final int pingTimeoutMillis) {
        BufferedReader in = null;

        // A leading "-" is rejected so ping cannot read the address as an option. Null, empty and
        // rejected addresses return null, the same as a failed call.
        if (address == null || address.isEmpty() || address.startsWith("-")) {
            log.error("Native ping call failed - unable to ping '{}'. Reason = 'invalid address'", address);
            return null;
        }

        try {
            // Only Windows takes the -w timeout in milliseconds. Every other OS gets -W in
            // seconds.
            boolean isWindows = System.getProperty("os.name").toLowerCase().contains("windows");
            int pingCount = 1;
            final String[] pingCommand;

            /*
             -n count        Number of echo requests to send.
             -w timeout      Timeout in milliseconds to wait for each reply.
             */
            if (isWindows) {
                pingCommand = new String[] {"ping", address, "-n", String.valueOf(pingCount), "-w",
                        String.valueOf(pingTimeoutMillis)};
            } else {
                // Integer division truncates, so 2500 ms becomes 2 s, and anything under 1000 ms
                // is raised to 1 s.
                int pingTimeoutSeconds = Math.max(1, pingTimeoutMillis / 1000);
             /*
             -c              Specify the number of echo requests to be sent (default is to send packets until the
                             specified timeout expires)
             -W              Arrange for no more than timeout seconds to elapse between sending each packet. The
                             default is to wait for one second between each packet.
             */
                pingCommand = new String[] {"ping", address, "-c", String.valueOf(pingCount), "-W",
                        String.valueOf(pingTimeoutSeconds)};
            }

            Process exec = Runtime.getRuntime().exec(pingCommand);

            // An interrupt while waiting ends in the InterruptedException branch, which returns
            // null.
            exec.waitFor();

            StringBuilder sb = new StringBuilder();

            in = new BufferedReader(new InputStreamReader(exec.getInputStream()));

            // Lines are joined without separators, and the pattern is then searched across the
            // whole joined text.
            for (String c; (c = in.readLine()) != null; ) {
                sb.append(c);
            }

            Matcher m = PING_RESPONSE_PATTERN.matcher(sb.toString());

            return m.find();

        } catch (InterruptedException e) {
            log.debug("Ping fail reason", e);
            return null;
        } catch (IOException e) {
            log.error("Native ping call failed - unable to ping '{}'. Reason = '{}'", address,
                    LogUtils.getExceptionMessageChain(e));
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
