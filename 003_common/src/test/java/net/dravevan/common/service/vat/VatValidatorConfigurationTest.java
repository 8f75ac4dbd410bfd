/*
 * Checks which VatValidator bean VatValidatorConfiguration provides and how the vatlayer-backed
 * one answers. Before each test, VatlayerStub starts a local HTTP server on a free port, and the
 * runner points the validation URL at it. The URL has two %s placeholders, for the access key and
 * then the VAT number. Each test stops the server afterwards. With the prod profile the bean is
 * expected to be VatlayercomVatValidator; without it, DevVatValidator.
 */
package net.dravevan.common.service.vat;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import net.dravevan.stubs.vatlayer.VatlayerStub;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class VatValidatorConfigurationTest {

    private HttpServer vatlayer;
    private ApplicationContextRunner runner;

    @BeforeEach
    void start() throws Exception {
        // Port 0 asks for any free port; the port actually bound is read back from getAddress when
        // the URL is built.
        vatlayer = VatlayerStub.start(0);
        runner = new ApplicationContextRunner()
                .withConfiguration(AutoConfigurations.of(JacksonAutoConfiguration.class))
                .withUserConfiguration(VatValidatorConfiguration.class)
                .withPropertyValues("net.dravevan.vat.vatlayer.validation-url=http://127.0.0.1:"
                        + vatlayer.getAddress().getPort() + "/api/validate?access_key=%s&vat_number=%s");
    }

    @AfterEach
    void stop() {
        vatlayer.stop(0);
    }

    @Test
    void prodValidatesThroughVatlayerAndRetriesWithCountryPrefix() {
        // The prod profile selects the vatlayer validator, and the non-empty key fills the
        // access_key placeholder.
        runner.withPropertyValues("spring.profiles.active=prod", "net.dravevan.vat.vatlayer.api-key=key")
                .run(context -> {
                    VatValidator validator = context.getBean(VatValidator.class);
                    assertThat(validator).isInstanceOf(VatlayercomVatValidator.class);
                    // The stand-in accepts DE12345678 only with its prefix: the second query gives it.
                    VatValidationResponse response = validator.validate("DE", "12345678");
                    // The number is passed without its country prefix, so a valid answer comes
                    // only from a query that adds "DE".
                    assertTrue(response.isValid());
                    assertThat(response.getQuery()).isEqualTo("DE12345678");
                    // Wrong checksum: still invalid after the prefixed query.
                    assertFalse(validator.validate("DE", "12345679").isValid());
                });
    }

    @Test
    void developmentValidatorOutsideProd() {
        // No profile is set, so prod is not active and the development validator is chosen.
        runner.run(context -> assertThat(context.getBean(VatValidator.class)).isInstanceOf(DevVatValidator.class));
    }

    /**
     * The empty api-key property sends no access key, so the server's 401 answer must surface as
     * VatValidatorException rather than as an invalid result.
     */
    @Test
    void failingHttpStatusIsVatValidatorException() {
        // The stand-in answers 401 when no access key is sent.
        runner.withPropertyValues("spring.profiles.active=prod", "net.dravevan.vat.vatlayer.api-key=")
                .run(context -> assertThrows(VatValidatorException.class,
                        () -> context.getBean(VatValidator.class).validate("DE", "DE12345678")));
    }
}
