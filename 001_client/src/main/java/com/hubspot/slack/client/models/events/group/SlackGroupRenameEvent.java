package com.hubspot.slack.client.models.events.group;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.SlackChannel;
import com.hubspot.slack.client.models.events.SlackEvent;
import com.hubspot.slack.client.models.events.SlackEventType;
import com.hubspot.slack.client.models.events.conversation.SlackConversationEventCore;
import com.hubspot.slack.client.models.events.conversation.SlackConversationEventWithChannel;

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
  from = "SlackGroupRenameEventIF",
  generator = "Immutables"
)
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class SlackGroupRenameEvent implements SlackGroupRenameEventIF {
  private final SlackEventType type;
  private final SlackChannel channel;
  private final transient String channelId;

  private SlackGroupRenameEvent(
      SlackEventType type,
      SlackChannel channel) {
    this.type = type;
    this.channel = channel;
    this.channelId = Objects.requireNonNull(SlackGroupRenameEventIF.super.getChannelId(), "channelId");
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty
  @Override
  public SlackEventType getType() {
    return type;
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
   * @return The computed-at-construction value of the {@code channelId} attribute
   */
  @JsonProperty
  @JsonIgnore
  @Override
  public String getChannelId() {
    return channelId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackGroupRenameEventIF#getType() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final SlackGroupRenameEvent withType(SlackEventType value) {
    SlackEventType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new SlackGroupRenameEvent(newValue, this.channel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackGroupRenameEventIF#getChannel() channel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of {@code this} object
   */
  public final SlackGroupRenameEvent withChannel(SlackChannel value) {
    if (this.channel == value) return this;
    SlackChannel newValue = Objects.requireNonNull(value, "channel");
    return new SlackGroupRenameEvent(this.type, newValue);
  }

  /**
   * This instance is equal to all instances of {@code SlackGroupRenameEvent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof SlackGroupRenameEvent
        && equalTo(0, (SlackGroupRenameEvent) another);
  }

  private boolean equalTo(int synthetic, SlackGroupRenameEvent another) {
    return type.equals(another.type)
        && channel.equals(another.channel)
        && channelId.equals(another.channelId);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code channel}, {@code channelId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + channelId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SlackGroupRenameEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SlackGroupRenameEvent{"
        + "type=" + type
        + ", channel=" + channel
        + ", channelId=" + channelId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SlackGroupRenameEventIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SlackGroupRenameEvent instance
   */
  public static SlackGroupRenameEvent copyOf(SlackGroupRenameEventIF instance) {
    if (instance instanceof SlackGroupRenameEvent) {
      return (SlackGroupRenameEvent) instance;
    }
    return SlackGroupRenameEvent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link SlackGroupRenameEvent SlackGroupRenameEvent}.
   * @return A new SlackGroupRenameEvent builder
   */
  public static SlackGroupRenameEvent.Builder builder() {
    return new SlackGroupRenameEvent.Builder();
  }

  /**
   * Builds instances of type {@link SlackGroupRenameEvent SlackGroupRenameEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "SlackGroupRenameEventIF",
    generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_CHANNEL = 0x2L;
    private long initBits = 0x3L;

    private @Nullable SlackEventType type;
    private @Nullable SlackChannel channel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackGroupRenameEventIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackGroupRenameEventIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackConversationEventCore} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackConversationEventCore instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackEvent} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackEvent instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackConversationEventWithChannel} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackConversationEventWithChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof SlackGroupRenameEventIF) {
        SlackGroupRenameEventIF instance = (SlackGroupRenameEventIF) object;
        if ((bits & 0x1L) == 0) {
          setChannel(instance.getChannel());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          setType(instance.getType());
          bits |= 0x2L;
        }
      }
      if (object instanceof SlackConversationEventCore) {
        SlackConversationEventCore instance = (SlackConversationEventCore) object;
        if ((bits & 0x2L) == 0) {
          setType(instance.getType());
          bits |= 0x2L;
        }
      }
      if (object instanceof SlackEvent) {
        SlackEvent instance = (SlackEvent) object;
        if ((bits & 0x2L) == 0) {
          setType(instance.getType());
          bits |= 0x2L;
        }
      }
      if (object instanceof SlackConversationEventWithChannel) {
        SlackConversationEventWithChannel instance = (SlackConversationEventWithChannel) object;
        if ((bits & 0x1L) == 0) {
          setChannel(instance.getChannel());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          setType(instance.getType());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SlackGroupRenameEventIF#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    public final Builder setType(SlackEventType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link SlackGroupRenameEventIF#getChannel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    public final Builder setChannel(SlackChannel channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Builds a new {@link SlackGroupRenameEvent SlackGroupRenameEvent}.
     * @return An immutable instance of SlackGroupRenameEvent
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public SlackGroupRenameEvent build() {
      checkRequiredAttributes();
      return new SlackGroupRenameEvent(type, channel);
    }

    private boolean typeIsSet() {
      return (initBits & INIT_BIT_TYPE) == 0;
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
      if (!typeIsSet()) attributes.add("type");
      if (!channelIsSet()) attributes.add("channel");
      return "Cannot build SlackGroupRenameEvent, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
    from = "SlackGroupRenameEventIF",
    generator = "Immutables"
  )
  static final class Json implements SlackGroupRenameEventIF {
    @Nullable SlackEventType type;
    @Nullable SlackChannel channel;
    @JsonProperty
    public void setType(SlackEventType type) {
      this.type = type;
    }
    @JsonProperty
    public void setChannel(SlackChannel channel) {
      this.channel = channel;
    }
    @Override
    public SlackEventType getType() { throw new UnsupportedOperationException(); }
    @Override
    public SlackChannel getChannel() { throw new UnsupportedOperationException(); }
    @JsonIgnore @Override
    public String getChannelId() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(
    mode = JsonCreator.Mode.DELEGATING
  )
  static SlackGroupRenameEvent fromJson(Json json) {
    SlackGroupRenameEvent.Builder builder = SlackGroupRenameEvent.builder();
    if (json.type != null) {
      builder.setType(json.type);
    }
    if (json.channel != null) {
      builder.setChannel(json.channel);
    }
    return builder.build();
  }
}
