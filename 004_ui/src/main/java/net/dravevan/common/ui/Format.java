/*
 * Date-time patterns; FILE_DATE has no spaces or colons, so it suits file names.
 */
package net.dravevan.common.ui;

/**
 * Common date formats.
 */
public interface Format {

    String SIMPLE_DATE = "d MMM yyyy, hh:mm a";
    String DATE = "EEE, d MMM yyyy, hh:mm a";
    String FILE_DATE = "yyyy-MM-dd_HH-mm";
    String REPORT_DATE = "EEEE, dd/MM/yyyy";

}
