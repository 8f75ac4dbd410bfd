package com.hubspot.slack.client.models.events.assistant;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.events.SlackEvent;
import com.hubspot.slack.client.models.events.SlackEventType;
import com.hubspot.slack.client.models.response.assistant.AssistantThread;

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
  from = "SlackAssistantThreadStartedEventIF",
  generator = "Immutables"
)
@SuppressWarnings({"all"})
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
public final class SlackAssistantThreadStartedEvent
    implements SlackAssistantThreadStartedEventIF {
  private final SlackEventType type;
  private final AssistantThread assistantThread;
  private final String eventTs;

  private SlackAssistantThreadStartedEvent(
      SlackEventType type,
      AssistantThread assistantThread,
      String eventTs) {
    this.type = type;
    this.assistantThread = assistantThread;
    this.eventTs = eventTs;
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
   * Details about the new Assistant thread
   * @return The value of the {@code assistantThread} attribute
   */
  @JsonProperty
  @Override
  public AssistantThread getAssistantThread() {
    return assistantThread;
  }

  /**
   * Timestamp of the event
   * @return The value of the {@code eventTs} attribute
   */
  @JsonProperty
  @Override
  public String getEventTs() {
    return eventTs;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackAssistantThreadStartedEventIF#getType() type} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final SlackAssistantThreadStartedEvent withType(SlackEventType value) {
    SlackEventType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new SlackAssistantThreadStartedEvent(newValue, this.assistantThread, this.eventTs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackAssistantThreadStartedEventIF#getAssistantThread() assistantThread} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assistantThread
   * @return A modified copy of the {@code this} object
   */
  public final SlackAssistantThreadStartedEvent withAssistantThread(AssistantThread value) {
    if (this.assistantThread == value) return this;
    AssistantThread newValue = Objects.requireNonNull(value, "assistantThread");
    return new SlackAssistantThreadStartedEvent(this.type, newValue, this.eventTs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackAssistantThreadStartedEventIF#getEventTs() eventTs} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for eventTs
   * @return A modified copy of the {@code this} object
   */
  public final SlackAssistantThreadStartedEvent withEventTs(String value) {
    String newValue = Objects.requireNonNull(value, "eventTs");
    if (this.eventTs.equals(newValue)) return this;
    return new SlackAssistantThreadStartedEvent(this.type, this.assistantThread, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof SlackAssistantThreadStartedEvent
        && equalTo(0, (SlackAssistantThreadStartedEvent) another);
  }

  private boolean equalTo(int synthetic, SlackAssistantThreadStartedEvent another) {
    return type.equals(another.type)
        && assistantThread.equals(another.assistantThread)
        && eventTs.equals(another.eventTs);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code assistantThread}, {@code eventTs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + assistantThread.hashCode();
    h += (h << 5) + eventTs.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SlackAssistantThreadStartedEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SlackAssistantThreadStartedEvent{"
        + "type=" + type
        + ", assistantThread=" + assistantThread
        + ", eventTs=" + eventTs
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "SlackAssistantThreadStartedEventIF", generator = "Immutables")
  @SuppressWarnings({"all"})
  static final class Json implements SlackAssistantThreadStartedEventIF {
    @Nullable SlackEventType type;
    @Nullable AssistantThread assistantThread;
    @Nullable String eventTs;
    @JsonProperty
    public void setType(SlackEventType type) {
      this.type = type;
    }
    @JsonProperty
    public void setAssistantThread(AssistantThread assistantThread) {
      this.assistantThread = assistantThread;
    }
    @JsonProperty
    public void setEventTs(String eventTs) {
      this.eventTs = eventTs;
    }
    @Override
    public SlackEventType getType() { throw new UnsupportedOperationException(); }
    @Override
    public AssistantThread getAssistantThread() { throw new UnsupportedOperationException(); }
    @Override
    public String getEventTs() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static SlackAssistantThreadStartedEvent fromJson(Json json) {
    SlackAssistantThreadStartedEvent.Builder builder = SlackAssistantThreadStartedEvent.builder();
    if (json.type != null) {
      builder.setType(json.type);
    }
    if (json.assistantThread != null) {
      builder.setAssistantThread(json.assistantThread);
    }
    if (json.eventTs != null) {
      builder.setEventTs(json.eventTs);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SlackAssistantThreadStartedEventIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SlackAssistantThreadStartedEvent instance
   */
  public static SlackAssistantThreadStartedEvent copyOf(SlackAssistantThreadStartedEventIF instance) {
    if (instance instanceof SlackAssistantThreadStartedEvent) {
      return (SlackAssistantThreadStartedEvent) instance;
    }
    return SlackAssistantThreadStartedEvent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link SlackAssistantThreadStartedEvent SlackAssistantThreadStartedEvent}.
   * <pre>
   * SlackAssistantThreadStartedEvent.builder()
   *    .setType(com.hubspot.slack.client.models.events.SlackEventType) // required {@link SlackAssistantThreadStartedEventIF#getType() type}
   *    .setAssistantThread(com.hubspot.slack.client.models.response.assistant.AssistantThread) // required {@link SlackAssistantThreadStartedEventIF#getAssistantThread() assistantThread}
   *    .setEventTs(String) // required {@link SlackAssistantThreadStartedEventIF#getEventTs() eventTs}
   *    .build();
   * </pre>
   * @return A new SlackAssistantThreadStartedEvent builder
   */
  public static SlackAssistantThreadStartedEvent.Builder builder() {
    return new SlackAssistantThreadStartedEvent.Builder();
  }

  /**
   * Builds instances of type {@link SlackAssistantThreadStartedEvent SlackAssistantThreadStartedEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SlackAssistantThreadStartedEventIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_ASSISTANT_THREAD = 0x2L;
    private static final long INIT_BIT_EVENT_TS = 0x4L;
    private long initBits = 0x7L;

    private @Nullable SlackEventType type;
    private @Nullable AssistantThread assistantThread;
    private @Nullable String eventTs;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackAssistantThreadStartedEventIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackAssistantThreadStartedEventIF instance) {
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

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SlackAssistantThreadStartedEventIF) {
        SlackAssistantThreadStartedEventIF instance = (SlackAssistantThreadStartedEventIF) object;
        if ((bits & INIT_BIT_TYPE) == 0) {
          setType(instance.getType());
          bits |= INIT_BIT_TYPE;
        }
        setAssistantThread(instance.getAssistantThread());
        setEventTs(instance.getEventTs());
      }
      if (object instanceof SlackEvent) {
        SlackEvent instance = (SlackEvent) object;
        if ((bits & INIT_BIT_TYPE) == 0) {
          setType(instance.getType());
          bits |= INIT_BIT_TYPE;
        }
      }
    }

    /**
     * Initializes the value for the {@link SlackAssistantThreadStartedEventIF#getType() type} attribute.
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
     * Initializes the value for the {@link SlackAssistantThreadStartedEventIF#getAssistantThread() assistantThread} attribute.
     * @param assistantThread The value for assistantThread 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    public final Builder setAssistantThread(AssistantThread assistantThread) {
      this.assistantThread = Objects.requireNonNull(assistantThread, "assistantThread");
      initBits &= ~INIT_BIT_ASSISTANT_THREAD;
      return this;
    }

    /**
     * Initializes the value for the {@link SlackAssistantThreadStartedEventIF#getEventTs() eventTs} attribute.
     * @param eventTs The value for eventTs 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    public final Builder setEventTs(String eventTs) {
      this.eventTs = Objects.requireNonNull(eventTs, "eventTs");
      initBits &= ~INIT_BIT_EVENT_TS;
      return this;
    }

    /**
     * Builds a new {@link SlackAssistantThreadStartedEvent SlackAssistantThreadStartedEvent}.
     * @return An immutable instance of SlackAssistantThreadStartedEvent
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public SlackAssistantThreadStartedEvent build() {
      checkRequiredAttributes();
      return new SlackAssistantThreadStartedEvent(type, assistantThread, eventTs);
    }

    private boolean typeIsSet() {
      return (initBits & INIT_BIT_TYPE) == 0;
    }

    private boolean assistantThreadIsSet() {
      return (initBits & INIT_BIT_ASSISTANT_THREAD) == 0;
    }

    private boolean eventTsIsSet() {
      return (initBits & INIT_BIT_EVENT_TS) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new com.hubspot.immutables.validation.InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!typeIsSet()) attributes.add("type");
      if (!assistantThreadIsSet()) attributes.add("assistantThread");
      if (!eventTsIsSet()) attributes.add("eventTs");
      return "Cannot build SlackAssistantThreadStartedEvent, some of required attributes are not set " + attributes;
    }
  }
}
