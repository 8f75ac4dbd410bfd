package software.pritanor.jpa;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import software.pritanor.crypto.CryptoException;
import software.pritanor.crypto.StringCryptor;

/**
 * Stores a String attribute encrypted. The JPA provider creates it through its bean container
 * (Spring's, under Hibernate), which supplies the StringCryptor that holds the key. Nulls stay
 * null; a value that cannot be encrypted or decrypted fails the read or write.
 */
@Converter
@RequiredArgsConstructor
public class CryptoAttributeConverter implements AttributeConverter<String, String> {

    @NonNull
    private final StringCryptor stringCryptor;

    @Override
    public String convertToDatabaseColumn(String attribute) {
        if (attribute == null) {
            return null;
        }
        try {
            return stringCryptor.encrypt(attribute);
        } catch (CryptoException e) {
            throw new IllegalStateException("Cannot encrypt attribute", e);
        }
    }

    @Override
    public String convertToEntityAttribute(String dbData) {
        if (dbData == null) {
            return null;
        }
        try {
            return stringCryptor.decrypt(dbData);
        } catch (CryptoException e) {
            throw new IllegalStateException("Cannot decrypt column value", e);
        }
    }
}
