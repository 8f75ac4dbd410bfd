package net.dravevan.common.service.vat;

/**
 * VAT (Value Added Tax) ID validator interface
 */
public interface VatValidator {

    /**
     * Validates provided VAT ID for a specified country
     *
     * @param countryIso ISO code of the country in which VAT ID is being validated
     * @param vatId id that needs validation
     * @return response with validation information
     */
    VatValidationResponse validate(String countryIso, String vatId) throws VatValidatorException;
}
