package com.hubspot.slack.client.models.response.calls;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.response.ResponseMetadata;
import com.hubspot.slack.client.models.response.SlackResponse;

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
 * Immutable implementation of {@link CallsEndResponseIF}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code CallsEndResponse.builder()}.
 */
@Generated(from = "CallsEndResponseIF", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class CallsEndResponse implements CallsEndResponseIF {
  private final boolean ok;
  private final @Nullable ResponseMetadata responseMetadata;

  private CallsEndResponse(boolean ok, @Nullable ResponseMetadata responseMetadata) {
    this.ok = ok;
    this.responseMetadata = responseMetadata;
  }

  /**
   * @return The value of the {@code ok} attribute
   */
  @JsonProperty
  @Override
  public boolean isOk() {
    return ok;
  }

  /**
   * @return The value of the {@code responseMetadata} attribute
   */
  @JsonProperty("response_metadata")
  @Override
  public Optional<ResponseMetadata> getResponseMetadata() {
    return Optional.ofNullable(responseMetadata);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CallsEndResponseIF#isOk() ok} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ok
   * @return A modified copy of the {@code this} object
   */
  public final CallsEndResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new CallsEndResponse(value, this.responseMetadata);
  }

  /**
   * Copy the current immutable object by setting a nullable value for the optional {@link CallsEndResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for responseMetadata, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final CallsEndResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    @Nullable ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new CallsEndResponse(this.ok, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CallsEndResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final CallsEndResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    @Nullable ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new CallsEndResponse(this.ok, value);
  }

  /**
   * This instance is equal to all instances of {@code CallsEndResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CallsEndResponse
        && equalTo(0, (CallsEndResponse) another);
  }

  private boolean equalTo(int synthetic, CallsEndResponse another) {
    return ok == another.ok
        && Objects.equals(responseMetadata, another.responseMetadata);
  }

  /**
   * Computes a hash code from attributes: {@code ok}, {@code responseMetadata}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(ok);
    h += (h << 5) + Objects.hashCode(responseMetadata);
    return h;
  }

  /**
   * Prints the immutable value {@code CallsEndResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CallsEndResponse{");
    builder.append("ok=").append(ok);
    if (responseMetadata != null) {
      builder.append(", ");
      builder.append("responseMetadata=").append(responseMetadata);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "CallsEndResponseIF", generator = "Immutables")
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements CallsEndResponseIF {
    boolean ok;
    boolean okIsSet;
    @Nullable Optional<ResponseMetadata> responseMetadata = Optional.empty();
    @JsonProperty
    public void setOk(boolean ok) {
      this.ok = ok;
      this.okIsSet = true;
    }
    @JsonProperty("response_metadata")
    public void setResponseMetadata(Optional<ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata;
    }
    @Override
    public boolean isOk() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ResponseMetadata> getResponseMetadata() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static CallsEndResponse fromJson(Json json) {
    CallsEndResponse.Builder builder = CallsEndResponse.builder();
    if (json.okIsSet) {
      builder.setOk(json.ok);
    }
    if (json.responseMetadata != null) {
      builder.setResponseMetadata(json.responseMetadata);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link CallsEndResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CallsEndResponse instance
   */
  public static CallsEndResponse copyOf(CallsEndResponseIF instance) {
    if (instance instanceof CallsEndResponse) {
      return (CallsEndResponse) instance;
    }
    return CallsEndResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CallsEndResponse CallsEndResponse}.
   * @return A new CallsEndResponse builder
   */
  public static CallsEndResponse.Builder builder() {
    return new CallsEndResponse.Builder();
  }

  /**
   * Builds instances of type {@link CallsEndResponse CallsEndResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CallsEndResponseIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_OK = 0x1L;
    private long initBits = 0x1L;

    private boolean ok;
    private @Nullable ResponseMetadata responseMetadata;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.models.response.SlackResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackResponse instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CallsEndResponseIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CallsEndResponseIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof SlackResponse) {
        SlackResponse instance = (SlackResponse) object;
        if ((bits & 0x2L) == 0) {
          setOk(instance.isOk());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          Optional<ResponseMetadata> responseMetadataOptional = instance.getResponseMetadata();
          if (responseMetadataOptional.isPresent()) {
            setResponseMetadata(responseMetadataOptional);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof CallsEndResponseIF) {
        CallsEndResponseIF instance = (CallsEndResponseIF) object;
        if ((bits & 0x2L) == 0) {
          setOk(instance.isOk());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          Optional<ResponseMetadata> responseMetadataOptional = instance.getResponseMetadata();
          if (responseMetadataOptional.isPresent()) {
            setResponseMetadata(responseMetadataOptional);
          }
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link CallsEndResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return this;
    }

    /**
     * Initializes the optional value {@link CallsEndResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return this;
    }

    /**
     * Initializes the optional value {@link CallsEndResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link CallsEndResponse CallsEndResponse}.
     * @return An immutable instance of CallsEndResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public CallsEndResponse build() {
      checkRequiredAttributes();
      return new CallsEndResponse(ok, responseMetadata);
    }

    private boolean okIsSet() {
      return (initBits & INIT_BIT_OK) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!okIsSet()) attributes.add("ok");
      return "Cannot build CallsEndResponse, some of required attributes are not set " + attributes;
    }
  }
}
