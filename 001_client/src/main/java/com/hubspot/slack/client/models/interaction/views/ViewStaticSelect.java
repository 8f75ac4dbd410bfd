package com.hubspot.slack.client.models.interaction.views;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.blocks.objects.Option;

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
  from = "ViewStaticSelectIF",
  generator = "Immutables"
)
@SuppressFBWarnings
public final class ViewStaticSelect implements ViewStaticSelectIF {
  private final ViewInputType type;
  private final @Nullable Option selectedOption;

  private ViewStaticSelect(
      ViewInputType type,
      @Nullable Option selectedOption) {
    this.type = type;
    this.selectedOption = selectedOption;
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
   * @return The value of the {@code selectedOption} attribute
   */
  @JsonProperty
  @Override
  public Optional<Option> getSelectedOption() {
    return Optional.ofNullable(selectedOption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewStaticSelectIF#getType() type} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ViewStaticSelect withType(ViewInputType value) {
    ViewInputType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new ViewStaticSelect(newValue, this.selectedOption);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewStaticSelectIF#getSelectedOption() selectedOption} attribute.
   * A reference equality check is used to avoid copying when the value is the same.
   * @param value A new value for selectedOption
   * @return A modified copy of the {@code this} object
   */
  public final ViewStaticSelect withSelectedOption(@Nullable Option value) {
    Option newValue = value;
    if (this.selectedOption == newValue) return this;
    return new ViewStaticSelect(this.type, newValue);
  }

  public final ViewStaticSelect withSelectedOption(Optional<? extends Option> optional) {
    Option value = optional.orElse(null);
    if (this.selectedOption == value) return this;
    return new ViewStaticSelect(this.type, value);
  }

  /**
   * This instance is equal to all instances of {@code ViewStaticSelect} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ViewStaticSelect
        && equalTo(0, (ViewStaticSelect) another);
  }

  private boolean equalTo(int synthetic, ViewStaticSelect another) {
    return type.equals(another.type)
        && Objects.equals(selectedOption, another.selectedOption);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code selectedOption}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(selectedOption);
    return h;
  }

  /**
   * Prints the immutable value {@code ViewStaticSelect} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ViewStaticSelect{");
    builder.append("type=").append(type);
    if (selectedOption != null) {
      builder.append(", ");
      builder.append("selectedOption=").append(selectedOption);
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
    from = "ViewStaticSelectIF",
    generator = "Immutables"
  )
  static final class Json implements ViewStaticSelectIF {
    @Nullable ViewInputType type;
    @Nullable Optional<Option> selectedOption = Optional.empty();
    @JsonProperty
    public void setType(ViewInputType type) {
      this.type = type;
    }
    @JsonProperty
    public void setSelectedOption(Optional<Option> selectedOption) {
      this.selectedOption = selectedOption;
    }
    @Override
    public ViewInputType getType() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Option> getSelectedOption() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by framework only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ViewStaticSelect fromJson(Json json) {
    ViewStaticSelect.Builder builder = ViewStaticSelect.builder();
    if (json.type != null) {
      builder.setType(json.type);
    }
    if (json.selectedOption != null) {
      builder.setSelectedOption(json.selectedOption);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ViewStaticSelectIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ViewStaticSelect instance
   */
  public static ViewStaticSelect copyOf(ViewStaticSelectIF instance) {
    if (instance instanceof ViewStaticSelect) {
      return (ViewStaticSelect) instance;
    }
    return ViewStaticSelect.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ViewStaticSelect ViewStaticSelect}.
   * @return A new ViewStaticSelect builder
   */
  public static ViewStaticSelect.Builder builder() {
    return new ViewStaticSelect.Builder();
  }

  /**
   * Builds instances of type {@link ViewStaticSelect ViewStaticSelect}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "ViewStaticSelectIF",
    generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable ViewInputType type;
    private @Nullable Option selectedOption;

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
     * Fill a builder with attribute values from the provided {@code ViewStaticSelectIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ViewStaticSelectIF instance) {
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

      if (object instanceof ViewStaticSelectIF) {
        ViewStaticSelectIF instance = (ViewStaticSelectIF) object;
        if ((bits & 0x1L) == 0) {
          setType(instance.getType());
          bits |= 0x1L;
        }
        Optional<Option> selectedOptionOptional = instance.getSelectedOption();
        if (selectedOptionOptional.isPresent()) {
          setSelectedOption(selectedOptionOptional);
        }
      }
    }

    /**
     * Initializes the value for the {@link ViewStaticSelectIF#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setType(ViewInputType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ViewStaticSelectIF#getSelectedOption() selectedOption} attribute.
     * @param selectedOption The value for selectedOption
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setSelectedOption(@Nullable Option selectedOption) {
      this.selectedOption = selectedOption;
      return this;
    }

    /**
     * Initializes the optional value {@link ViewStaticSelectIF#getSelectedOption() selectedOption} to selectedOption.
     * @param selectedOption The value for selectedOption
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setSelectedOption(Optional<? extends Option> selectedOption) {
      this.selectedOption = selectedOption.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ViewStaticSelect ViewStaticSelect}.
     * @return An immutable instance of ViewStaticSelect
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public ViewStaticSelect build() {
      checkRequiredAttributes();
      return new ViewStaticSelect(type, selectedOption);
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
      return "Cannot build ViewStaticSelect, some of required attributes are not set " + attributes;
    }
  }
}
