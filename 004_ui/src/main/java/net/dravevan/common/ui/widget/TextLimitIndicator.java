/*
 * Displays a length/limit counter for a text field, such as 5/100 after five characters with a
 * limit of 100. The constructor also applies the limit to the field, shows the current length and
 * updates the counter on every value change.
 */
package net.dravevan.common.ui.widget;

import com.vaadin.data.HasValue;
import com.vaadin.ui.AbstractTextField;

import java.io.Serializable;

import org.springframework.util.StringUtils;
import org.vaadin.viritin.label.MLabel;
import org.vaadin.viritin.layouts.MCssLayout;

public class TextLimitIndicator extends MCssLayout {

  private static final long serialVersionUID = 6702906817490227731L;
  private static final String FORMAT = "%s/%s";

  private final MLabel indicator = new MLabel().withUndefinedWidth();
  private final int maxLength;

  public TextLimitIndicator(int maxLength, AbstractTextField textField) {
    this.maxLength = maxLength;
    add(indicator);

    textField.setMaxLength(maxLength);
    updateValue(getLength(textField.getValue()));
    textField.addValueChangeListener(
        (HasValue.ValueChangeListener<String> & Serializable)
            event -> updateValue(getLength(event.getValue())));
  }

  private int getLength(String value) {
    // Null and empty values both count as 0.
    return StringUtils.isEmpty(value) ? 0 : value.length();
  }

  private void updateValue(int length) {
    indicator.setValue(String.format(FORMAT, length, maxLength));
  }

  /**
   * Shows 0 without reading the field.
   */
  public void reset() {
    updateValue(0);
  }
}
