/*
 * Registers the vatlayer settings bound from net.dravevan.vat.vatlayer and one VatValidator chosen
 * by the active profile. The random development validator is used unless prod is active, and the
 * vatlayer.com HTTP validator is used under prod. Each bean backs off when the application defines
 * its own, and the HTTP client comes from the imported HttpClientConfiguration.
 */
package net.dravevan.common.service.vat;

import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.RequiredArgsConstructor;

import net.dravevan.common.network.HttpClientConfiguration;

import okhttp3.OkHttpClient;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Profile;

@Configuration
@EnableConfigurationProperties
@Import(HttpClientConfiguration.class)
@RequiredArgsConstructor
public class VatValidatorConfiguration {

    private final ObjectMapper objectMapper;
    private final OkHttpClient httpClient;

    @Bean
    @ConditionalOnMissingBean
    @ConfigurationProperties(value = "net.dravevan.vat.vatlayer", ignoreUnknownFields = false)
    public VatlayercomProperties vatlayercomProperties() {
        return new VatlayercomProperties();
    }

    @Bean
    @Profile("!prod")
    @ConditionalOnMissingBean
    public VatValidator defaultVatValidator() {
        return new DevVatValidator();
    }

    @Bean
    @Profile("prod")
    @ConditionalOnMissingBean
    public VatValidator prodVatValidator() {
        // In a proxied @Configuration class this call returns the container's properties bean, so
        // the validator sees the bound URL and key.
        return new VatlayercomVatValidator(this.httpClient, this.objectMapper, this.vatlayercomProperties());
    }
}
