/*
 * Converts Boolean grid values to display texts and back, showing null as the unknown text; the
 * setters change the texts used in both directions.
 */
package net.dravevan.common.ui.widget.grid.converter;

import com.vaadin.data.Converter;
import com.vaadin.data.Result;
import com.vaadin.data.ValueContext;

public class BooleanConverter implements Converter<String, Boolean> {

    private String trueText = "yes";
    private String falseText = "no";
    private String unknownText = "unknown";

    @Override
    public Result<Boolean> convertToModel(String value, ValueContext context) {
        // The value must not be null, since equals is called on it; the unknown text is checked
        // first so it gives null rather than false.
        if (value.equals(unknownText)) {
            return Result.ok(null);
        }

        // Any text other than the true text, such as "maybe", converts to false.
        return Result.ok(value.equals(trueText));
    }

    @Override
    public String convertToPresentation(Boolean value, ValueContext context) {
        if (value == null) {
            return unknownText;
        }

        return value ? trueText : falseText;
    }

    public void setTrueText(final String trueText) {
        this.trueText = trueText;
    }

    public void setFalseText(final String falseText) {
        this.falseText = falseText;
    }

    public void setUnknownText(final String unknownText) {
        this.unknownText = unknownText;
    }
}
