package com.hubspot.slack.client.models.interaction.views;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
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

@ParametersAreNonnullByDefault
@Immutable
@Generated(
  from = "ViewNumberInputIF",
  generator = "Immutables"
)
@SuppressFBWarnings
public final class ViewNumberInput implements ViewNumberInputIF {
  private final ViewInputType type;
  private final @Nullable String value;

  private ViewNumberInput(
      ViewInputType type,
      @Nullable String value) {
    this.type = type;
    this.value = value;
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
   * @return The value of the {@code value} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getValue() {
    return Optional.ofNullable(value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewNumberInputIF#getType() type} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ViewNumberInput withType(ViewInputType value) {
    ViewInputType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new ViewNumberInput(newValue, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewNumberInputIF#getValue() value} attribute.
   * An equals check used to compare values of attribute and avoids copy if values are equal.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ViewNumberInput withValue(@Nullable String value) {
    String newValue = value;
    if (Objects.equals(this.value, newValue)) return this;
    return new ViewNumberInput(this.type, newValue);
  }

  public final ViewNumberInput withValue(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.value, value)) return this;
    return new ViewNumberInput(this.type, value);
  }

  /**
   * This instance is equal to all instances of {@code ViewNumberInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ViewNumberInput
        && equalTo(0, (ViewNumberInput) another);
  }

  private boolean equalTo(int synthetic, ViewNumberInput another) {
    return type.equals(another.type)
        && Objects.equals(value, another.value);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(value);
    return h;
  }

  /**
   * Prints the immutable value {@code ViewNumberInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ViewNumberInput{");
    builder.append("type=").append(type);
    if (value != null) {
      builder.append(", ");
      builder.append("value=").append(value);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  @Generated(
    from = "ViewNumberInputIF",
    generator = "Immutables"
  )
  static final class Json implements ViewNumberInputIF {
    @Nullable ViewInputType type;
    @Nullable Optional<String> value = Optional.empty();
    @JsonProperty
    public void setType(ViewInputType type) {
      this.type = type;
    }
    @JsonProperty
    public void setValue(Optional<String> value) {
      this.value = value;
    }
    @Override
    public ViewInputType getType() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getValue() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by framework only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ViewNumberInput fromJson(Json json) {
    ViewNumberInput.Builder builder = ViewNumberInput.builder();
    if (json.type != null) {
      builder.setType(json.type);
    }
    if (json.value != null) {
      builder.setValue(json.value);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ViewNumberInputIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ViewNumberInput instance
   */
  public static ViewNumberInput copyOf(ViewNumberInputIF instance) {
    if (instance instanceof ViewNumberInput) {
      return (ViewNumberInput) instance;
    }
    return ViewNumberInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ViewNumberInput ViewNumberInput}.
   * @return A new ViewNumberInput builder
   */
  public static ViewNumberInput.Builder builder() {
    return new ViewNumberInput.Builder();
  }

  /**
   * Builds instances of type {@link ViewNumberInput ViewNumberInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "ViewNumberInputIF",
    generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable ViewInputType type;
    private @Nullable String value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ViewInput} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ViewInput instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ViewNumberInputIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ViewNumberInputIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof ViewInput) {
        ViewInput instance = (ViewInput) object;
        if ((bits & 0x1L) == 0) {
          setType(instance.getType());
          bits |= 0x1L;
        }
      }

      if (object instanceof ViewNumberInputIF) {
        ViewNumberInputIF instance = (ViewNumberInputIF) object;
        if ((bits & 0x1L) == 0) {
          setType(instance.getType());
          bits |= 0x1L;
        }
        Optional<String> valueOptional = instance.getValue();
        if (valueOptional.isPresent()) {
          setValue(valueOptional);
        }
      }
    }

    /**
     * Initializes the value for the {@link ViewNumberInputIF#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setType(ViewInputType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewNumberInputIF#getValue() value} attribute.
     * @param value The value for value
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setValue(@Nullable String value) {
      this.value = value;
      return this;
    }

    /**
     * Initializes the optional value {@link ViewNumberInputIF#getValue() value} to value.
     * @param value The value for value
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setValue(Optional<String> value) {
      this.value = value.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ViewNumberInput ViewNumberInput}.
     * @return An immutable instance of ViewNumberInput
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public ViewNumberInput build() {
      checkRequiredAttributes();
      return new ViewNumberInput(type, value);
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
      return "Cannot build ViewNumberInput, some of required attributes are not set " + attributes;
    }
  }
}
