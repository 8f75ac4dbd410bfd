package com.hubspot.slack.client.models.events.user;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.events.SlackEvent;
import com.hubspot.slack.client.models.events.SlackEventType;
import com.hubspot.slack.client.models.users.SlackUser;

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
    from = "SlackUserChangeEventIF",
    generator = "Immutables"
)
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class SlackUserChangeEvent implements SlackUserChangeEventIF {
  private final SlackEventType type;
  private final SlackUser user;

  private SlackUserChangeEvent(SlackEventType type, SlackUser user) {
    this.type = type;
    this.user = user;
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
   * @return The value of the {@code user} attribute
   */
  @JsonProperty
  @Override
  public SlackUser getUser() {
    return user;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackUserChangeEventIF#getType() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final SlackUserChangeEvent withType(SlackEventType value) {
    SlackEventType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new SlackUserChangeEvent(newValue, this.user);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SlackUserChangeEventIF#getUser() user} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for user
   * @return A modified copy of the {@code this} object
   */
  public final SlackUserChangeEvent withUser(SlackUser value) {
    if (this.user == value) return this;
    SlackUser newValue = Objects.requireNonNull(value, "user");
    return new SlackUserChangeEvent(this.type, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof SlackUserChangeEvent
        && equalTo(0, (SlackUserChangeEvent) another);
  }

  private boolean equalTo(int synthetic, SlackUserChangeEvent another) {
    return type.equals(another.type)
        && user.equals(another.user);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + user.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SlackUserChangeEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SlackUserChangeEvent{"
        + "type=" + type
        + ", user=" + user
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "SlackUserChangeEventIF",
      generator = "Immutables"
  )
  static final class Json implements SlackUserChangeEventIF {
    @Nullable SlackEventType type;
    @Nullable SlackUser user;
    @JsonProperty
    public void setType(SlackEventType type) {
      this.type = type;
    }
    @JsonProperty
    public void setUser(SlackUser user) {
      this.user = user;
    }
    @Override
    public SlackEventType getType() { throw new UnsupportedOperationException(); }
    @Override
    public SlackUser getUser() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static SlackUserChangeEvent fromJson(Json json) {
    Builder builder = SlackUserChangeEvent.builder();
    if (json.type != null) {
      builder.setType(json.type);
    }
    if (json.user != null) {
      builder.setUser(json.user);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SlackUserChangeEventIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SlackUserChangeEvent instance
   */
  public static SlackUserChangeEvent copyOf(SlackUserChangeEventIF instance) {
    if (instance instanceof SlackUserChangeEvent) {
      return (SlackUserChangeEvent) instance;
    }
    return SlackUserChangeEvent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link SlackUserChangeEvent SlackUserChangeEvent}.
   * @return A new SlackUserChangeEvent builder
   */
  public static SlackUserChangeEvent.Builder builder() {
    return new SlackUserChangeEvent.Builder();
  }

  /**
   * Builds instances of type {@link SlackUserChangeEvent SlackUserChangeEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "SlackUserChangeEventIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_USER = 0x2L;
    private long initBits = 0x3L;

    private @Nullable SlackEventType type;
    private @Nullable SlackUser user;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SlackUserChangeEventIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackUserChangeEventIF instance) {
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
      if (object instanceof SlackUserChangeEventIF) {
        SlackUserChangeEventIF instance = (SlackUserChangeEventIF) object;
        if ((bits & 0x1L) == 0) {
          setType(instance.getType());
          bits |= 0x1L;
        }
        setUser(instance.getUser());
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
     * Initializes the value for the {@link SlackUserChangeEventIF#getType() type} attribute.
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
     * Initializes the value for the {@link SlackUserChangeEventIF#getUser() user} attribute.
     * @param user The value for user 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    public final Builder setUser(SlackUser user) {
      this.user = Objects.requireNonNull(user, "user");
      initBits &= ~INIT_BIT_USER;
      return this;
    }

    /**
     * Builds a new {@link SlackUserChangeEvent SlackUserChangeEvent}.
     * @return An immutable instance of SlackUserChangeEvent
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public SlackUserChangeEvent build() {
      checkRequiredAttributes();
      return new SlackUserChangeEvent(type, user);
    }

    private boolean typeIsSet() {
      return (initBits & INIT_BIT_TYPE) == 0;
    }

    private boolean userIsSet() {
      return (initBits & INIT_BIT_USER) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!typeIsSet()) {
        attributes.add("type");
      }
      if (!userIsSet()) {
        attributes.add("user");
      }
      return "Cannot build SlackUserChangeEvent, some of required attributes are not set " + attributes;
    }
  }
}
