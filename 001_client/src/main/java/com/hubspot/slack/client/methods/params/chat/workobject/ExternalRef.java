package com.hubspot.slack.client.methods.params.chat.workobject;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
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
 * Unique identifier for this work object on the external app side
 */

@SuppressFBWarnings
@Generated(from = "ExternalRefIF", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
public final class ExternalRef implements ExternalRefIF {
  private final String id;
  private final @Nullable String type;

  private ExternalRef(String id, @Nullable String type) {
    this.id = id;
    this.type = type;
  }

  /**
   * Unique identifier for the work object from the external source
   * @return The value of the {@code id} attribute
   */
  @JsonProperty
  @Override
  public String getId() {
    return id;
  }

  /**
   * (Optional) Describes the structure of the ID.
   * @return The value of the {@code type} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getType() {
    return Optional.ofNullable(type);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExternalRefIF#getId() id} attribute.
   * A value equality check (equals) is used to determine whether to return {@code this} or a new copy.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final ExternalRef withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ExternalRef(newValue, this.type);
  }

  /**
   * Copy the current immutable object by setting a current value for the optional {@link ExternalRefIF#getType() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for type
   * @return A modified copy of {@code this} object
   * @see ExternalRefIF#getType()
   */
  public final ExternalRef withType(@Nullable String value) {
    String newValue = value;
    if (Objects.equals(this.type, newValue)) return this;
    return new ExternalRef(this.id, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ExternalRefIF#getType() type} attribute.
   * A value equality check is used on the unboxed value of {@code type} to prevent copying of the same value by returning {@code this}.
   * @param optional A value for type
   * @return A modified copy of {@code this} object
   * @see ExternalRefIF#getType()
   */
  public final ExternalRef withType(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.type, value)) return this;
    return new ExternalRef(this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ExternalRef} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ExternalRef
        && equalTo(0, (ExternalRef) another);
  }

  private boolean equalTo(int synthetic, ExternalRef another) {
    return id.equals(another.id)
        && Objects.equals(type, another.type);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code type}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(type);
    return h;
  }

  /**
   * Prints the immutable value {@code ExternalRef} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ExternalRef{");
    builder.append("id=").append(this.id);
    if (this.type != null) {
      builder.append(", ");
      builder.append("type=").append(this.type);
    }
    return builder.append("}").toString();
  }

  /**
   * JSON-bindable data structure used only for deserialization.
   * @deprecated Do not use this type from your code. Intended only for JSON deserialization.
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ExternalRefIF", generator = "Immutables")
  static final class Json implements ExternalRefIF {
    @Nullable String id;
    @Nullable Optional<String> type = Optional.empty();

    @JsonProperty
    public void setId(String id) {
      this.id = id;
    }

    @JsonProperty
    public void setType(Optional<String> type) {
      this.type = type;
    }

    @Override
    public String getId() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public Optional<String> getType() { throw new UnsupportedOperationException(); } // signature only
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method from your code. Intended only for JSON deserialization.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ExternalRef fromJson(Json json) {
    Builder builder = ExternalRef.builder();
    if (json.id != null) {
      builder.setId(json.id);
    }
    if (json.type != null) {
      builder.setType(json.type);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ExternalRefIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExternalRef instance
   */
  public static ExternalRef copyOf(ExternalRefIF instance) {
    if (instance instanceof ExternalRef) {
      return (ExternalRef) instance;
    }
    return ExternalRef.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ExternalRef ExternalRef}.
   * <pre>
   * ExternalRef.builder()
   *    .setId(String) // required {@link ExternalRefIF#getId() id}
   *    .setType(String) // optional {@link ExternalRefIF#getType() type}
   *    .build();
   * </pre>
   * @return A new ExternalRef builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ExternalRef ExternalRef}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ExternalRefIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String id;
    private @Nullable String type;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExternalRefIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ExternalRefIF instance) {
      Objects.requireNonNull(instance, "instance");
      setId(instance.getId());
      Optional<String> typeOptional = instance.getType();
      if (typeOptional.isPresent()) {
        setType(typeOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ExternalRefIF#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setId(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link ExternalRefIF#getType() type} to type.
     * @param type The value for type
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setType(@Nullable String type) {
      this.type = type;
      return this;
    }

    /**
     * Initializes the optional value {@link ExternalRefIF#getType() type} to the present value.
     * @param type The value for type
     * @return {@code this} builder for chained invocation
     */
    public final Builder setType(Optional<String> type) {
      this.type = type.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ExternalRef ExternalRef}.
     * @return An immutable instance of ExternalRef
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public ExternalRef build() {
      checkRequiredAttributes();
      return new ExternalRef(id, type);
    }

    private boolean idIsSet() {
      return (initBits & INIT_BIT_ID) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!idIsSet()) attributes.add("id");
      return "Cannot build ExternalRef, some of required attributes are not set " + attributes;
    }
  }
}
