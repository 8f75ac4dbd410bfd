/*
 * Holds the client IP address reported for the browser connection, plus IP addresses taken from
 * request headers and keyed by header name, and picks the preferred one of these. The nested
 * builder collects header entries into two parallel lists. build() then turns them into an
 * unmodifiable map: an empty map, a singleton map or a wrapped LinkedHashMap, chosen by the entry
 * count. getMostValuableIpAddress checks the header names of HeaderIpAddress in declaration order
 * and falls back to the browser IP.
 */
package net.dravevan.common.ui;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import lombok.Getter;
import lombok.NonNull;

/**
 * POJO class that enables fluent construction of UserOrigin user meta data holder.
 */
public final class UserOrigin implements Serializable {

    private static final long serialVersionUID = 7637081075926088573L;

    /**
     * IP address of the browser that the Dravevan was accessed from.
     */
    private final String webBrowserIp;

    /**
     * Map containing IP addresses detected from headers, keyed by header name.
     */
    private final Map<String, String> headersIpAddresses;

    /**
     * This method returns the most valuable client IP address -> either from headers or from webBrowser value.
     *
     * @return the most valuable IP address
     */
    public String getMostValuableIpAddress() {
        // Instances from build() always carry a non-null map, but the package-private constructor
        // accepts null, and this check covers that case.
        if (Objects.nonNull(headersIpAddresses)) {
            for (HeaderIpAddress header : HeaderIpAddress.values()) {
                if (headersIpAddresses.containsKey(header.getHeaderName())) {
                    // The stored value is returned as is, so a header key mapped to null yields
                    // null here and does not fall through to webBrowserIp.
                    return headersIpAddresses.get(header.getHeaderName());
                }
            }
        }
        // Null when the builder never set a browser IP.
        return webBrowserIp;
    }

    /**
     * Enumeration class of headers we are currently interested in, in order of preference.
     */
    public enum HeaderIpAddress {
        /**
         * The order of these constants is the order of preference that getMostValuableIpAddress
         * uses.
         */
        X_FORWARDED_FOR("x-forwarded-for"),
        X_ORIGINATING_IP("x-originating-ip"),
        X_REAL_IP("x-real-ip");

        @Getter
        @NonNull
        private final String headerName;

        HeaderIpAddress(@NonNull String headerName) {
            this.headerName = headerName;
        }
    }

    @Override
    public String toString() {
        // Header entries print as key=value in the map's iteration order. "-none-" appears only
        // for a null map, so a builder-made instance with no headers prints "[]".
        return "IpAddresses{" +
                "requestFrom='" + webBrowserIp + '\'' +
                ", requestProxiedFor=" + (Objects.isNull(headersIpAddresses)
                ? "-none-"
                : Arrays.toString(headersIpAddresses.entrySet().toArray()))
                + '}';
    }

    /**
     * The map reference is kept as given, with no copy.
     */
    UserOrigin(String webBrowserIp, Map<String, String> headersIpAddresses) {
        this.webBrowserIp = webBrowserIp;
        this.headersIpAddresses = headersIpAddresses;
    }

    public static UserOriginBuilder builder() {
        return new UserOriginBuilder();
    }

    public String getWebBrowserIp() {
        return this.webBrowserIp;
    }

    public Map<String, String> getHeadersIpAddresses() {
        return this.headersIpAddresses;
    }

    public static class UserOriginBuilder {
        private String webBrowserIp;
        /**
         * Index i of the key list pairs with index i of the value list. Both lists are created,
         * appended and cleared together, so their sizes always match.
         */
        private java.util.ArrayList<String> headersIpAddressKeys;
        private java.util.ArrayList<String> headersIpAddressValues;

        UserOriginBuilder() {
        }

        public UserOriginBuilder webBrowserIp(final String webBrowserIp) {
            this.webBrowserIp = webBrowserIp;
            return this;
        }

        /**
         * Duplicate keys stay in the lists until build(), where the later value overwrites the
         * earlier one.
         */
        public UserOriginBuilder headersIpAddress(final String headersIpAddressKey, final String headersIpAddressValue) {
            if (this.headersIpAddressKeys == null) {
                this.headersIpAddressKeys = new java.util.ArrayList<String>();
                this.headersIpAddressValues = new java.util.ArrayList<String>();
            }

            this.headersIpAddressKeys.add(headersIpAddressKey);
            this.headersIpAddressValues.add(headersIpAddressValue);
            return this;
        }

        /**
         * Entries are appended in the iteration order of the given map, after any pairs added
         * earlier.
         */
        public UserOriginBuilder headersIpAddresses(final java.util.Map<? extends String, ? extends String> headersIpAddresses) {
            if (headersIpAddresses == null) {
                throw new NullPointerException("headersIpAddresses cannot be null");
            }
            if (this.headersIpAddressKeys == null) {
                this.headersIpAddressKeys = new java.util.ArrayList<String>();
                this.headersIpAddressValues = new java.util.ArrayList<String>();
            }

            for (final java.util.Map.Entry<? extends String, ? extends String> entry : headersIpAddresses.entrySet()) {
                this.headersIpAddressKeys.add(entry.getKey());
                this.headersIpAddressValues.add(entry.getValue());
            }
            return this;
        }

        /**
         * Only the header entries are dropped; webBrowserIp is kept.
         */
        public UserOriginBuilder clearHeadersIpAddresses() {
            if (this.headersIpAddressKeys != null) {
                this.headersIpAddressKeys.clear();
                this.headersIpAddressValues.clear();
            }

            return this;
        }

        public UserOrigin build() {
            java.util.Map<String, String> headersIpAddresses;
            switch (this.headersIpAddressKeys == null ? 0 : this.headersIpAddressKeys.size()) {
                case 0:
                    headersIpAddresses = java.util.Collections.emptyMap();
                    break;
                case 1:
                    headersIpAddresses = java.util.Collections.singletonMap(this.headersIpAddressKeys.get(0), this.headersIpAddressValues.get(0));
                    break;
                default:
                    // The capacity is about n·4/3+1, which lets n entries fit under the default
                    // 0.75 load factor without rehashing. For n=6 it is 1+6+(3/3)=8, giving a
                    // threshold of 6. For n=2 it is 1+2+(-1/3), and since integer division
                    // truncates toward zero, that is 3.
                    headersIpAddresses = new java.util.LinkedHashMap<String, String>(this.headersIpAddressKeys.size() < 1073741824 ? 1 + this.headersIpAddressKeys.size() + (this.headersIpAddressKeys.size() - 3) / 3 : Integer.MAX_VALUE);
                    for (int $i = 0; $i < this.headersIpAddressKeys.size(); $i++)
                        headersIpAddresses.put(this.headersIpAddressKeys.get($i), this.headersIpAddressValues.get($i));
                    headersIpAddresses = java.util.Collections.unmodifiableMap(headersIpAddresses);
            }

            // The builder keeps its lists, so later calls to build() can add more entries and
            // build again.
            return new UserOrigin(webBrowserIp, headersIpAddresses);
        }

        @Override
        public String toString() {
            return "UserOrigin.UserOriginBuilder(webBrowserIp=" + this.webBrowserIp + ", headersIpAddresses$key=" + this.headersIpAddressKeys + ", headersIpAddresses$value=" + this.headersIpAddressValues + ")";
        }
    }
}
