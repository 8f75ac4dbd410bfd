package net.dravevan.common.network;

import okhttp3.OkHttpClient;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Supplies the shared HTTP client, going through the system proxy when one is configured.
 */
@Configuration
public class HttpClientConfiguration {

    @Bean
    public OkHttpClient okHttpClient() {
        return new OkHttpClient.Builder()
                .proxy(NetworkProxy.get())
                .build();
    }
}
