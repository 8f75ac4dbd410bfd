/*
 * Checks a VAT ID against the vatlayer.com HTTP API using the URL template and key from
 * VatlayercomProperties, and parses the JSON body into VatValidationResponse. When the first
 * answer says invalid but the databases are ok, it retries once with the country ISO prefixed and
 * returns the later answer. Non-success statuses and I/O or parse errors are raised as
 * VatValidatorException.
 */
package net.dravevan.common.service.vat;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.springframework.web.util.UriUtils;

@Slf4j
@RequiredArgsConstructor
public class VatlayercomVatValidator implements VatValidator {

    private final OkHttpClient okHttpClient;
    private final ObjectMapper objectMapper;
    private final VatlayercomProperties properties;

    @Override
    public VatValidationResponse validate(String countryIso, String vatId) throws VatValidatorException {
        try {
            // The template receives apiKey and then the query-encoded VAT ID; String.format
            // ignores any arguments beyond the template's placeholders.
            Call call = this.okHttpClient.newCall(
                    new Request.Builder()
                            .url(String.format(this.properties.getValidationUrl(),
                                    this.properties.getApiKey(),
                                    UriUtils.encodeQueryParam(vatId, StandardCharsets.UTF_8.toString())))
                            .header("accept", "application/json")
                            .build());

            // execute() blocks the calling thread until the response arrives.
            Response httpResponse = call.execute();
            if (!httpResponse.isSuccessful()) {
                log.warn("Unexpected vatlayer.com response! Response message = {}", httpResponse.message());
                // The body is never read on this path, so closing here releases the connection
                // before the exception is thrown.
                httpResponse.close();
                throw new VatValidatorException(httpResponse.message());
            }

            // string() reads the whole body into memory and closes it.
            String stringResponse = httpResponse.body().string();
            VatValidationResponse response = this.objectMapper.readValue(stringResponse, VatValidationResponse.class);
            log.info("VAT ID = '{}' validation for country ISO = '{}'. Validation result = '{}'", vatId, countryIso, response);

            /*
             * When the VAT ID is reported invalid while the database sources are ok, query once more
             * with the country ISO prepended to the VAT ID (e.g. 23523424 -> DE23523424),
             * unless the VAT ID already starts with the country ISO.
             */
            if (!response.isValid() && response.areDatabasesSourcesOk()) {
                // The check is case-sensitive: with countryIso "DE", "de123" counts as unprefixed
                // and becomes "DEde123".
                if (!vatId.startsWith(countryIso)) {
                    vatId = countryIso + vatId;
                } else {
                    // Retrying would repeat the same query, so the first response is returned.
                    return response;
                }

                // The second response replaces the first whatever its verdict, and a failure here
                // throws even though the first call succeeded.
                call = this.okHttpClient.newCall(
                        new Request.Builder()
                                .url(String.format(this.properties.getValidationUrl(),
                                        this.properties.getApiKey(),
                                        UriUtils.encodeQueryParam(vatId, StandardCharsets.UTF_8.toString())))
                                .header("accept", "application/json")
                                .build());

                httpResponse = call.execute();
                if (!httpResponse.isSuccessful()) {
                    log.warn("Unexpected vatlayer.com response! Response message = {}", httpResponse.message());
                    httpResponse.close();
                    throw new VatValidatorException(httpResponse.message());
                }

                stringResponse = httpResponse.body().string();
                response = this.objectMapper.readValue(stringResponse, VatValidationResponse.class);
                log.info("VAT ID = '{}' validation for country ISO = '{}'. Validation result = '{}'", vatId, countryIso, response);

                return response;
            }

            return response;
        } catch (IOException e) {
            // Covers network failures and JSON that cannot be mapped; vatId already carries the
            // prefix if the retry failed, and the original exception is kept as the cause.
            log.info("Failed to validate VAT ID = '{}' for country ISO = '{}'. Message = '{}'", vatId, countryIso, e.getMessage());
            throw new VatValidatorException(e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return "vatlayer.com VAT validator";
    }
}
