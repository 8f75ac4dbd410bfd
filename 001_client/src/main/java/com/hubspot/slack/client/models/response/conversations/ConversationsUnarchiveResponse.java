package com.hubspot.slack.client.models.response.conversations;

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

@Generated(
    from = "ConversationsUnarchiveResponseIF",
    generator = "Immutables"
)
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class ConversationsUnarchiveResponse implements ConversationsUnarchiveResponseIF {
  private final boolean ok;
  private final @Nullable ResponseMetadata responseMetadata;

  private ConversationsUnarchiveResponse(
      boolean ok,
      @Nullable ResponseMetadata responseMetadata) {
    this.ok = ok;
    this.responseMetadata = responseMetadata;
  }

  /**
   * @return the value of the {@code ok} attribute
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
  @SuppressWarnings("OptionalUsedAsFieldOrParameterType")
  @Override
  public Optional<ResponseMetadata> getResponseMetadata() {
    return Optional.ofNullable(responseMetadata);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConversationsUnarchiveResponseIF#isOk() ok} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * <p>
   * <em>If the same value was already set then {@code this} is returned.</em>
   * @param value A new value for ok
   * @return A modified copy of {@code this} object
   */
  public final ConversationsUnarchiveResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new ConversationsUnarchiveResponse(value, this.responseMetadata);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ConversationsUnarchiveResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final ConversationsUnarchiveResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new ConversationsUnarchiveResponse(this.ok, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ConversationsUnarchiveResponseIF#getResponseMetadata() responseMetadata} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final ConversationsUnarchiveResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    @Nullable ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new ConversationsUnarchiveResponse(this.ok, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ConversationsUnarchiveResponse
        && equalTo(0, (ConversationsUnarchiveResponse) another);
  }

  private boolean equalTo(int synthetic, ConversationsUnarchiveResponse another) {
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
   * Prints the immutable value {@code ConversationsUnarchiveResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ConversationsUnarchiveResponse{");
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
  @Deprecated
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ConversationsUnarchiveResponseIF", generator = "Immutables")
  static final class Json implements ConversationsUnarchiveResponseIF {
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
  static ConversationsUnarchiveResponse fromJson(Json json) {
    ConversationsUnarchiveResponse.Builder builder = ConversationsUnarchiveResponse.builder();
    if (json.okIsSet) {
      builder.setOk(json.ok);
    }
    if (json.responseMetadata != null) {
      builder.setResponseMetadata(json.responseMetadata);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ConversationsUnarchiveResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConversationsUnarchiveResponse instance
   */
  public static ConversationsUnarchiveResponse copyOf(ConversationsUnarchiveResponseIF instance) {
    if (instance instanceof ConversationsUnarchiveResponse) {
      return (ConversationsUnarchiveResponse) instance;
    }
    return ConversationsUnarchiveResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ConversationsUnarchiveResponse ConversationsUnarchiveResponse}.
   * <pre>
   * ConversationsUnarchiveResponse.builder()
   *    .setOk(boolean) // required {@link ConversationsUnarchiveResponseIF#isOk() ok}
   *    .setResponseMetadata(com.hubspot.slack.client.models.response.ResponseMetadata) // optional {@link ConversationsUnarchiveResponseIF#getResponseMetadata() responseMetadata}
   *    .build();
   * </pre>
   * @return A new ConversationsUnarchiveResponse builder
   */
  public static ConversationsUnarchiveResponse.Builder builder() {
    return new ConversationsUnarchiveResponse.Builder();
  }

  /**
   * Builds instances of type {@link ConversationsUnarchiveResponse ConversationsUnarchiveResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ConversationsUnarchiveResponseIF", generator = "Immutables")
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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.models.response.conversations.ConversationsUnarchiveResponseIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConversationsUnarchiveResponseIF instance) {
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
      if (object instanceof ConversationsUnarchiveResponseIF) {
        ConversationsUnarchiveResponseIF instance = (ConversationsUnarchiveResponseIF) object;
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
     * Initializes the value for the {@link ConversationsUnarchiveResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return this;
    }

    /**
     * Initializes the optional value {@link ConversationsUnarchiveResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return this;
    }

    /**
     * Initializes the optional value {@link ConversationsUnarchiveResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ConversationsUnarchiveResponse ConversationsUnarchiveResponse}.
     * @return An immutable instance of ConversationsUnarchiveResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public ConversationsUnarchiveResponse build() {
      checkRequiredAttributes();
      return new ConversationsUnarchiveResponse(ok, responseMetadata);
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
      return "Cannot build ConversationsUnarchiveResponse, some of required attributes are not set " + attributes;
    }
  }
}
