/*
 * Holds the set of regular expressions that locate secret values in Cisco configuration text. Each
 * pattern uses two capture groups: group 1 is the text before the secret, which can be kept, and
 * group 2 is the value itself.
 */
package net.dravevan.core.drivers.vendors.cisco;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Class for storing Cisco sensitive data patterns
 */
class CiscoSensitiveDataPatterns {

    /**
     * Built once when the class loads, so every caller of getInstance receives this same set.
     */
    private static final Set<Pattern> instance = new CiscoSensitiveDataPatterns().getStripPatterns();

    /**
     * Get all the Cisco sensitive data patterns in a Set
     *
     * @return patterns for matching Cisco sensitive data
     */
    private Set<Pattern> getStripPatterns() {
        // A HashSet gives no iteration order, so the patterns must not depend on being applied in
        // the order they are added here.
        Set<Pattern> patterns = new HashSet<>();
        patterns.add(Pattern.compile("(?m)^(snmp-server community )(.+)$"));
        patterns.add(Pattern.compile("(?m)^(snmp-server host )(.+)$"));
        patterns.add(Pattern.compile("(?m)^(snmp-server user )(.+)$"));
        patterns.add(Pattern.compile("(?m)^(username \\S+ (?:privilege|password|secret) \\d* ?)(.+)$"));
        patterns.add(Pattern.compile("(?m)^(enable (?:password|secret) \\d* ?)(.+)$"));
        // Requires leading spaces or tabs, so it only catches password or secret lines that are
        // indented under another block.
        patterns.add(Pattern.compile("(?m)^([ \\t]+(?:password|secret) \\d* ?)(.+)$"));
        patterns.add(Pattern.compile("(?m)^([ \\t]*ip [st]?ftp (?:password|secret) \\d* ?)(.+)$"));
        patterns.add(Pattern.compile("(?m)^([ \\t]+key )(.+)$"));
        patterns.add(Pattern.compile("(?m)^([ \\t]+ike.+?key )(.+)$"));
        patterns.add(Pattern.compile("(?m)^(crypto.+key )(.+)$"));
        patterns.add(Pattern.compile("(?m)^(radius-server key )(.+)$"));
        // The only pattern without multiline anchors. It matches anywhere in a line and captures
        // just the next run of non-space characters instead of the rest of the line.
        patterns.add(Pattern.compile("(ldap-login-password )(\\S+)"));
        patterns.add(Pattern.compile("(?m)^(tacacs-server host )(.+)$"));
        patterns.add(Pattern.compile("(?m)^(tacacs-server key )(.+)$"));
        patterns.add(Pattern.compile("(?m)^([ \\t]+neighbor \\S+ (?:password|secret) )(.+)$"));

        return patterns;
    }

    public static Set<Pattern> getInstance() {
        return instance;
    }
}
