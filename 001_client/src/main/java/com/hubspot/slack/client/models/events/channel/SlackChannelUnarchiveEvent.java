package com.hubspot.slack.client.models.events.channel;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.events.SlackEvent;
import com.hubspot.slack.client.models.events.SlackEventType;
import com.hubspot.slack.client.models.events.conversation.SlackConversationEventCore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(
    from = "SlackChannelUnarchiveEventIF",
    generator = "Immutables"
)
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@edu.umd.cs.findbugs.annotations.SuppressFBWarnings
@javax.annotation.concurrent.Immutable
public final class SlackChannelUnarchiveEvent implements SlackChannelUnarchiveEventIF {
  private final SlackEventType type;
  private final String channelId;
  private final String unarchivedByUserId;

  private SlackChannelUnarchiveEvent(
      SlackEventType type,
      String channelId,
      String unarchivedByUserId) {
    this.type = type;
    this.channelId = channelId;
    this.unarchivedByUserId = unarchivedByUserId;
  }

  @Override
  @JsonProperty
  public SlackEventType getType() {
    return type;
  }

  @Override
  @JsonProperty("channel")
  public String getChannelId() {
    return channelId;
  }

  @Override
  @JsonProperty("user")
  public String getUnarchivedByUserId() {
    return unarchivedByUserId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackChannelUnarchiveEventIF#getType() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final SlackChannelUnarchiveEvent withType(SlackEventType value) {
    SlackEventType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new SlackChannelUnarchiveEvent(newValue, this.channelId, this.unarchivedByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackChannelUnarchiveEventIF#getChannelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final SlackChannelUnarchiveEvent withChannelId(String value) {
    String newValue = Objects.requireNonNull(value, "channelId");
    if (this.channelId.equals(newValue)) return this;
    return new SlackChannelUnarchiveEvent(this.type, newValue, this.unarchivedByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackChannelUnarchiveEventIF#getUnarchivedByUserId() unarchivedByUserId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unarchivedByUserId
   * @return A modified copy of the {@code this} object
   */
  public final SlackChannelUnarchiveEvent withUnarchivedByUserId(String value) {
    String newValue = Objects.requireNonNull(value, "unarchivedByUserId");
    if (this.unarchivedByUserId.equals(newValue)) return this;
    return new SlackChannelUnarchiveEvent(this.type, this.channelId, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof SlackChannelUnarchiveEvent
        && equalTo(0, (SlackChannelUnarchiveEvent) another);
  }

  private boolean equalTo(int synthetic, SlackChannelUnarchiveEvent another) {
    return type.equals(another.type)
        && channelId.equals(another.channelId)
        && unarchivedByUserId.equals(another.unarchivedByUserId);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code channelId}, {@code unarchivedByUserId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + channelId.hashCode();
    h += (h << 5) + unarchivedByUserId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SlackChannelUnarchiveEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SlackChannelUnarchiveEvent{"
        + "type=" + type
        + ", channelId=" + channelId
        + ", unarchivedByUserId=" + unarchivedByUserId
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "SlackChannelUnarchiveEventIF",
      generator = "Immutables"
  )
  static final class Json implements SlackChannelUnarchiveEventIF {
    @Nullable SlackEventType type;
    @Nullable String channelId;
    @Nullable String unarchivedByUserId;
    @JsonProperty
    public void setType(SlackEventType type) {
      this.type = type;
    }
    @JsonProperty("channel")
    public void setChannelId(String channelId) {
      this.channelId = channelId;
    }
    @JsonProperty("user")
    public void setUnarchivedByUserId(String unarchivedByUserId) {
      this.unarchivedByUserId = unarchivedByUserId;
    }
    @Override
    public SlackEventType getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getChannelId() { throw new UnsupportedOperationException(); }
    @Override
    public String getUnarchivedByUserId() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static SlackChannelUnarchiveEvent fromJson(Json json) {
    SlackChannelUnarchiveEvent.Builder builder = SlackChannelUnarchiveEvent.builder();
    if (json.type != null) {
      builder.setType(json.type);
    }
    if (json.channelId != null) {
      builder.setChannelId(json.channelId);
    }
    if (json.unarchivedByUserId != null) {
      builder.setUnarchivedByUserId(json.unarchivedByUserId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SlackChannelUnarchiveEventIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SlackChannelUnarchiveEvent instance
   */
  public static SlackChannelUnarchiveEvent copyOf(SlackChannelUnarchiveEventIF instance) {
    if (instance instanceof SlackChannelUnarchiveEvent) {
      return (SlackChannelUnarchiveEvent) instance;
    }
    return SlackChannelUnarchiveEvent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link SlackChannelUnarchiveEvent SlackChannelUnarchiveEvent}.
   * <pre>
   * SlackChannelUnarchiveEvent.builder()
   *    .setType(com.hubspot.slack.client.models.events.SlackEventType) // required {@link SlackChannelUnarchiveEventIF#getType() type}
   *    .setChannelId(String) // required {@link SlackChannelUnarchiveEventIF#getChannelId() channelId}
   *    .setUnarchivedByUserId(String) // required {@link SlackChannelUnarchiveEventIF#getUnarchivedByUserId() unarchivedByUserId}
   *    .build();
   * </pre>
   * @return A new SlackChannelUnarchiveEvent builder
   */
  public static SlackChannelUnarchiveEvent.Builder builder() {
    return new SlackChannelUnarchiveEvent.Builder();
  }

  /**
   * Builds instances of type {@link SlackChannelUnarchiveEvent SlackChannelUnarchiveEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "SlackChannelUnarchiveEventIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_CHANNEL_ID = 0x2L;
    private static final long INIT_BIT_UNARCHIVED_BY_USER_ID = 0x4L;
    private long initBits = 0x7L;

    private @Nullable SlackEventType type;
    private @Nullable String channelId;
    private @Nullable String unarchivedByUserId;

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
     * Fill a builder with attribute values from the provided {@code SlackChannelUnarchiveEventIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackChannelUnarchiveEventIF instance) {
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
      if (object instanceof SlackChannelUnarchiveEventIF) {
        SlackChannelUnarchiveEventIF instance = (SlackChannelUnarchiveEventIF) object;
        if ((bits & 0x1L) == 0) {
          setType(instance.getType());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          setChannelId(instance.getChannelId());
          bits |= 0x2L;
        }
        setUnarchivedByUserId(instance.getUnarchivedByUserId());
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
     * Initializes the value for the {@link SlackChannelUnarchiveEventIF#getType() type} attribute.
     * <p><em>If not set, this attribute must have a value set prior to building.</em>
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
     * Initializes the value for the {@link SlackChannelUnarchiveEventIF#getChannelId() channelId} attribute.
     * <p><em>If not set, this attribute must have a value set prior to building.</em>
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
     * Initializes the value for the {@link SlackChannelUnarchiveEventIF#getUnarchivedByUserId() unarchivedByUserId} attribute.
     * <p><em>If not set, this attribute must have a value set prior to building.</em>
     * @param unarchivedByUserId The value for unarchivedByUserId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("user")
    public final Builder setUnarchivedByUserId(String unarchivedByUserId) {
      this.unarchivedByUserId = Objects.requireNonNull(unarchivedByUserId, "unarchivedByUserId");
      initBits &= ~INIT_BIT_UNARCHIVED_BY_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link SlackChannelUnarchiveEvent SlackChannelUnarchiveEvent}.
     * @return An immutable instance of SlackChannelUnarchiveEvent
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public SlackChannelUnarchiveEvent build() {
      checkRequiredAttributes();
      return new SlackChannelUnarchiveEvent(type, channelId, unarchivedByUserId);
    }

    private boolean typeIsSet() {
      return (initBits & INIT_BIT_TYPE) == 0;
    }

    private boolean channelIdIsSet() {
      return (initBits & INIT_BIT_CHANNEL_ID) == 0;
    }

    private boolean unarchivedByUserIdIsSet() {
      return (initBits & INIT_BIT_UNARCHIVED_BY_USER_ID) == 0;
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
      if (!unarchivedByUserIdIsSet()) attributes.add("unarchivedByUserId");
      return "Cannot build SlackChannelUnarchiveEvent, some of required attributes are not set " + attributes;
    }
  }
}
