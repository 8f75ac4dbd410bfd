/*
 * Checks that encrypted output fits the column widths named below and decrypts back, and that null
 * stays null.
 */
package software.pritanor.jpa;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

import software.pritanor.crypto.DefaultStringCryptor;

class CryptoAttributeConverterTest {

    @Test
    void encryptedValuesFitTheEntityColumnsAndReadBack() {
        CryptoAttributeConverter converter = new CryptoAttributeConverter(new DefaultStringCryptor("key"));
        // SystemAccount.passwordLength: a few digits in a 50-character column.
        String shortValue = converter.convertToDatabaseColumn("12");
        // DeviceCredential/CliModeChangePassword: 256 clear-text characters in 389.
        String longClear = "p".repeat(256);
        String longValue = converter.convertToDatabaseColumn(longClear);

        // 12 + 2 + 16 = 30 bytes gives 40 Base64 characters; 12 + 256 + 16 = 284 bytes gives 95
        // groups of 4, or 380 characters.
        assertThat(shortValue.length()).isLessThanOrEqualTo(50);
        assertThat(longValue.length()).isLessThanOrEqualTo(389);
        assertThat(converter.convertToEntityAttribute(shortValue)).isEqualTo("12");
        assertThat(converter.convertToEntityAttribute(longValue)).isEqualTo(longClear);
        assertThat(converter.convertToDatabaseColumn(null)).isNull();
    }
}
