/*
 * Checked failure from VAT validation; its constructors are package-private, so only this package
 * creates it.
 */
package net.dravevan.common.service.vat;

public class VatValidatorException extends Exception {

    VatValidatorException(String message) {
        super(message);
    }

    VatValidatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
