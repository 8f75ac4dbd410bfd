package com.hubspot.slack.client.methods.params.calls;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(
    from = "CallsEndParamsIF",
    generator = "Immutables"
)
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class CallsEndParams implements CallsEndParamsIF {
  private final String id;
  private final @Nullable Duration duration;
  private final transient Optional<Integer> durationSeconds;

  private CallsEndParams(String id) {
    this.id = Objects.requireNonNull(id, "id");
    this.duration = null;
    this.durationSeconds = Objects.requireNonNull(CallsEndParamsIF.super.getDurationSeconds(), "durationSeconds");
  }

  private CallsEndParams(String id, @Nullable Duration duration) {
    this.id = id;
    this.duration = duration;
    this.durationSeconds = Objects.requireNonNull(CallsEndParamsIF.super.getDurationSeconds(), "durationSeconds");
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
   * @return The value of the {@code duration} attribute
   */
  @Override
  @JsonProperty
  @JsonIgnore
  public Optional<Duration> getDuration() {
    return Optional.ofNullable(duration);
  }

  /**
   * @return The value of the {@code durationSeconds} attribute
   */
  @JsonProperty("duration")
  @Override
  public Optional<Integer> getDurationSeconds() {
    return durationSeconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CallsEndParamsIF#getId() id} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final CallsEndParams withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new CallsEndParams(newValue, this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CallsEndParamsIF#getDuration() duration} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for duration (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final CallsEndParams withDuration(@Nullable Duration value) {
    @Nullable Duration newValue = value;
    if (this.duration == newValue) return this;
    return new CallsEndParams(this.id, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CallsEndParamsIF#getDuration() duration} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for duration
   * @return A modified copy of {@code this} object
   */
  public final CallsEndParams withDuration(Optional<? extends Duration> optional) {
    @Nullable Duration value = optional.orElse(null);
    if (this.duration == value) return this;
    return new CallsEndParams(this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code CallsEndParams} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CallsEndParams
        && equalTo(0, (CallsEndParams) another);
  }

  private boolean equalTo(int synthetic, CallsEndParams another) {
    return id.equals(another.id)
        && Objects.equals(duration, another.duration)
        && durationSeconds.equals(another.durationSeconds);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code duration}, {@code durationSeconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(duration);
    h += (h << 5) + durationSeconds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CallsEndParams} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CallsEndParams{");
    builder.append("id=").append(id);
    if (duration != null) {
      builder.append(", ");
      builder.append("duration=").append(duration);
    }
    builder.append(", ");
    builder.append("durationSeconds=").append(durationSeconds);
    return builder.append("}").toString();
  }

  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "CallsEndParamsIF", generator = "Immutables")
  static final class Json implements CallsEndParamsIF {
    @Nullable String id;
    @Nullable Optional<Duration> duration = Optional.empty();
    @JsonProperty
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty
    @JsonIgnore
    public void setDuration(Optional<Duration> duration) {
      this.duration = duration;
    }
    @Override
    public String getId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Duration> getDuration() { throw new UnsupportedOperationException(); }
    @JsonIgnore
    @Override
    public Optional<Integer> getDurationSeconds() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an instance from the values collected by the JSON holder.
   * @param json The deserialized holder
   * @return An immutable CallsEndParams instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static CallsEndParams fromJson(Json json) {
    Builder builder = CallsEndParams.builder();
    if (json.id != null) {
      builder.setId(json.id);
    }
    if (json.duration != null) {
      builder.setDuration(json.duration);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code CallsEndParams} instance.
   * @param id The value for the {@code id} attribute
   * @return An immutable CallsEndParams instance
   */
  public static CallsEndParams of(String id) {
    return new CallsEndParams(id);
  }

  /**
   * Creates an immutable copy of a {@link CallsEndParamsIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CallsEndParams instance
   */
  public static CallsEndParams copyOf(CallsEndParamsIF instance) {
    if (instance instanceof CallsEndParams) {
      return (CallsEndParams) instance;
    }
    return CallsEndParams.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CallsEndParams CallsEndParams}.
   * <pre>
   * CallsEndParams.builder()
   *    .setId(String) // required {@link CallsEndParamsIF#getId() id}
   *    .setDuration(Duration | Optional) // optional {@link CallsEndParamsIF#getDuration() duration}
   *    .build();
   * </pre>
   * @return A new CallsEndParams builder
   */
  public static CallsEndParams.Builder builder() {
    return new CallsEndParams.Builder();
  }

  /**
   * Builds instances of type {@link CallsEndParams CallsEndParams}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CallsEndParamsIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String id;
    private @Nullable Duration duration;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CallsEndParamsIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CallsEndParamsIF instance) {
      Objects.requireNonNull(instance, "instance");
      setId(instance.getId());
      Optional<Duration> durationOptional = instance.getDuration();
      if (durationOptional.isPresent()) {
        setDuration(durationOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CallsEndParamsIF#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setId(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CallsEndParamsIF#getDuration() duration} attribute.
     * @param duration The value for duration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setDuration(@Nullable Duration duration) {
      this.duration = duration;
      return this;
    }

    /**
     * Initializes the optional value {@link CallsEndParamsIF#getDuration() duration} to duration.
     * @param duration The value for duration
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setDuration(Optional<? extends Duration> duration) {
      this.duration = duration.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link CallsEndParams CallsEndParams}.
     * @return An immutable instance of CallsEndParams
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public CallsEndParams build() {
      checkRequiredAttributes();
      return new CallsEndParams(id, duration);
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
      return "Cannot build CallsEndParams, some of required attributes are not set " + attributes;
    }
  }
}
