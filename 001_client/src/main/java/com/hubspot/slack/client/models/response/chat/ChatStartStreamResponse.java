package com.hubspot.slack.client.models.response.chat;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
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
 * Immutable implementation of {@link ChatStartStreamResponseIF}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ChatStartStreamResponse.builder()}.
 */
@Generated(from = "ChatStartStreamResponseIF", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class ChatStartStreamResponse implements ChatStartStreamResponseIF {
  private final boolean ok;
  private final @Nullable ResponseMetadata responseMetadata;
  private final String channel;
  private final String ts;

  private ChatStartStreamResponse(
      boolean ok,
      @Nullable ResponseMetadata responseMetadata,
      String channel,
      String ts) {
    this.ok = ok;
    this.responseMetadata = responseMetadata;
    this.channel = channel;
    this.ts = ts;
  }

  /**
   * @return The value of the {@code ok} attribute
   */
  @JsonProperty(required = true)
  @Override
  public boolean isOk() {
    return ok;
  }

  /**
   * @return The value of the {@code responseMetadata} attribute
   */
  @JsonProperty(value = "response_metadata")
  @Override
  public Optional<ResponseMetadata> getResponseMetadata() {
    return Optional.ofNullable(responseMetadata);
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String getChannel() {
    return channel;
  }

  /**
   * @return The value of the {@code ts} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String getTs() {
    return ts;
  }

  /**
   * Copy the current immutable object with an updated value for the {@link ChatStartStreamResponseIF#isOk() ok} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ok
   * @return A modified copy of the {@code this} object
   */
  public final ChatStartStreamResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new ChatStartStreamResponse(value, this.responseMetadata, this.channel, this.ts);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ChatStartStreamResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for responseMetadata (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ChatStartStreamResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    @Nullable ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new ChatStartStreamResponse(this.ok, newValue, this.channel, this.ts);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ChatStartStreamResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used on unboxed value of responseMetadata to prevent copying of the same value by returning {@code this}.
   * @param optional A value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final ChatStartStreamResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    @Nullable ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new ChatStartStreamResponse(this.ok, value, this.channel, this.ts);
  }

  /**
   * Copy the current immutable object with an updated value for the {@link ChatStartStreamResponseIF#getChannel() channel} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ChatStartStreamResponse withChannel(String value) {
    String newValue = Objects.requireNonNull(value, "channel");
    if (this.channel.equals(newValue)) return this;
    return new ChatStartStreamResponse(this.ok, this.responseMetadata, newValue, this.ts);
  }

  /**
   * Copy the current immutable object with an updated value for the {@link ChatStartStreamResponseIF#getTs() ts} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ts
   * @return A modified copy of the {@code this} object
   */
  public final ChatStartStreamResponse withTs(String value) {
    String newValue = Objects.requireNonNull(value, "ts");
    if (this.ts.equals(newValue)) return this;
    return new ChatStartStreamResponse(this.ok, this.responseMetadata, this.channel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ChatStartStreamResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ChatStartStreamResponse
        && equalsByValue((ChatStartStreamResponse) another);
  }

  private boolean equalsByValue(ChatStartStreamResponse another) {
    return ok == another.ok
        && Objects.equals(responseMetadata, another.responseMetadata)
        && channel.equals(another.channel)
        && ts.equals(another.ts);
  }

  /**
   * Computes a hash code from attributes: {@code ok}, {@code responseMetadata}, {@code channel}, {@code ts}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(ok);
    h += (h << 5) + Objects.hashCode(responseMetadata);
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + ts.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChatStartStreamResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ChatStartStreamResponse{");
    builder.append("ok=").append(ok);
    if (responseMetadata != null) {
      builder.append(", ");
      builder.append("responseMetadata=").append(responseMetadata);
    }
    builder.append(", ");
    builder.append("channel=").append(channel);
    builder.append(", ");
    builder.append("ts=").append(ts);
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "ChatStartStreamResponseIF", generator = "Immutables")
  static final class Json implements ChatStartStreamResponseIF {
    @JsonIgnore boolean ok;
    @JsonIgnore boolean okIsSet;
    @JsonIgnore Optional<ResponseMetadata> responseMetadata = Optional.empty();
    @JsonIgnore String channel;
    @JsonIgnore String ts;

    @JsonProperty(required = true)
    public void setOk(boolean ok) {
      this.ok = ok;
      this.okIsSet = true;
    }

    @JsonProperty(value = "response_metadata")
    public void setResponseMetadata(Optional<ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata;
    }

    @JsonProperty(required = true)
    public void setChannel(String channel) {
      this.channel = channel;
    }

    @JsonProperty(required = true)
    public void setTs(String ts) {
      this.ts = ts;
    }

    @Override
    public boolean isOk() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<ResponseMetadata> getResponseMetadata() { throw new UnsupportedOperationException(); }

    @Override
    public String getChannel() { throw new UnsupportedOperationException(); }

    @Override
    public String getTs() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type, used only in <em>deserialization</em>
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ChatStartStreamResponse fromJson(Json json) {
    Builder builder = ChatStartStreamResponse.builder();
    if (json.okIsSet) {
      builder.setOk(json.ok);
    }
    if (json.responseMetadata != null) {
      builder.setResponseMetadata(json.responseMetadata);
    }
    if (json.channel != null) {
      builder.setChannel(json.channel);
    }
    if (json.ts != null) {
      builder.setTs(json.ts);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ChatStartStreamResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatStartStreamResponse instance
   */
  public static ChatStartStreamResponse copyOf(ChatStartStreamResponseIF instance) {
    if (instance instanceof ChatStartStreamResponse) {
      return (ChatStartStreamResponse) instance;
    }
    return ChatStartStreamResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ChatStartStreamResponse ChatStartStreamResponse}.
   * <pre>
   * ChatStartStreamResponse.builder()
   *    .setOk(boolean) // required {@link ChatStartStreamResponseIF#isOk() ok}
   *    .setResponseMetadata(com.hubspot.slack.client.models.response.ResponseMetadata) // optional {@link ChatStartStreamResponseIF#getResponseMetadata() responseMetadata}
   *    .setChannel(String) // required {@link ChatStartStreamResponseIF#getChannel() channel}
   *    .setTs(String) // required {@link ChatStartStreamResponseIF#getTs() ts}
   *    .build();
   * </pre>
   * @return A new ChatStartStreamResponse builder
   */
  public static ChatStartStreamResponse.Builder builder() {
    return new ChatStartStreamResponse.Builder();
  }

  /**
   * Builds instances of type {@link ChatStartStreamResponse ChatStartStreamResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ChatStartStreamResponseIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_OK = 0x1L;
    private static final long INIT_BIT_CHANNEL = 0x2L;
    private static final long INIT_BIT_TS = 0x4L;
    private long initBits = 0x7L;

    private boolean ok;
    private @Nullable ResponseMetadata responseMetadata;
    private @Nullable String channel;
    private @Nullable String ts;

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
     * Fill a builder with attribute values from the provided {@code ChatStartStreamResponseIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatStartStreamResponseIF instance) {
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
      if (object instanceof ChatStartStreamResponseIF) {
        ChatStartStreamResponseIF instance = (ChatStartStreamResponseIF) object;
        setChannel(instance.getChannel());
        if ((bits & 0x1L) == 0) {
          Optional<ResponseMetadata> responseMetadataOptional = instance.getResponseMetadata();
          if (responseMetadataOptional.isPresent()) {
            setResponseMetadata(responseMetadataOptional);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          setOk(instance.isOk());
          bits |= 0x2L;
        }
        setTs(instance.getTs());
      }
    }

    /**
     * Initializes the value for the {@link ChatStartStreamResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamResponseIF#getResponseMetadata() responseMetadata} attribute.
     * @param responseMetadata The value for responseMetadata (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return this;
    }

    /**
     * Initializes the optional value {@link ChatStartStreamResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamResponseIF#getChannel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setChannel(String channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamResponseIF#getTs() ts} attribute.
     * @param ts The value for ts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTs(String ts) {
      this.ts = Objects.requireNonNull(ts, "ts");
      initBits &= ~INIT_BIT_TS;
      return this;
    }

    /**
     * Builds a new {@link ChatStartStreamResponse ChatStartStreamResponse}.
     * @return An immutable instance of ChatStartStreamResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public ChatStartStreamResponse build() {
      checkRequiredAttributes();
      return new ChatStartStreamResponse(ok, responseMetadata, channel, ts);
    }

    private boolean okIsSet() {
      return (initBits & INIT_BIT_OK) == 0;
    }

    private boolean channelIsSet() {
      return (initBits & INIT_BIT_CHANNEL) == 0;
    }

    private boolean tsIsSet() {
      return (initBits & INIT_BIT_TS) == 0;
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
      if (!tsIsSet()) attributes.add("ts");
      return "Cannot build ChatStartStreamResponse, some of required attributes are not set " + attributes;
    }
  }
}
