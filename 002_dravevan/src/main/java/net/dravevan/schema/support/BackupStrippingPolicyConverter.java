/*
 * JPA converter that stores a BackupStrippingPolicy as the string from getStringValue and reads it
 * back through BackupStrippingPolicy.stringValueOf. Writing needs a non-null attribute, because
 * getStringValue is called on it directly.
 */
package net.dravevan.schema.support;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

import net.dravevan.schema.BackupStrippingPolicy;

@Converter
public class BackupStrippingPolicyConverter implements AttributeConverter<BackupStrippingPolicy, String> {

    @Override
    public String convertToDatabaseColumn(BackupStrippingPolicy attribute) {
        return attribute.getStringValue();
    }

    @Override
    public BackupStrippingPolicy convertToEntityAttribute(String dbData) {
        return BackupStrippingPolicy.stringValueOf(dbData);
    }
}
