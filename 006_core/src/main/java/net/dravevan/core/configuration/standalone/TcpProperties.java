/*
 * Holds three TCP settings bound from keys under the dravevan.core.tcp prefix, such as
 * dravevan.core.tcp.so-timeout, and is registered by StandaloneConfiguration's
 * @EnableConfigurationProperties. Spring's binder fills the fields through the setters, and any
 * key left unset keeps the int default of 0.
 */
package net.dravevan.core.configuration.standalone;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties("dravevan.core.tcp")
public class TcpProperties {

    private int soTimeout;
    private int keepAliveInterval;
    private int connectTimeout;

    public int getSoTimeout() {
        return soTimeout;
    }

    public int getKeepAliveInterval() {
        return keepAliveInterval;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setSoTimeout(int soTimeout) {
        this.soTimeout = soTimeout;
    }

    public void setKeepAliveInterval(int keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }
}
