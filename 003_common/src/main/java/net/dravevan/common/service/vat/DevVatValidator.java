/*
 * Returns one of three fixed validation outcomes, chosen at random whatever the input. It echoes
 * the country ISO and VAT ID back as countryIso and query, and makes no network call.
 */
package net.dravevan.common.service.vat;

import java.util.Random;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class DevVatValidator implements VatValidator {

    /**
     * Unseeded, so the sequence of outcomes differs between runs and cannot be reproduced in
     * tests.
     */
    private Random random = new Random();

    @Override
    public VatValidationResponse validate(String countryIso, String vatId) {
        // nextInt(3) yields 0, 1 or 2 with equal chance, so each case below comes back about a
        // third of the time and the default branch is not reached.
        int rand = this.random.nextInt(3);

        switch (rand) {
            case 0:
                log.info("Generated number : {}. VAT ID is valid.", rand);
                return VatValidationResponse.builder()
                        .countryIso(countryIso)
                        .query(vatId)
                        .valid(true)
                        .formatValid(true)
                        .database("ok")
                        .build();
            case 1:
                log.info("Generated number : {}. VAT ID format is invalid", rand);
                return VatValidationResponse.builder()
                        .countryIso(countryIso)
                        .query(vatId)
                        .valid(false)
                        .formatValid(false)
                        .database("ok")
                        .build();
            // Database "failure" makes areDatabasesSourcesOk() false even though formatValid is
            // true.
            case 2:
                log.info("Generated number : {}. Databases source are not available.", rand);
                return VatValidationResponse.builder()
                        .countryIso(countryIso)
                        .query(vatId)
                        .valid(false)
                        .formatValid(true)
                        .database("failure")
                        .build();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public String toString() {
        return "development VAT validator";
    }
}
