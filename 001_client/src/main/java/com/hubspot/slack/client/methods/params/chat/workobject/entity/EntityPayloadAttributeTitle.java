package com.hubspot.slack.client.methods.params.chat.workobject.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(
    from = "EntityPayloadAttributeTitleIF",
    generator = "Immutables"
)
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@javax.annotation.concurrent.Immutable
public final class EntityPayloadAttributeTitle implements EntityPayloadAttributeTitleIF {
  private final String text;

  private EntityPayloadAttributeTitle(String text) {
    this.text = text;
  }

  /**
   * The title text.
   * @return The value of the {@code text} attribute
   */
  @JsonProperty
  @Override
  public String getText() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EntityPayloadAttributeTitleIF#getText() text} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final EntityPayloadAttributeTitle withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new EntityPayloadAttributeTitle(newValue);
  }

  /**
   * This instance is equal to all instances of {@code EntityPayloadAttributeTitle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof EntityPayloadAttributeTitle
        && equalTo(0, (EntityPayloadAttributeTitle) another);
  }

  private boolean equalTo(int synthetic, EntityPayloadAttributeTitle another) {
    return text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EntityPayloadAttributeTitle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EntityPayloadAttributeTitle{"
        + "text=" + text
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "EntityPayloadAttributeTitleIF",
      generator = "Immutables"
  )
  static final class Json implements EntityPayloadAttributeTitleIF {
    @Nullable String text;
    @JsonProperty
    public void setText(String text) {
      this.text = text;
    }
    @Override
    public String getText() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static EntityPayloadAttributeTitle fromJson(Json json) {
    EntityPayloadAttributeTitle.Builder builder = EntityPayloadAttributeTitle.builder();
    if (json.text != null) {
      builder.setText(json.text);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link EntityPayloadAttributeTitleIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EntityPayloadAttributeTitle instance
   */
  public static EntityPayloadAttributeTitle copyOf(EntityPayloadAttributeTitleIF instance) {
    if (instance instanceof EntityPayloadAttributeTitle) {
      return (EntityPayloadAttributeTitle) instance;
    }
    return EntityPayloadAttributeTitle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link EntityPayloadAttributeTitle EntityPayloadAttributeTitle}.
   * <pre>
   * EntityPayloadAttributeTitle.builder()
   *    .setText(String) // required {@link EntityPayloadAttributeTitleIF#getText() text}
   *    .build();
   * </pre>
   * @return A new EntityPayloadAttributeTitle builder
   */
  public static EntityPayloadAttributeTitle.Builder builder() {
    return new EntityPayloadAttributeTitle.Builder();
  }

  /**
   * Builds instances of type {@link EntityPayloadAttributeTitle EntityPayloadAttributeTitle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "EntityPayloadAttributeTitleIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EntityPayloadAttributeTitleIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributeTitle.Builder from(EntityPayloadAttributeTitleIF instance) {
      Objects.requireNonNull(instance, "instance");
      setText(instance.getText());
      return this;
    }

    /**
     * Initializes the value for the {@link EntityPayloadAttributeTitleIF#getText() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributeTitle.Builder setText(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link EntityPayloadAttributeTitle EntityPayloadAttributeTitle}.
     * @return An immutable instance of EntityPayloadAttributeTitle
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public EntityPayloadAttributeTitle build() {
      checkRequiredAttributes();
      return new EntityPayloadAttributeTitle(text);
    }

    private boolean textIsSet() {
      return (initBits & INIT_BIT_TEXT) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!textIsSet()) attributes.add("text");
      return "Cannot build EntityPayloadAttributeTitle, some of required attributes are not set " + attributes;
    }
  }
}
