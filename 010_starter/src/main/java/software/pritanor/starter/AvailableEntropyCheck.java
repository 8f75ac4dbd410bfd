/*
 * Spring Boot listener that, once the application context is prepared, reads the kernel's
 * available-entropy count and warns when it is low. It runs only when both the "jar" and "unix"
 * profiles are active. Any read, format or parse problem is logged as a warning and ends the check
 * without throwing.
 */
package software.pritanor.starter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.event.ApplicationPreparedEvent;
import org.springframework.context.ApplicationListener;

public class AvailableEntropyCheck implements ApplicationListener<ApplicationPreparedEvent> {

    private static final Logger log = LoggerFactory.getLogger(AvailableEntropyCheck.class);

    @Override
    public void onApplicationEvent(ApplicationPreparedEvent event) {
        // Both profiles must be accepted, since the /proc path read below exists only on
        // Linux-like systems.
        if (event.getApplicationContext().getEnvironment().acceptsProfiles("jar")
                && event.getApplicationContext().getEnvironment().acceptsProfiles("unix")) {
            check();
        }
    }

    private void check() {
        log.debug("Checking system entropy");

        List<String> strings;

        try {
            strings = Files.readAllLines(Paths.get("/proc/sys/kernel/random/entropy_avail"));
        } catch (IOException e) {
            log.warn("Failed to load entropy file, cause: {}", e.getMessage());
            return;
        }

        // The file must hold exactly one line; an empty file or extra lines stop the check.
        if (strings.size() != 1) {
            log.warn("Malformed entropy file format");
            return;
        }

        var entropyString = strings.get(0);

        Integer entropyValue;

        try {
            entropyValue = Integer.valueOf(entropyString);
        } catch (NumberFormatException e) {
            log.warn("Failed to convert entropy string to integer, found: {}", entropyString);
            return;
        }

        // The threshold is 100, so a reading of 99 warns and 100 does not.
        if (entropyValue < 100) {
            log.warn("Not enough entropy in the system to generate security seeds");
            log.warn("Dravevan startup can take a long time due to low entropy");
        }

    }
}
