/*
 * Static startup helpers that detect Windows from the os.name property and append Spring profiles
 * through a system property.
 */
package software.pritanor.starter;

import java.util.Optional;

import lombok.NonNull;

public final class StartHelper {

    private static final String SPRING_PROFILES_PROPERTY = "spring.profiles.active";

    private StartHelper() {
        // static helpers only, no instances
    }

    public static boolean isWinOs() {
        var osName = System.getProperty("os.name").toLowerCase();
        return osName.contains("windows");
    }

    public static void addProfile(@NonNull String profile) {
        // Appends to an existing comma-separated list, so "jar" plus "unix" gives "jar,unix"; when
        // the property is unset, the profile alone is used.
        var newProfiles = Optional.ofNullable(System.getProperty(SPRING_PROFILES_PROPERTY))
                .map(profiles -> profiles + "," + profile)
                .orElse(profile);

        System.setProperty(SPRING_PROFILES_PROPERTY, newProfiles);
    }

}
