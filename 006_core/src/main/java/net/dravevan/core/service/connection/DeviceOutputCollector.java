/*
 * Gathers session text in a synchronized StringBuffer and implements Appendable, so it can serve
 * as an echo sink for device input. Each append first checks the clock and inserts a timestamp
 * line when more than a second has passed.
 */
package net.dravevan.core.service.connection;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DeviceOutputCollector implements Appendable {

    private static final int WRITING_TIMESTAMP_INTERVAL = 1000;

    private final DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    private final StringBuffer buffer = new StringBuffer();

    /**
     * Starts at construction time, so no timestamp line is written until more than 1000 ms after
     * creation.
     */
    private volatile long lastTimestampWritten = System.currentTimeMillis();

    public static DeviceOutputCollector newInstance() {
        return new DeviceOutputCollector();
    }

    private DeviceOutputCollector() {
    }

    public String getOutput() {
        return buffer.toString();
    }

    public DeviceOutputCollector append(final Object obj) {
        appendTimestamp();
        this.buffer.append(obj);

        return this;
    }

    @Override
    public DeviceOutputCollector append(final CharSequence csq) {
        appendTimestamp();
        this.buffer.append(csq);

        return this;
    }

    @Override
    public DeviceOutputCollector append(final CharSequence csq, final int start, final int end) {
        appendTimestamp();
        // Only the characters from start up to end, exclusive, are kept.
        this.buffer.append(csq.subSequence(start, end));

        return this;
    }

    @Override
    public DeviceOutputCollector append(final char c) {
        appendTimestamp();
        this.buffer.append(c);

        return this;
    }

    private void appendTimestamp() {
        long now = System.currentTimeMillis();

        // Strict comparison: 1000 ms after the last mark writes nothing, and 1001 ms writes a new
        // mark.
        if (now - lastTimestampWritten > WRITING_TIMESTAMP_INTERVAL) {
            lastTimestampWritten = now;

            this.buffer.append("\n");
            this.buffer.append("TIMESTAMP: ").append(df.format(new Date(now)));
            this.buffer.append("\n");
        }
    }
}
