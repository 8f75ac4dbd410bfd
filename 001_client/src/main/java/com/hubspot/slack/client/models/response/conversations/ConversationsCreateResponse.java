package com.hubspot.slack.client.models.response.conversations;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.SlackChannel;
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
  from = "ConversationsCreateResponseIF",
  generator = "Immutables"
)
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
@SuppressFBWarnings
public final class ConversationsCreateResponse
    implements ConversationsCreateResponseIF {
  private final boolean ok;
  private final @Nullable ResponseMetadata responseMetadata;
  private final SlackChannel channel;

  private ConversationsCreateResponse(
      boolean ok,
      @Nullable ResponseMetadata responseMetadata,
      SlackChannel channel) {
    this.ok = ok;
    this.responseMetadata = responseMetadata;
    this.channel = channel;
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
   * @return The value of the {@code channel} attribute
   */
  @JsonProperty
  @Override
  public SlackChannel getChannel() {
    return channel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConversationsCreateResponseIF#isOk() ok} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ok
   * @return A modified copy of the {@code this} object
   */
  public final ConversationsCreateResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new ConversationsCreateResponse(value, this.responseMetadata, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ConversationsCreateResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A {@code null} value leaves the attribute absent.
   * @param value The value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final ConversationsCreateResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    @Nullable ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new ConversationsCreateResponse(this.ok, newValue, this.channel);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ConversationsCreateResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final ConversationsCreateResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    @Nullable ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new ConversationsCreateResponse(this.ok, value, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConversationsCreateResponseIF#getChannel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ConversationsCreateResponse withChannel(SlackChannel value) {
    if (this.channel == value) return this;
    SlackChannel newValue = Objects.requireNonNull(value, "channel");
    return new ConversationsCreateResponse(this.ok, this.responseMetadata, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ConversationsCreateResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ConversationsCreateResponse
        && equalTo(0, (ConversationsCreateResponse) another);
  }

  private boolean equalTo(int synthetic, ConversationsCreateResponse another) {
    return ok == another.ok
        && Objects.equals(responseMetadata, another.responseMetadata)
        && channel.equals(another.channel);
  }

  /**
   * Computes a hash code from attributes: {@code ok}, {@code responseMetadata}, {@code channel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(ok);
    h += (h << 5) + Objects.hashCode(responseMetadata);
    h += (h << 5) + channel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ConversationsCreateResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ConversationsCreateResponse{");
    builder.append("ok=").append(ok);
    if (responseMetadata != null) {
      builder.append(", ");
      builder.append("responseMetadata=").append(responseMetadata);
    }
    builder.append(", ");
    builder.append("channel=").append(channel);
    return builder.append("}").toString();
  }

  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
    from = "ConversationsCreateResponseIF",
    generator = "Immutables"
  )
  static final class Json implements ConversationsCreateResponseIF {
    boolean ok;
    boolean okIsSet;
    @Nullable Optional<ResponseMetadata> responseMetadata = Optional.empty();
    @Nullable SlackChannel channel;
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
    public void setChannel(SlackChannel channel) {
      this.channel = channel;
    }
    @Override
    public boolean isOk() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ResponseMetadata> getResponseMetadata() { throw new UnsupportedOperationException(); }
    @Override
    public SlackChannel getChannel() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
  )
  static ConversationsCreateResponse fromJson(Json json) {
    ConversationsCreateResponse.Builder builder = ConversationsCreateResponse.builder();
    if (json.okIsSet) {
      builder.setOk(json.ok);
    }
    if (json.responseMetadata != null) {
      builder.setResponseMetadata(json.responseMetadata);
    }
    if (json.channel != null) {
      builder.setChannel(json.channel);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ConversationsCreateResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConversationsCreateResponse instance
   */
  public static ConversationsCreateResponse copyOf(ConversationsCreateResponseIF instance) {
    if (instance instanceof ConversationsCreateResponse) {
      return (ConversationsCreateResponse) instance;
    }
    return ConversationsCreateResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ConversationsCreateResponse ConversationsCreateResponse}.
   * <pre>
   * ConversationsCreateResponse.builder()
   *    .setOk(boolean) // required {@link ConversationsCreateResponseIF#isOk() ok}
   *    .setResponseMetadata(com.hubspot.slack.client.models.response.ResponseMetadata) // optional {@link ConversationsCreateResponseIF#getResponseMetadata() responseMetadata}
   *    .setChannel(com.hubspot.slack.client.models.SlackChannel) // required {@link ConversationsCreateResponseIF#getChannel() channel}
   *    .build();
   * </pre>
   * @return A new ConversationsCreateResponse builder
   */
  public static ConversationsCreateResponse.Builder builder() {
    return new ConversationsCreateResponse.Builder();
  }

  /**
   * Builds instances of type {@link ConversationsCreateResponse ConversationsCreateResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "ConversationsCreateResponseIF",
    generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_OK = 0x1L;
    private static final long INIT_BIT_CHANNEL = 0x2L;
    private long initBits = 0x3L;

    private boolean ok;
    private @Nullable ResponseMetadata responseMetadata;
    private @Nullable SlackChannel channel;

    @SuppressWarnings("initialization")
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ConversationsCreateResponseIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ConversationsCreateResponse.Builder from(ConversationsCreateResponseIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.models.response.SlackResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ConversationsCreateResponse.Builder from(SlackResponse instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ConversationsCreateResponseIF) {
        ConversationsCreateResponseIF instance = (ConversationsCreateResponseIF) object;
        setChannel(instance.getChannel());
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
    }

    /**
     * Initializes the value for the {@link ConversationsCreateResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ConversationsCreateResponse.Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return this;
    }

    /**
     * Initializes the optional value {@link ConversationsCreateResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata, {@code null} leaves it absent
     * @return {@code this} builder for use in a chained invocation
     */
    public final ConversationsCreateResponse.Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return this;
    }

    /**
     * Initializes the optional value {@link ConversationsCreateResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final ConversationsCreateResponse.Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ConversationsCreateResponseIF#getChannel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ConversationsCreateResponse.Builder setChannel(SlackChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Builds a new {@link ConversationsCreateResponse ConversationsCreateResponse}.
     * @return An immutable instance of ConversationsCreateResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public ConversationsCreateResponse build() {
      checkRequiredAttributes();
      return new ConversationsCreateResponse(ok, responseMetadata, channel);
    }

    private boolean okIsSet() {
      return (initBits & INIT_BIT_OK) == 0;
    }

    private boolean channelIsSet() {
      return (initBits & INIT_BIT_CHANNEL) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!okIsSet()) attributes.add("ok");
      if (!channelIsSet()) attributes.add("channel");
      return "Cannot build ConversationsCreateResponse, some of required attributes are not set " + attributes;
    }
  }
}
