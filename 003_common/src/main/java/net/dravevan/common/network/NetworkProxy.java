/*
 * Builds a java.net.Proxy from the JVM's http and https proxy system properties, falling back to
 * Proxy.NO_PROXY. The https settings are read after the http ones, so when both hosts are set, the
 * https proxy is the one returned.
 */
package net.dravevan.common.network;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util methods for getting system proxy configurations
 *
 */
public final class NetworkProxy {

    private static final Logger log = LoggerFactory.getLogger(NetworkProxy.class);

    /**
     * Each later assignment to proxy replaces the earlier one. For example, http.proxyHost=a with
     * port 8080, plus https.proxyHost=b with https.proxyType "SOCKS5", yields a SOCKS proxy at b.
     */
    public static Proxy get() {
        Proxy proxy = Proxy.NO_PROXY;
        try {
            String httpProxy = System.getProperty("http.proxyHost");
            if (httpProxy != null) {
                // A missing or non-numeric port makes parseInt throw NumberFormatException, which
                // the catch below handles. The method still returns whatever proxy was set before
                // the throw.
                int httpProxyPort = Integer.parseInt(System.getProperty("http.proxyPort"));
                proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(httpProxy, httpProxyPort));
            }

            String httpsProxy = System.getProperty("https.proxyHost");
            if (httpsProxy != null) {
                log.trace("System uses '{}' https proxy host", httpsProxy);

                int httpsProxyPort = Integer.parseInt(System.getProperty("https.proxyPort"));
                log.trace("System uses '{}' https proxy port", httpsProxyPort);

                String httpsProxyType = System.getProperty("https.proxyType");
                if (Objects.isNull(httpsProxyType)) {
                    log.trace("System uses default https proxy type");
                    proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(httpsProxy, httpsProxyPort));
                } else {
                    log.trace("System uses '{}' https proxy type", httpsProxyType);
                    if (httpsProxyType.toLowerCase().contains("http 1.1")) {
                        proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(httpsProxy, httpsProxyPort));
                    } else if (httpsProxyType.toLowerCase().contains("socks")) {
                        proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(httpsProxy, httpsProxyPort));
                    }
                }
            }
        } catch (NumberFormatException e) {
            log.error("HTTP(S) request proxying is enabled, but 'http(s).proxyPort' option not configured");
        }
        log.debug("Using proxy '{}'", proxy);
        return proxy;
    }

}
