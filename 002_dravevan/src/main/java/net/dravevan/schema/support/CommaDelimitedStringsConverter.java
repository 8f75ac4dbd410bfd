/*
 * JPA converter between a Set of Strings and one comma-joined column value. It also does the
 * string work for CommaDelimitedStringsJavaTypeDescriptor. Reading keeps the stored order, because
 * it fills a LinkedHashSet.
 */
package net.dravevan.schema.support;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.AttributeConverter;

import org.springframework.util.StringUtils;

public class CommaDelimitedStringsConverter implements AttributeConverter<Set<String>, String> {

    /**
     * Shared instance for callers that need the conversion without JPA creating one.
     */
    public static final CommaDelimitedStringsConverter INSTANCE = new CommaDelimitedStringsConverter();

    private static final String DELIMITER = ",";

    @Override
    public String convertToDatabaseColumn(Set<String> attribute) {
        // Spring's isEmpty(Object) is true only for null or "". An empty set therefore passes this
        // check and is written as "", which reads back as null.
        if (StringUtils.isEmpty(attribute)) return null;

        Iterator<String> iterator = attribute.iterator();

        StringBuilder strBuilder = new StringBuilder();
        // Elements are appended as they are. An element that itself contains a comma is split into
        // two elements on the next read.
        while (iterator.hasNext()) {
            strBuilder.append(iterator.next());
            if (iterator.hasNext()) {
                strBuilder.append(DELIMITER);
            }
        }

        return strBuilder.toString();
    }

    @Override
    public Set<String> convertToEntityAttribute(String dbData) {
        // Unlike the integer descriptor, a null or empty column reads back as null rather than an
        // empty set.
        if (StringUtils.isEmpty(dbData)) return null;

        // Pieces are not trimmed, so "a, b" gives "a" and " b". Trailing empty pieces are dropped
        // by split, so "a,b," gives two elements.
        String[] strings = dbData.trim().split(DELIMITER);

        // LinkedHashSet keeps the column order and collapses repeats, so "x,y,x" reads as [x, y].
        Set<String> values = new LinkedHashSet<>(strings.length);
        Collections.addAll(values, strings);

        return values;
    }
}
