/*
 * Trims surrounding whitespace from strings in both directions between a field and its model, and
 * passes null through unchanged.
 */
package net.dravevan.common.ui.converter;

import com.vaadin.data.Converter;
import com.vaadin.data.Result;
import com.vaadin.data.ValueContext;

import java.util.Objects;

public class TrimStringConverter implements Converter<String, String> {

    @Override
    public Result<String> convertToModel(String value, ValueContext context) {
        if (Objects.nonNull(value)) {
            return Result.ok(value.trim());
        }
        // A null value converts successfully to null rather than producing an error result.
        return Result.ok(null);
    }

    @Override
    public String convertToPresentation(String value, ValueContext context) {
        // Presentation values are trimmed too, so a padded model value such as "  80 " displays as
        // "80".
        if (Objects.nonNull(value)) {
            return value.trim();
        }
        return null;
    }
}
