package com.hubspot.slack.client.models.events.channel;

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

@ParametersAreNonnullByDefault
@Generated(from = "SlackChannelArchiveEventIF", generator = "Immutables")
@SuppressWarnings({"all"})
@SuppressFBWarnings
@Immutable
public final class SlackChannelArchiveEvent implements SlackChannelArchiveEventIF {
  private final SlackEventType type;
  private final String channelId;
  private final String userId;

  private SlackChannelArchiveEvent(SlackEventType type, String channelId, String userId) {
    this.type = type;
    this.channelId = channelId;
    this.userId = userId;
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
   * @return The value of the {@code userId} attribute
   */
  @JsonProperty("user")
  @Override
  public String getUserId() {
    return userId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackChannelArchiveEventIF#getType() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final SlackChannelArchiveEvent withType(SlackEventType value) {
    SlackEventType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new SlackChannelArchiveEvent(newValue, this.channelId, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackChannelArchiveEventIF#getChannelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final SlackChannelArchiveEvent withChannelId(String value) {
    String newValue = Objects.requireNonNull(value, "channelId");
    if (this.channelId.equals(newValue)) return this;
    return new SlackChannelArchiveEvent(this.type, newValue, this.userId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackChannelArchiveEventIF#getUserId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final SlackChannelArchiveEvent withUserId(String value) {
    String newValue = Objects.requireNonNull(value, "userId");
    if (this.userId.equals(newValue)) return this;
    return new SlackChannelArchiveEvent(this.type, this.channelId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code SlackChannelArchiveEvent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof SlackChannelArchiveEvent
        && equalTo(0, (SlackChannelArchiveEvent) another);
  }

  private boolean equalTo(int synthetic, SlackChannelArchiveEvent another) {
    return type.equals(another.type)
        && channelId.equals(another.channelId)
        && userId.equals(another.userId);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code channelId}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + channelId.hashCode();
    h += (h << 5) + userId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SlackChannelArchiveEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SlackChannelArchiveEvent{"
        + "type=" + type
        + ", channelId=" + channelId
        + ", userId=" + userId
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "SlackChannelArchiveEventIF", generator = "Immutables")
  static final class Json implements SlackChannelArchiveEventIF {
    @Nullable
    SlackEventType type;
    @Nullable
    String channelId;
    @Nullable
    String userId;
    @JsonProperty
    public void setType(SlackEventType type) {
      this.type = type;
    }
    @JsonProperty("channel")
    public void setChannelId(String channelId) {
      this.channelId = channelId;
    }
    @JsonProperty("user")
    public void setUserId(String userId) {
      this.userId = userId;
    }
    @Override
    public SlackEventType getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getChannelId() { throw new UnsupportedOperationException(); }
    @Override
    public String getUserId() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static SlackChannelArchiveEvent fromJson(Json json) {
    SlackChannelArchiveEvent.Builder builder = SlackChannelArchiveEvent.builder();
    if (json.type != null) {
      builder.setType(json.type);
    }
    if (json.channelId != null) {
      builder.setChannelId(json.channelId);
    }
    if (json.userId != null) {
      builder.setUserId(json.userId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SlackChannelArchiveEventIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SlackChannelArchiveEvent instance
   */
  public static SlackChannelArchiveEvent copyOf(SlackChannelArchiveEventIF instance) {
    if (instance instanceof SlackChannelArchiveEvent) {
      return (SlackChannelArchiveEvent) instance;
    }
    return SlackChannelArchiveEvent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link SlackChannelArchiveEvent SlackChannelArchiveEvent}.
   * <pre>
   * SlackChannelArchiveEvent.builder()
   *    .setType(com.hubspot.slack.client.models.events.SlackEventType) // required {@link SlackChannelArchiveEventIF#getType() type}
   *    .setChannelId(String) // required {@link SlackChannelArchiveEventIF#getChannelId() channelId}
   *    .setUserId(String) // required {@link SlackChannelArchiveEventIF#getUserId() userId}
   *    .build();
   * </pre>
   * @return A new SlackChannelArchiveEvent builder
   */
  public static SlackChannelArchiveEvent.Builder builder() {
    return new SlackChannelArchiveEvent.Builder();
  }

  /**
   * Builds instances of type {@link SlackChannelArchiveEvent SlackChannelArchiveEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SlackChannelArchiveEventIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_CHANNEL_ID = 0x2L;
    private static final long INIT_BIT_USER_ID = 0x4L;
    private long initBits = 0x7L;

    private @Nullable SlackEventType type;
    private @Nullable String channelId;
    private @Nullable String userId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackConversationEventCore} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackConversationEventCore instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackEvent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackEvent instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackChannelArchiveEventIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackChannelArchiveEventIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bitsToSet = 0;
      if (object instanceof SlackConversationEventCore) {
        SlackConversationEventCore instance = (SlackConversationEventCore) object;
        if ((bitsToSet & INIT_BIT_TYPE) == 0) {
          setType(instance.getType());
          bitsToSet |= INIT_BIT_TYPE;
        }
        if ((bitsToSet & INIT_BIT_CHANNEL_ID) == 0) {
          setChannelId(instance.getChannelId());
          bitsToSet |= INIT_BIT_CHANNEL_ID;
        }
      }
      if (object instanceof SlackEvent) {
        SlackEvent instance = (SlackEvent) object;
        if ((bitsToSet & INIT_BIT_TYPE) == 0) {
          setType(instance.getType());
          bitsToSet |= INIT_BIT_TYPE;
        }
      }
      if (object instanceof SlackChannelArchiveEventIF) {
        SlackChannelArchiveEventIF instance = (SlackChannelArchiveEventIF) object;
        if ((bitsToSet & INIT_BIT_TYPE) == 0) {
          setType(instance.getType());
          bitsToSet |= INIT_BIT_TYPE;
        }
        setUserId(instance.getUserId());
        if ((bitsToSet & INIT_BIT_CHANNEL_ID) == 0) {
          setChannelId(instance.getChannelId());
          bitsToSet |= INIT_BIT_CHANNEL_ID;
        }
      }
    }

    /**
     * Initializes the value for the {@link SlackChannelArchiveEventIF#getType() type} attribute.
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
     * Initializes the value for the {@link SlackChannelArchiveEventIF#getChannelId() channelId} attribute.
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
     * Initializes the value for the {@link SlackChannelArchiveEventIF#getUserId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("user")
    public final Builder setUserId(String userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link SlackChannelArchiveEvent SlackChannelArchiveEvent}.
     * @return An immutable instance of SlackChannelArchiveEvent
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public SlackChannelArchiveEvent build() {
      checkRequiredAttributes();
      return new SlackChannelArchiveEvent(type, channelId, userId);
    }

    private boolean typeIsSet() {
      return (initBits & INIT_BIT_TYPE) == 0;
    }

    private boolean channelIdIsSet() {
      return (initBits & INIT_BIT_CHANNEL_ID) == 0;
    }

    private boolean userIdIsSet() {
      return (initBits & INIT_BIT_USER_ID) == 0;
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
      if (!userIdIsSet()) attributes.add("userId");
      return "Cannot build SlackChannelArchiveEvent, some of required attributes are not set "
          + attributes;
    }
  }
}
