package com.hubspot.slack.client.models.interaction.views;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.hubspot.immutables.validation.InvalidImmutableStateException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ViewDateTimePickerIF}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ViewDateTimePicker.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "ViewDateTimePickerIF", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ViewDateTimePicker implements ViewDateTimePickerIF {
  private final ViewInputType type;
  private final @Nullable String stringValue;
  private final @Nullable Integer selectedDateTime;

  private ViewDateTimePicker(
      ViewInputType type,
      @Nullable String stringValue,
      @Nullable Integer selectedDateTime) {
    this.type = type;
    this.stringValue = stringValue;
    this.selectedDateTime = selectedDateTime;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty
  @Override
  public ViewInputType getType() {
    return type;
  }

  /**
   * @return The value of the {@code stringValue} attribute
   */
  @JsonProperty
  @JsonIgnore
  @Override
  public Optional<String> getStringValue() {
    return Optional.ofNullable(stringValue);
  }

  /**
   * @return The value of the {@code selectedDateTime} attribute
   */
  @JsonProperty
  @Override
  public Optional<Integer> getSelectedDateTime() {
    return Optional.ofNullable(selectedDateTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewDateTimePickerIF#getType() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ViewDateTimePicker withType(ViewInputType value) {
    ViewInputType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new ViewDateTimePicker(newValue, this.stringValue, this.selectedDateTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewDateTimePickerIF#getStringValue() stringValue} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stringValue (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ViewDateTimePicker withStringValue(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.stringValue, newValue)) return this;
    return new ViewDateTimePicker(this.type, newValue, this.selectedDateTime);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ViewDateTimePickerIF#getStringValue() stringValue} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for stringValue
   * @return A modified copy of {@code this} object
   */
  public final ViewDateTimePicker withStringValue(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.stringValue, value)) return this;
    return new ViewDateTimePicker(this.type, value, this.selectedDateTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewDateTimePickerIF#getSelectedDateTime() selectedDateTime} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selectedDateTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ViewDateTimePicker withSelectedDateTime(@Nullable Integer value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.selectedDateTime, newValue)) return this;
    return new ViewDateTimePicker(this.type, this.stringValue, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ViewDateTimePickerIF#getSelectedDateTime() selectedDateTime} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for selectedDateTime
   * @return A modified copy of {@code this} object
   */
  public final ViewDateTimePicker withSelectedDateTime(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.selectedDateTime, value)) return this;
    return new ViewDateTimePicker(this.type, this.stringValue, value);
  }

  /**
   * This instance is equal to all instances of {@code ViewDateTimePicker} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ViewDateTimePicker
        && equalTo(0, (ViewDateTimePicker) another);
  }

  private boolean equalTo(int synthetic, ViewDateTimePicker another) {
    return type.equals(another.type)
        && Objects.equals(stringValue, another.stringValue)
        && Objects.equals(selectedDateTime, another.selectedDateTime);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code stringValue}, {@code selectedDateTime}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(stringValue);
    h += (h << 5) + Objects.hashCode(selectedDateTime);
    return h;
  }

  /**
   * Prints the immutable value {@code ViewDateTimePicker} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ViewDateTimePicker{");
    builder.append("type=").append(type);
    if (stringValue != null) {
      builder.append(", ");
      builder.append("stringValue=").append(stringValue);
    }
    if (selectedDateTime != null) {
      builder.append(", ");
      builder.append("selectedDateTime=").append(selectedDateTime);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ViewDateTimePickerIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ViewDateTimePicker instance
   */
  public static ViewDateTimePicker copyOf(ViewDateTimePickerIF instance) {
    if (instance instanceof ViewDateTimePicker) {
      return (ViewDateTimePicker) instance;
    }
    return ViewDateTimePicker.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ViewDateTimePicker ViewDateTimePicker}.
   * <pre>
   * ViewDateTimePicker.builder()
   *    .setType(com.hubspot.slack.client.models.interaction.views.ViewInputType) // required {@link ViewDateTimePickerIF#getType() type}
   *    .setStringValue(String | java.util.Optional[String]) // optional {@link ViewDateTimePickerIF#getStringValue() stringValue}
   *    .setSelectedDateTime(Integer | java.util.Optional[Integer]) // optional {@link ViewDateTimePickerIF#getSelectedDateTime() selectedDateTime}
   *    .build();
   * </pre>
   * @return A new ViewDateTimePicker builder
   */
  public static ViewDateTimePicker.Builder builder() {
    return new ViewDateTimePicker.Builder();
  }

  /**
   * Builds instances of type {@link ViewDateTimePicker ViewDateTimePicker}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ViewDateTimePickerIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable ViewInputType type;
    private @Nullable String stringValue;
    private @Nullable Integer selectedDateTime;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ViewDateTimePickerIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ViewDateTimePickerIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ViewInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ViewInput instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof ViewDateTimePickerIF) {
        ViewDateTimePickerIF instance = (ViewDateTimePickerIF) object;
        if ((bits & 0x1L) == 0) {
          setType(instance.getType());
          bits |= 0x1L;
        }
        Optional<Integer> selectedDateTimeOptional = instance.getSelectedDateTime();
        if (selectedDateTimeOptional.isPresent()) {
          setSelectedDateTime(selectedDateTimeOptional);
        }
        if ((bits & 0x2L) == 0) {
          Optional<String> stringValueOptional = instance.getStringValue();
          if (stringValueOptional.isPresent()) {
            setStringValue(stringValueOptional);
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof ViewInput) {
        ViewInput instance = (ViewInput) object;
        if ((bits & 0x1L) == 0) {
          setType(instance.getType());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          Optional<String> stringValueOptional = instance.getStringValue();
          if (stringValueOptional.isPresent()) {
            setStringValue(stringValueOptional);
          }
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link ViewDateTimePickerIF#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setType(ViewInputType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewDateTimePickerIF#getStringValue() stringValue} attribute.
     * @param stringValue The value for stringValue (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStringValue(@Nullable String stringValue) {
      this.stringValue = stringValue;
      return this;
    }

    /**
     * Initializes the optional value {@link ViewDateTimePickerIF#getStringValue() stringValue} to stringValue.
     * @param stringValue The value for stringValue
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStringValue(Optional<String> stringValue) {
      this.stringValue = stringValue.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ViewDateTimePickerIF#getSelectedDateTime() selectedDateTime} attribute.
     * @param selectedDateTime The value for selectedDateTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setSelectedDateTime(@Nullable Integer selectedDateTime) {
      this.selectedDateTime = selectedDateTime;
      return this;
    }

    /**
     * Initializes the optional value {@link ViewDateTimePickerIF#getSelectedDateTime() selectedDateTime} to selectedDateTime.
     * @param selectedDateTime The value for selectedDateTime
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setSelectedDateTime(Optional<Integer> selectedDateTime) {
      this.selectedDateTime = selectedDateTime.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ViewDateTimePicker ViewDateTimePicker}.
     * @return An immutable instance of ViewDateTimePicker
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public ViewDateTimePicker build() {
      checkRequiredAttributes();
      return new ViewDateTimePicker(type, stringValue, selectedDateTime);
    }

    private boolean typeIsSet() {
      return (initBits & INIT_BIT_TYPE) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!typeIsSet()) attributes.add("type");
      return "Cannot build ViewDateTimePicker, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ViewDateTimePickerIF", generator = "Immutables")
  static final class Json implements ViewDateTimePickerIF {
    @Nullable ViewInputType type;
    @Nullable Optional<String> stringValue = Optional.empty();
    @Nullable Optional<Integer> selectedDateTime = Optional.empty();
    @JsonProperty
    public void setType(ViewInputType type) {
      this.type = type;
    }
    @JsonProperty
    @JsonIgnore
    public void setStringValue(Optional<String> stringValue) {
      this.stringValue = stringValue;
    }
    @JsonProperty
    public void setSelectedDateTime(Optional<Integer> selectedDateTime) {
      this.selectedDateTime = selectedDateTime;
    }
    @Override
    public ViewInputType getType() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getStringValue() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> getSelectedDateTime() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ViewDateTimePicker fromJson(Json json) {
    Builder builder = ViewDateTimePicker.builder();
    if (json.type != null) {
      builder.setType(json.type);
    }
    if (json.stringValue != null) {
      builder.setStringValue(json.stringValue);
    }
    if (json.selectedDateTime != null) {
      builder.setSelectedDateTime(json.selectedDateTime);
    }
    return builder.build();
  }
}
