/*
 * Implements a password input that can switch between a masked field and a plain text field
 * through a Show password checkbox. Both inner fields stay in the layout, only one is visible at a
 * time, and toggling copies the current value into the field being shown. Reads go to whichever
 * field is visible. Writes, state changes and value listeners are applied to both fields, so the
 * custom field itself stores no value.
 */
package net.dravevan.common.ui.widget;

import com.vaadin.server.ErrorMessage;
import com.vaadin.shared.Registration;
import com.vaadin.ui.AbstractField;
import com.vaadin.ui.Component;
import com.vaadin.ui.CustomField;

import java.io.Serializable;

import org.vaadin.viritin.fields.MCheckBox;
import org.vaadin.viritin.fields.MTextField;
import org.vaadin.viritin.layouts.MVerticalLayout;

public class PasswordField extends CustomField<String> {

  private static final long serialVersionUID = -6760509951803085233L;

  private static final String PASSWORD = "Password";
  private static final String SHOW_PASSWORD = "Show password";

  /**
   * Masked field, visible by default.
   */
  private final com.vaadin.ui.PasswordField secretPasswordField = new com.vaadin.ui.PasswordField();
  /**
   * Plain text field, hidden until the checkbox is ticked.
   */
  private final MTextField readablePasswordField = new MTextField().withVisible(false);
  private final MCheckBox showPasswordCheckbox;

  public PasswordField() {
    this(null);
  }

  public PasswordField(String caption) {
    // A null caption falls back to Password.
    setCaption(caption == null ? PASSWORD : caption);
    addStyleName("custom-password-field");

    showPasswordCheckbox =
        new MCheckBox(SHOW_PASSWORD)
            .withValueChangeListener(
                (ValueChangeListener & Serializable)
                    event -> {
                      // Copying the value on each toggle keeps the newly visible field current,
                      // since getValue reads only the visible one; the copy can fire listeners
                      // registered through addValueChangeListener.
                      if ((Boolean) event.getValue()) {
                        secretPasswordField.setVisible(false);
                        readablePasswordField.setVisible(true);
                        readablePasswordField.setValue(secretPasswordField.getValue());
                        setFocusDelegate(readablePasswordField);
                      } else {
                        readablePasswordField.setVisible(false);
                        secretPasswordField.setVisible(true);
                        secretPasswordField.setValue(readablePasswordField.getValue());
                        setFocusDelegate(secretPasswordField);
                      }
                    });

    // Focus delegation starts on the masked field, matching the unticked checkbox.
    setFocusDelegate(secretPasswordField);
  }

  @Override
  public Registration addValueChangeListener(ValueChangeListener<String> listener) {

    // The listener goes to both inner fields because the value changes in whichever one is
    // visible; the returned registration removes it from both.
    final Registration secretPasswordFieldRegistration =
        secretPasswordField.addValueChangeListener(listener);
    final Registration readablePasswordFieldRegistration =
        readablePasswordField.addValueChangeListener(listener);

    return (Registration & Serializable)
        () -> {
          secretPasswordFieldRegistration.remove();
          readablePasswordFieldRegistration.remove();
        };
  }

  @Override
  protected Component initContent() {
    return new MVerticalLayout()
        .add(secretPasswordField)
        .add(readablePasswordField)
        .add(showPasswordCheckbox)
        .withMargin(false);
  }

  public void showPassword(boolean show) {
    showPasswordCheckbox.setValue(show);
  }

  public PasswordField withFullWidth() {
    return withWidth("100%");
  }

  public PasswordField withWidth(String width) {
    // The custom field itself always takes full width; only the inner fields get the given width.
    setWidth(100, Unit.PERCENTAGE);
    this.secretPasswordField.setWidth(width);
    this.readablePasswordField.setWidth(width);
    return this;
  }

  public PasswordField withMaxLength(int maxLength) {
    this.secretPasswordField.setMaxLength(maxLength);
    this.readablePasswordField.setMaxLength(maxLength);
    return this;
  }

  @Override
  protected void doSetValue(String s) {
    // Do nothing, this custom field delegates any value setting to the sub-fields -> see
    // overridden setValue(String) method.
  }

  /**
   * Writes go to both fields so a later toggle shows the same value, and null becomes an empty
   * string. Setting a value can notify a registered listener up to once per inner field.
   */
  @Override
  public void setValue(String value) {
    if (value == null) {
      value = "";
    }
    secretPasswordField.setValue(value);
    readablePasswordField.setValue(value);
  }

  @Override
  public String getValue() {
    return getField().getValue();
  }

  @Override
  public String getEmptyValue() {
    return "";
  }

  @Override
  public void clear() {
    secretPasswordField.clear();
    readablePasswordField.clear();
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.secretPasswordField.setEnabled(enabled);
    this.readablePasswordField.setEnabled(enabled);
    this.showPasswordCheckbox.setEnabled(enabled);
    super.setEnabled(enabled);
  }

  @Override
  public void setReadOnly(boolean readOnly) {
    this.secretPasswordField.setReadOnly(readOnly);
    this.readablePasswordField.setReadOnly(readOnly);
    this.showPasswordCheckbox.setReadOnly(readOnly);
    super.setReadOnly(readOnly);
  }

  @Override
  public void setRequiredIndicatorVisible(boolean visible) {
    this.secretPasswordField.setRequiredIndicatorVisible(visible);
    this.readablePasswordField.setRequiredIndicatorVisible(visible);
    super.setRequiredIndicatorVisible(visible);
  }

  @Override
  public void setComponentError(ErrorMessage componentError) {
    this.secretPasswordField.setComponentError(componentError);
    this.readablePasswordField.setComponentError(componentError);
    super.setComponentError(componentError);
  }

  @Override
  public boolean isRequiredIndicatorVisible() {
    // Reads the same visible field as getValue; setRequiredIndicatorVisible keeps both fields
    // equal, so the choice does not change the result.
    return getField().isRequiredIndicatorVisible();
  }

  @Override
  public void focus() {
    // Chooses by the checkbox value, which the checkbox listener keeps in step with field
    // visibility.
    if (this.showPasswordCheckbox.getValue()) {
      this.readablePasswordField.focus();
    } else {
      this.secretPasswordField.focus();
    }
  }

  public boolean isEmpty() {
    return getValue() == null || getValue().isEmpty();
  }

  /**
   * Both fields are cleared before the checkbox is unticked, so if the listener runs it copies an
   * empty value back into the masked field.
   */
  public void reset() {
    readablePasswordField.setVisible(false);
    readablePasswordField.clear();
    secretPasswordField.setVisible(true);
    secretPasswordField.clear();

    showPasswordCheckbox.setValue(false);
  }

  private AbstractField<String> getField() {

    return readablePasswordField.isVisible() ? readablePasswordField : secretPasswordField;
  }
}
