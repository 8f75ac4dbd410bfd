/*
 * Holds the vatlayer endpoint and key bound from configuration; validationUrl is a format template
 * whose first %s receives apiKey and whose second receives the encoded VAT ID.
 */
package net.dravevan.common.service.vat;

public class VatlayercomProperties {

    private String validationUrl;
    private String apiKey;

    public String getValidationUrl() {
        return validationUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setValidationUrl(final String validationUrl) {
        this.validationUrl = validationUrl;
    }

    public void setApiKey(final String apiKey) {
        this.apiKey = apiKey;
    }
}
