package com.hubspot.slack.client.models.response.calls;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.calls.SlackCall;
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
 * Immutable implementation of {@link CallsUpdateResponseIF}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code CallsUpdateResponse.builder()}.
 */
@Generated(from = "CallsUpdateResponseIF", generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class CallsUpdateResponse implements CallsUpdateResponseIF {
  private final boolean ok;
  private final @Nullable ResponseMetadata responseMetadata;
  private final SlackCall call;

  private CallsUpdateResponse(
      boolean ok,
      @Nullable ResponseMetadata responseMetadata,
      SlackCall call) {
    this.ok = ok;
    this.responseMetadata = responseMetadata;
    this.call = call;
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
   * Optional response metadata.
   * @return The value of the {@code responseMetadata} attribute
   */
  @JsonProperty("response_metadata")
  @Override
  public Optional<ResponseMetadata> getResponseMetadata() {
    return Optional.ofNullable(responseMetadata);
  }

  /**
   * @return The value of the {@code call} attribute
   */
  @JsonProperty
  @Override
  public SlackCall getCall() {
    return call;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CallsUpdateResponseIF#isOk() ok} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ok
   * @return A modified copy of the {@code this} object
   */
  public final CallsUpdateResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new CallsUpdateResponse(value, this.responseMetadata, this.call);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link CallsUpdateResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final CallsUpdateResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    @Nullable ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new CallsUpdateResponse(this.ok, newValue, this.call);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CallsUpdateResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check on the inner value is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final CallsUpdateResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    @Nullable ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new CallsUpdateResponse(this.ok, value, this.call);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CallsUpdateResponseIF#getCall() call} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for call
   * @return A modified copy of the {@code this} object
   */
  public final CallsUpdateResponse withCall(SlackCall value) {
    if (this.call == value) return this;
    SlackCall newValue = Objects.requireNonNull(value, "call");
    return new CallsUpdateResponse(this.ok, this.responseMetadata, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CallsUpdateResponse
        && equalTo(0, (CallsUpdateResponse) another);
  }

  private boolean equalTo(int synthetic, CallsUpdateResponse another) {
    return ok == another.ok
        && Objects.equals(responseMetadata, another.responseMetadata)
        && call.equals(another.call);
  }

  /**
   * Computes a hash code from attributes: {@code ok}, {@code responseMetadata}, {@code call}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(ok);
    h += (h << 5) + Objects.hashCode(responseMetadata);
    h += (h << 5) + call.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CallsUpdateResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CallsUpdateResponse{");
    builder.append("ok=").append(ok);
    if (responseMetadata != null) {
      builder.append(", ");
      builder.append("responseMetadata=").append(responseMetadata);
    }
    builder.append(", ");
    builder.append("call=").append(call);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link CallsUpdateResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CallsUpdateResponse instance
   */
  public static CallsUpdateResponse copyOf(CallsUpdateResponseIF instance) {
    if (instance instanceof CallsUpdateResponse) {
      return (CallsUpdateResponse) instance;
    }
    return CallsUpdateResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CallsUpdateResponse CallsUpdateResponse}.
   * <pre>
   * CallsUpdateResponse.builder()
   *    .setOk(boolean) // required {@link CallsUpdateResponseIF#isOk() ok}
   *    .setResponseMetadata(com.hubspot.slack.client.models.response.ResponseMetadata) // optional {@link CallsUpdateResponseIF#getResponseMetadata() responseMetadata}
   *    .setCall(com.hubspot.slack.client.models.calls.SlackCall) // required {@link CallsUpdateResponseIF#getCall() call}
   *    .build();
   * </pre>
   * @return A new CallsUpdateResponse builder
   */
  public static CallsUpdateResponse.Builder builder() {
    return new CallsUpdateResponse.Builder();
  }

  /**
   * Builds instances of type {@link CallsUpdateResponse CallsUpdateResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CallsUpdateResponseIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_OK = 0x1L;
    private static final long INIT_BIT_CALL = 0x2L;
    private long initBits = 0x3L;

    private boolean ok;
    private @Nullable ResponseMetadata responseMetadata;
    private @Nullable SlackCall call;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackResponse instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CallsUpdateResponseIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CallsUpdateResponseIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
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
      if (object instanceof CallsUpdateResponseIF) {
        CallsUpdateResponseIF instance = (CallsUpdateResponseIF) object;
        setCall(instance.getCall());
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
     * Initializes the value for the {@link CallsUpdateResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return this;
    }

    /**
     * Initializes the optional value {@link CallsUpdateResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return this;
    }

    /**
     * Initializes the optional value {@link CallsUpdateResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link CallsUpdateResponseIF#getCall() call} attribute.
     * @param call The value for call 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setCall(SlackCall call) {
      this.call = Objects.requireNonNull(call, "call");
      initBits &= ~INIT_BIT_CALL;
      return this;
    }

    /**
     * Builds a new {@link CallsUpdateResponse CallsUpdateResponse}.
     * @return An immutable instance of CallsUpdateResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public CallsUpdateResponse build() {
      checkRequiredAttributes();
      return new CallsUpdateResponse(ok, responseMetadata, call);
    }

    private boolean okIsSet() {
      return (initBits & INIT_BIT_OK) == 0;
    }

    private boolean callIsSet() {
      return (initBits & INIT_BIT_CALL) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!okIsSet()) attributes.add("ok");
      if (!callIsSet()) attributes.add("call");
      return "Cannot build CallsUpdateResponse, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json wrapper object for the CallsUpdateResponse.
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "CallsUpdateResponseIF", generator = "Immutables")
  static final class Json implements CallsUpdateResponseIF {
    boolean ok;
    boolean okIsSet;
    @Nullable Optional<ResponseMetadata> responseMetadata = Optional.empty();
    @Nullable SlackCall call;

    @JsonProperty
    public void setOk(boolean ok) {
      this.ok = ok;
      this.okIsSet = true;
    }

    @JsonProperty("response_metadata")
    public void setResponseMetadata(Optional<ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata;
    }

    @JsonProperty
    public void setCall(SlackCall call) {
      this.call = call;
    }

    @Override
    public boolean isOk() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<ResponseMetadata> getResponseMetadata() { throw new UnsupportedOperationException(); }

    @Override
    public SlackCall getCall() { throw new UnsupportedOperationException(); }
  }

  /**
   * @deprecated To be used by autogenerated code only. Use a builder instead.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static CallsUpdateResponse fromJson(Json json) {
    CallsUpdateResponse.Builder builder = CallsUpdateResponse.builder();
    if (json.okIsSet) {
      builder.setOk(json.ok);
    }
    if (json.responseMetadata != null) {
      builder.setResponseMetadata(json.responseMetadata);
    }
    if (json.call != null) {
      builder.setCall(json.call);
    }
    return builder.build();
  }
}
