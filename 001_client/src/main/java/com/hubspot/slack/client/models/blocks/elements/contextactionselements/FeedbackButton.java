package com.hubspot.slack.client.models.blocks.elements.contextactionselements;

import com.hubspot.slack.client.models.blocks.objects.Text;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "FeedbackButtonIF", generator = "Immutables")
@SuppressWarnings({"all"})
@edu.umd.cs.findbugs.annotations.SuppressFBWarnings
@javax.annotation.concurrent.Immutable
public final class FeedbackButton implements FeedbackButtonIF {
  private final Text text;
  private final String value;
  private final @Nullable String accessibilityLabel;

  private FeedbackButton(Text text, String value) {
    this.text = java.util.Objects.requireNonNull(text, "text");
    this.value = java.util.Objects.requireNonNull(value, "value");
    this.accessibilityLabel = null;
  }

  private FeedbackButton(
      Text text,
      String value,
      @Nullable String accessibilityLabel) {
    this.text = text;
    this.value = value;
    this.accessibilityLabel = accessibilityLabel;
  }

  /**
   * The text to display on this button
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(required = true)
  public Text getText() {
    return text;
  }

  /**
   * Developer-defined value of this button that will be sent in the action payload.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(required = true)
  public String getValue() {
    return value;
  }

  /**
   * Used in conjunction with the text property to provide text for screenreaders
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty
  public Optional<String> getAccessibilityLabel() {
    return Optional.ofNullable(accessibilityLabel);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * <p><em>The text to display on this button</em>
   * @param value A new value for text
   * @return A modified copy of {@code this} object
   */
  public final FeedbackButton withText(Text value) {
    if (this.text == value) return this;
    Text newValue = java.util.Objects.requireNonNull(value, "text");
    return validate(new FeedbackButton(newValue, this.value, this.accessibilityLabel));
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * <p><em>Developer-defined value of this button that will be sent in the action payload.</em>
   * @param value A new value for value
   * @return A modified copy of {@code this} object
   */
  public final FeedbackButton withValue(String value) {
    String newValue = java.util.Objects.requireNonNull(value, "value");
    if (this.value.equals(newValue)) return this;
    return validate(new FeedbackButton(this.text, newValue, this.accessibilityLabel));
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final FeedbackButton withAccessibilityLabel(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.accessibilityLabel, newValue)) return this;
    return validate(new FeedbackButton(this.text, this.value, newValue));
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * <p><em>Used in conjunction with the text property to provide text for screenreaders</em>
   * @param optional A value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final FeedbackButton withAccessibilityLabel(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return validate(new FeedbackButton(this.text, this.value, value));
  }

  /**
   * This instance is equal to all instances of {@code FeedbackButton} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof FeedbackButton
        && equalsByValue((FeedbackButton) another);
  }

  private boolean equalsByValue(FeedbackButton another) {
    return text.equals(another.text)
        && value.equals(another.value)
        && Objects.equals(accessibilityLabel, another.accessibilityLabel);
  }

  /**
   * Computes a hash code from attributes: {@code text}, {@code value}, {@code accessibilityLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + value.hashCode();
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    return h;
  }

  /**
   * Prints the immutable value {@code FeedbackButton} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("FeedbackButton{");
    builder.append("text=").append(text);
    builder.append(", ");
    builder.append("value=").append(value);
    if (accessibilityLabel != null) {
      builder.append(", ");
      builder.append("accessibilityLabel=").append(accessibilityLabel);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "FeedbackButtonIF", generator = "Immutables")
  static final class Json implements FeedbackButtonIF {
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Nullable Text _text;
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Nullable String _value;
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Nullable Optional<String> _accessibilityLabel = Optional.empty();
    /**
     * The text to display on this button
     */
    @com.fasterxml.jackson.annotation.JsonProperty(required = true)
    public void setText(Text text) {
      this._text = text;
    }
    /**
     * Developer-defined value of this button that will be sent in the action payload.
     */
    @com.fasterxml.jackson.annotation.JsonProperty(required = true)
    public void setValue(String value) {
      this._value = value;
    }
    /**
     * Used in conjunction with the text property to provide text for screenreaders
     */
    @com.fasterxml.jackson.annotation.JsonProperty
    public void setAccessibilityLabel(Optional<String> accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public Text getText() { throw new UnsupportedOperationException(); }
    @Override
    public String getValue() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getAccessibilityLabel() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonCreator(mode = com.fasterxml.jackson.annotation.JsonCreator.Mode.DELEGATING)
  static FeedbackButton fromJson(Json json) {
    FeedbackButton.Builder builder = FeedbackButton.builder();
    if (json._text != null) {
      builder.setText(json._text);
    }
    if (json._value != null) {
      builder.setValue(json._value);
    }
    if (json._accessibilityLabel != null) {
      builder.setAccessibilityLabel(json._accessibilityLabel);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code FeedbackButton} instance.
   * @param text The value for the {@code text} attribute
   * @param value The value for the {@code value} attribute
   * @return An immutable FeedbackButton instance
   */
  public static FeedbackButton of(Text text, String value) {
    return validate(new FeedbackButton(text, value));
  }

  private static FeedbackButton validate(FeedbackButton instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link FeedbackButtonIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeedbackButton instance
   */
  public static FeedbackButton copyOf(FeedbackButtonIF instance) {
    if (instance instanceof FeedbackButton) {
      return (FeedbackButton) instance;
    }
    return FeedbackButton.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link FeedbackButton FeedbackButton}.
   * <pre>
   * FeedbackButton.builder()
   *    .setText(com.hubspot.slack.client.models.blocks.objects.Text) // required {@link FeedbackButtonIF#getText() text}
   *    .setValue(String) // required {@link FeedbackButtonIF#getValue() value}
   *    .setAccessibilityLabel(String|java.util.Optional) // optional {@link FeedbackButtonIF#getAccessibilityLabel() accessibilityLabel}
   *    .build();
   * </pre>
   * @return A new FeedbackButton builder
   */
  public static FeedbackButton.Builder builder() {
    return new FeedbackButton.Builder();
  }

  /**
   * Builds instances of type {@link FeedbackButton FeedbackButton}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeedbackButtonIF", generator = "Immutables")
  @javax.annotation.concurrent.NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_VALUE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Text text;
    private @Nullable String value;
    private @Nullable String accessibilityLabel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeedbackButtonIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeedbackButtonIF instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      setText(instance.getText());
      setValue(instance.getValue());
      Optional<String> accessibilityLabelOptional = instance.getAccessibilityLabel();
      if (accessibilityLabelOptional.isPresent()) {
        setAccessibilityLabel(accessibilityLabelOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackButtonIF#getText() text} attribute.
     * <p><em>The text to display on this button</em>
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setText(Text text) {
      this.text = java.util.Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackButtonIF#getValue() value} attribute.
     * <p><em>Developer-defined value of this button that will be sent in the action payload.</em>
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setValue(String value) {
      this.value = java.util.Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the {@link FeedbackButtonIF#getAccessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setAccessibilityLabel(@Nullable String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the optional value {@link FeedbackButtonIF#getAccessibilityLabel() accessibilityLabel} to accessibilityLabel.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setAccessibilityLabel(Optional<String> accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link FeedbackButton FeedbackButton}.
     * @return An immutable instance of FeedbackButton
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public FeedbackButton build() {
      checkRequiredAttributes();
      return FeedbackButton.validate(new FeedbackButton(text, value, accessibilityLabel));
    }

    private boolean textIsSet() {
      return (initBits & INIT_BIT_TEXT) == 0;
    }

    private boolean valueIsSet() {
      return (initBits & INIT_BIT_VALUE) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new com.hubspot.immutables.validation.InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!textIsSet()) attributes.add("text");
      if (!valueIsSet()) attributes.add("value");
      return "Cannot build FeedbackButton, some of required attributes are not set " + attributes;
    }
  }
}
