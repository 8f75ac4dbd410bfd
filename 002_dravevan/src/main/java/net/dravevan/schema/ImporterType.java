/*
 * Importer kinds, each with a display label that toString returns. Persistence by name() is
 * unaffected by the labels.
 */
package net.dravevan.schema;

import java.util.EnumSet;
import java.util.Set;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum ImporterType {
    ADDRESS_LIST("Address list"),
    CSV_FILE(".csv file"),
    NETWORK_SCAN("Network scan"),
    NETXMS("NetXMS"),
    ZABBIX("Zabbix"),
    POWERCODE("Powercode"),
    PANOPTA("Panopta"),
    PRTG("PRTG"),
    OBSERVIUM("Observium"),
    LIBRENMS("LibreNMS");

    /**
     * Every constant except the three local sources, which is seven today. Any new constant joins
     * this set unless it is added to the exclusion list.
     */
    public static final Set<ImporterType> NMS_IMPORT_TYPES = EnumSet.complementOf(
            EnumSet.of(ADDRESS_LIST, CSV_FILE, NETWORK_SCAN)
    );

    private final String valueAsString;

    @Override
    public String toString() {
        return valueAsString;
    }
}
