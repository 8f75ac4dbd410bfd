package com.hubspot.slack.client.methods.params.calls;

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

/**
 * Immutable implementation of {@link CallsInfoParamsIF}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code CallsInfoParams.builder()}.
 */
@Generated(
    from = "CallsInfoParamsIF",
    generator = "Immutables"
)
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class CallsInfoParams implements CallsInfoParamsIF {
  private final String id;

  private CallsInfoParams(String id) {
    this.id = Objects.requireNonNull(id, "id");
  }

  private CallsInfoParams(CallsInfoParams original, String id) {
    this.id = id;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  @JsonProperty
  public String getId() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CallsInfoParamsIF#getId() id} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final CallsInfoParams withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new CallsInfoParams(this, newValue);
  }

  /**
   * This instance is equal to all instances of {@code CallsInfoParams} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CallsInfoParams
        && equalTo(0, (CallsInfoParams) another);
  }

  private boolean equalTo(int synthetic, CallsInfoParams another) {
    return id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CallsInfoParams} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CallsInfoParams{"
        + "id=" + id
        + "}";
  }

  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "CallsInfoParamsIF", generator = "Immutables")
  static final class Json implements CallsInfoParamsIF {
    @Nullable String id;
    @JsonProperty
    public void setId(String id) {
      this.id = id;
    }
    @Override
    public String getId() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an instance from the values collected by the JSON holder.
   * @param json The deserialized holder
   * @return An immutable CallsInfoParams instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static CallsInfoParams fromJson(Json json) {
    Builder builder = CallsInfoParams.builder();
    if (json.id != null) {
      builder.setId(json.id);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code CallsInfoParams} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable CallsInfoParams instance
   */
  public static CallsInfoParams of(String id) {
    return new CallsInfoParams(id);
  }

  /**
   * Creates an immutable copy of a {@link CallsInfoParamsIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CallsInfoParams instance
   */
  public static CallsInfoParams copyOf(CallsInfoParamsIF instance) {
    if (instance instanceof CallsInfoParams) {
      return (CallsInfoParams) instance;
    }
    return CallsInfoParams.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CallsInfoParams CallsInfoParams}.
   * <pre>
   * CallsInfoParams.builder()
   *    .setId(String) // required {@link CallsInfoParamsIF#getId() id}
   *    .build();
   * </pre>
   * @return A new CallsInfoParams builder
   */
  public static CallsInfoParams.Builder builder() {
    return new CallsInfoParams.Builder();
  }

  /**
   * Builds instances of type {@link CallsInfoParams CallsInfoParams}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CallsInfoParamsIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CallsInfoParamsIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CallsInfoParamsIF instance) {
      Objects.requireNonNull(instance, "instance");
      setId(instance.getId());
      return this;
    }

    /**
     * Initializes the value for the {@link CallsInfoParamsIF#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setId(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link CallsInfoParams CallsInfoParams}.
     * @return An immutable instance of CallsInfoParams
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public CallsInfoParams build() {
      checkRequiredAttributes();
      return new CallsInfoParams(null, id);
    }

    private boolean idIsSet() {
      return (initBits & INIT_BIT_ID) == 0;
    }

    /**
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!idIsSet()) attributes.add("id");
      return "Cannot build CallsInfoParams, some of required attributes are not set " + attributes;
    }
  }
}
