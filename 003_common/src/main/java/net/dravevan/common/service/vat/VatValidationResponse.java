package net.dravevan.common.service.vat;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * VAT ID validation response as returned by vatlayer.com.
 */
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Builder
@Getter
@Setter
public class VatValidationResponse {

    /**
     * Determines whether the provided VAT number is valid according to the official rules
     */
    @JsonProperty
    private boolean valid;

    /**
     * Status of the database sources; "ok" when they are available
     */
    @JsonProperty
    private String database;

    /**
     * Determines whether the VAT number has passed formatting validation rules for the specified country.
     */
    @JsonProperty("format_valid")
    private boolean formatValid;

    /**
     * The queried VAT number
     */
    @JsonProperty
    private String query;

    /**
     * VAT number associated to the query, if available
     */
    @JsonProperty("vat_number")
    private String vatNumber;

    /**
     * Company name associated to the provided VAT number, if available
     */
    @JsonProperty("company_name")
    private String companyName;

    /**
     * Company address associated to the provided VAT number, if available
     */
    @JsonProperty("company_address")
    private String companyAddress;

    /**
     * Country ISO is not part of the vatlayer.com response
     */
    @JsonIgnore
    private String countryIso;

    /**
     * True only when database equals "ok" ignoring case; a null database yields false instead of
     * throwing.
     */
    public boolean areDatabasesSourcesOk() {
        // The null check must come first, because toLowerCase on a null database would throw
        // NullPointerException.
        return Objects.nonNull(this.database) && Objects.equals(this.database.toLowerCase(), "ok");
    }
}
