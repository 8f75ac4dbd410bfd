/*
 * Parses field text into an Integer, failing with the caller's error message.
 */
package net.dravevan.common.ui.converter;

import com.vaadin.data.converter.StringToIntegerConverter;

public class PortConverter extends StringToIntegerConverter {

    public PortConverter(String errorMessage) {
        super(errorMessage);
    }
}
