package com.hubspot.slack.client.models.events.group;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.events.SlackEvent;
import com.hubspot.slack.client.models.events.SlackEventType;
import com.hubspot.slack.client.models.events.conversation.SlackConversationEventCore;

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
  from = "SlackGroupUnarchiveEventIF",
  generator = "Immutables"
)
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class SlackGroupUnarchiveEvent implements SlackGroupUnarchiveEventIF {
  private final SlackEventType type;
  private final String channelId;

  private SlackGroupUnarchiveEvent(
      SlackEventType type,
      String channelId) {
    this.type = type;
    this.channelId = channelId;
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
   * @return The value of the {@code channelId} attribute
   */
  @JsonProperty("channel")
  @Override
  public String getChannelId() {
    return channelId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackGroupUnarchiveEventIF#getType() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final SlackGroupUnarchiveEvent withType(SlackEventType value) {
    SlackEventType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new SlackGroupUnarchiveEvent(newValue, this.channelId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackGroupUnarchiveEventIF#getChannelId() channelId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final SlackGroupUnarchiveEvent withChannelId(String value) {
    String newValue = Objects.requireNonNull(value, "channelId");
    if (this.channelId.equals(newValue)) return this;
    return new SlackGroupUnarchiveEvent(this.type, newValue);
  }

  /**
   * This instance is equal to all instances of {@code SlackGroupUnarchiveEvent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof SlackGroupUnarchiveEvent
        && equalTo(0, (SlackGroupUnarchiveEvent) another);
  }

  private boolean equalTo(int synthetic, SlackGroupUnarchiveEvent another) {
    return type.equals(another.type)
        && channelId.equals(another.channelId);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code channelId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + channelId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SlackGroupUnarchiveEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SlackGroupUnarchiveEvent{"
        + "type=" + type
        + ", channelId=" + channelId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SlackGroupUnarchiveEventIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SlackGroupUnarchiveEvent instance
   */
  public static SlackGroupUnarchiveEvent copyOf(SlackGroupUnarchiveEventIF instance) {
    if (instance instanceof SlackGroupUnarchiveEvent) {
      return (SlackGroupUnarchiveEvent) instance;
    }
    return SlackGroupUnarchiveEvent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link SlackGroupUnarchiveEvent SlackGroupUnarchiveEvent}.
   * @return A new SlackGroupUnarchiveEvent builder
   */
  public static SlackGroupUnarchiveEvent.Builder builder() {
    return new SlackGroupUnarchiveEvent.Builder();
  }

  /**
   * Builds instances of type {@link SlackGroupUnarchiveEvent SlackGroupUnarchiveEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "SlackGroupUnarchiveEventIF",
    generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_CHANNEL_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable SlackEventType type;
    private @Nullable String channelId;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code SlackGroupUnarchiveEventIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackGroupUnarchiveEventIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof SlackConversationEventCore) {
        SlackConversationEventCore instance = (SlackConversationEventCore) object;
        if ((bits & 0x1L) == 0) {
          setType(instance.getType());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          setChannelId(instance.getChannelId());
          bits |= 0x2L;
        }
      }
      if (object instanceof SlackGroupUnarchiveEventIF) {
        SlackGroupUnarchiveEventIF instance = (SlackGroupUnarchiveEventIF) object;
        if ((bits & 0x1L) == 0) {
          setType(instance.getType());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          setChannelId(instance.getChannelId());
          bits |= 0x2L;
        }
      }
      if (object instanceof SlackEvent) {
        SlackEvent instance = (SlackEvent) object;
        if ((bits & 0x1L) == 0) {
          setType(instance.getType());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SlackGroupUnarchiveEventIF#getType() type} attribute.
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
     * Initializes the value for the {@link SlackGroupUnarchiveEventIF#getChannelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("channel")
    public final Builder setChannelId(String channelId) {
      this.channelId = Objects.requireNonNull(channelId, "channelId");
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Builds a new {@link SlackGroupUnarchiveEvent SlackGroupUnarchiveEvent}.
     * @return An immutable instance of SlackGroupUnarchiveEvent
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public SlackGroupUnarchiveEvent build() {
      checkRequiredAttributes();
      return new SlackGroupUnarchiveEvent(type, channelId);
    }

    private boolean typeIsSet() {
      return (initBits & INIT_BIT_TYPE) == 0;
    }

    private boolean channelIdIsSet() {
      return (initBits & INIT_BIT_CHANNEL_ID) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!typeIsSet()) attributes.add("type");
      if (!channelIdIsSet()) attributes.add("channelId");
      return "Cannot build SlackGroupUnarchiveEvent, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
    from = "SlackGroupUnarchiveEventIF",
    generator = "Immutables"
  )
  static final class Json implements SlackGroupUnarchiveEventIF {
    @Nullable SlackEventType type;
    @Nullable String channelId;
    @JsonProperty
    public void setType(SlackEventType type) {
      this.type = type;
    }
    @JsonProperty("channel")
    public void setChannelId(String channelId) {
      this.channelId = channelId;
    }
    @Override
    public SlackEventType getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getChannelId() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(
    mode = JsonCreator.Mode.DELEGATING
  )
  static SlackGroupUnarchiveEvent fromJson(Json json) {
    SlackGroupUnarchiveEvent.Builder builder = SlackGroupUnarchiveEvent.builder();
    if (json.type != null) {
      builder.setType(json.type);
    }
    if (json.channelId != null) {
      builder.setChannelId(json.channelId);
    }
    return builder.build();
  }
}
