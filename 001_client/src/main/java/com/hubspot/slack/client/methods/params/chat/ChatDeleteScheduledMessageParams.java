package com.hubspot.slack.client.methods.params.chat;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.methods.interceptor.HasChannel;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(
    from = "ChatDeleteScheduledMessageParamsIF",
    generator = "Immutables"
)
@SuppressFBWarnings
@Immutable
public final class ChatDeleteScheduledMessageParams implements ChatDeleteScheduledMessageParamsIF {
  private final String channelId;
  private final String scheduledMessageId;

  private ChatDeleteScheduledMessageParams(
      String channelId,
      String scheduledMessageId) {
    this.channelId = channelId;
    this.scheduledMessageId = scheduledMessageId;
  }

  /**
   * @return The value of the {@code channelId} attribute
   */
  @JsonProperty("channel")
  @Override
  public String getChannelId() {
    return channelId;
  }

  /**
   * @return The value of the {@code scheduledMessageId} attribute
   */
  @JsonProperty
  @Override
  public String getScheduledMessageId() {
    return scheduledMessageId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatDeleteScheduledMessageParamsIF#getChannelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy or the {@code this} object
   */
  public final ChatDeleteScheduledMessageParams withChannelId(String value) {
    String newValue = Objects.requireNonNull(value, "channelId");
    if (this.channelId.equals(newValue)) return this;
    return new ChatDeleteScheduledMessageParams(newValue, this.scheduledMessageId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatDeleteScheduledMessageParamsIF#getScheduledMessageId() scheduledMessageId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for scheduledMessageId
   * @return A modified copy or the {@code this} object
   */
  public final ChatDeleteScheduledMessageParams withScheduledMessageId(String value) {
    String newValue = Objects.requireNonNull(value, "scheduledMessageId");
    if (this.scheduledMessageId.equals(newValue)) return this;
    return new ChatDeleteScheduledMessageParams(this.channelId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ChatDeleteScheduledMessageParams} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ChatDeleteScheduledMessageParams
        && equalTo(0, (ChatDeleteScheduledMessageParams) another);
  }

  private boolean equalTo(int synthetic, ChatDeleteScheduledMessageParams another) {
    return channelId.equals(another.channelId)
        && scheduledMessageId.equals(another.scheduledMessageId);
  }

  /**
   * Computes a hash code from attributes: {@code channelId}, {@code scheduledMessageId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + channelId.hashCode();
    h += (h << 5) + scheduledMessageId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChatDeleteScheduledMessageParams} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChatDeleteScheduledMessageParams{"
        + "channelId=" + channelId
        + ", scheduledMessageId=" + scheduledMessageId
        + "}";
  }

  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "ChatDeleteScheduledMessageParamsIF",
      generator = "Immutables"
  )
  static final class Json implements ChatDeleteScheduledMessageParamsIF {
    @Nullable String channelId;
    @Nullable String scheduledMessageId;
    @JsonProperty("channel")
    public void setChannelId(String channelId) {
      this.channelId = channelId;
    }
    @JsonProperty
    public void setScheduledMessageId(String scheduledMessageId) {
      this.scheduledMessageId = scheduledMessageId;
    }
    @Override
    public String getChannelId() { throw new UnsupportedOperationException(); }
    @Override
    public String getScheduledMessageId() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
  )
  static ChatDeleteScheduledMessageParams fromJson(Json json) {
    ChatDeleteScheduledMessageParams.Builder builder = ChatDeleteScheduledMessageParams.builder();
    if (json.channelId != null) {
      builder.setChannelId(json.channelId);
    }
    if (json.scheduledMessageId != null) {
      builder.setScheduledMessageId(json.scheduledMessageId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ChatDeleteScheduledMessageParamsIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatDeleteScheduledMessageParams instance
   */
  public static ChatDeleteScheduledMessageParams copyOf(ChatDeleteScheduledMessageParamsIF instance) {
    if (instance instanceof ChatDeleteScheduledMessageParams) {
      return (ChatDeleteScheduledMessageParams) instance;
    }
    return ChatDeleteScheduledMessageParams.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ChatDeleteScheduledMessageParams ChatDeleteScheduledMessageParams}.
   * <pre>
   * ChatDeleteScheduledMessageParams.builder()
   *    .setChannelId(String) // required {@link ChatDeleteScheduledMessageParamsIF#getChannelId() channelId}
   *    .setScheduledMessageId(String) // required {@link ChatDeleteScheduledMessageParamsIF#getScheduledMessageId() scheduledMessageId}
   *    .build();
   * </pre>
   * @return A new ChatDeleteScheduledMessageParams builder
   */
  public static ChatDeleteScheduledMessageParams.Builder builder() {
    return new ChatDeleteScheduledMessageParams.Builder();
  }

  /**
   * Builds instances of type {@link ChatDeleteScheduledMessageParams ChatDeleteScheduledMessageParams}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "ChatDeleteScheduledMessageParamsIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long INIT_BIT_SCHEDULED_MESSAGE_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String channelId;
    private @Nullable String scheduledMessageId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HasChannel} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HasChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatDeleteScheduledMessageParamsIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatDeleteScheduledMessageParamsIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      @SuppressWarnings("unused")
      long bits = 0;
      if (object instanceof HasChannel) {
        HasChannel instance = (HasChannel) object;
        if ((bits & 0x1L) == 0) {
          setChannelId(instance.getChannelId());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChatDeleteScheduledMessageParamsIF) {
        ChatDeleteScheduledMessageParamsIF instance = (ChatDeleteScheduledMessageParamsIF) object;
        if ((bits & 0x1L) == 0) {
          setChannelId(instance.getChannelId());
          bits |= 0x1L;
        }
        setScheduledMessageId(instance.getScheduledMessageId());
      }
    }

    /**
     * Initializes the value for the {@link ChatDeleteScheduledMessageParamsIF#getChannelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setChannelId(String channelId) {
      this.channelId = Objects.requireNonNull(channelId, "channelId");
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatDeleteScheduledMessageParamsIF#getScheduledMessageId() scheduledMessageId} attribute.
     * @param scheduledMessageId The value for scheduledMessageId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setScheduledMessageId(String scheduledMessageId) {
      this.scheduledMessageId = Objects.requireNonNull(scheduledMessageId, "scheduledMessageId");
      initBits &= ~INIT_BIT_SCHEDULED_MESSAGE_ID;
      return this;
    }

    /**
     * Builds a new {@link ChatDeleteScheduledMessageParams ChatDeleteScheduledMessageParams}.
     * @return An immutable instance of ChatDeleteScheduledMessageParams
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ChatDeleteScheduledMessageParams build() {
      checkRequiredAttributes();
      return new ChatDeleteScheduledMessageParams(channelId, scheduledMessageId);
    }

    private boolean channelIdIsSet() {
      return (initBits & INIT_BIT_CHANNEL_ID) == 0;
    }

    private boolean scheduledMessageIdIsSet() {
      return (initBits & INIT_BIT_SCHEDULED_MESSAGE_ID) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!channelIdIsSet()) attributes.add("channelId");
      if (!scheduledMessageIdIsSet()) attributes.add("scheduledMessageId");
      return "Cannot build ChatDeleteScheduledMessageParams, some of required attributes are not set " + attributes;
    }
  }
}
