package com.hubspot.slack.client.models.events;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link MessageEditedIF}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code MessageEdited.builder()}.
 */
@Generated(from = "MessageEditedIF", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class MessageEdited implements MessageEditedIF {
  private final String user;
  private final String ts;

  private MessageEdited(String user, String ts) {
    this.user = user;
    this.ts = ts;
  }

  /**
   * @return The value of the {@code user} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String getUser() {
    return user;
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
   * Copy the current immutable object with an updated value for the {@link MessageEditedIF#getUser() user} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for user
   * @return A modified copy of the {@code this} object
   */
  public final MessageEdited withUser(String value) {
    String newValue = Objects.requireNonNull(value, "user");
    if (this.user.equals(newValue)) return this;
    return new MessageEdited(newValue, this.ts);
  }

  /**
   * Copy the current immutable object with an updated value for the {@link MessageEditedIF#getTs() ts} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ts
   * @return A modified copy of the {@code this} object
   */
  public final MessageEdited withTs(String value) {
    String newValue = Objects.requireNonNull(value, "ts");
    if (this.ts.equals(newValue)) return this;
    return new MessageEdited(this.user, newValue);
  }

  /**
   * This instance is equal to all instances of {@code MessageEdited} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof MessageEdited
        && equalsByValue((MessageEdited) another);
  }

  private boolean equalsByValue(MessageEdited another) {
    return user.equals(another.user)
        && ts.equals(another.ts);
  }

  /**
   * Computes a hash code from attributes: {@code user}, {@code ts}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + user.hashCode();
    h += (h << 5) + ts.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MessageEdited} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MessageEdited{"
        + "user=" + user
        + ", ts=" + ts
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "MessageEditedIF", generator = "Immutables")
  static final class Json implements MessageEditedIF {
    @JsonIgnore String user;
    @JsonIgnore String ts;

    @JsonProperty(required = true)
    public void setUser(String user) {
      this.user = user;
    }

    @JsonProperty(required = true)
    public void setTs(String ts) {
      this.ts = ts;
    }

    @Override
    public String getUser() { throw new UnsupportedOperationException(); }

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
  static MessageEdited fromJson(Json json) {
    Builder builder = MessageEdited.builder();
    if (json.user != null) {
      builder.setUser(json.user);
    }
    if (json.ts != null) {
      builder.setTs(json.ts);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MessageEditedIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MessageEdited instance
   */
  public static MessageEdited copyOf(MessageEditedIF instance) {
    if (instance instanceof MessageEdited) {
      return (MessageEdited) instance;
    }
    return MessageEdited.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link MessageEdited MessageEdited}.
   * <pre>
   * MessageEdited.builder()
   *    .setUser(String) // required {@link MessageEditedIF#getUser() user}
   *    .setTs(String) // required {@link MessageEditedIF#getTs() ts}
   *    .build();
   * </pre>
   * @return A new MessageEdited builder
   */
  public static MessageEdited.Builder builder() {
    return new MessageEdited.Builder();
  }

  /**
   * Builds instances of type {@link MessageEdited MessageEdited}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MessageEditedIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_USER = 0x1L;
    private static final long INIT_BIT_TS = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String user;
    private @Nullable String ts;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MessageEditedIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MessageEditedIF instance) {
      Objects.requireNonNull(instance, "instance");
      setUser(instance.getUser());
      setTs(instance.getTs());
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEditedIF#getUser() user} attribute.
     * @param user The value for user 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setUser(String user) {
      this.user = Objects.requireNonNull(user, "user");
      initBits &= ~INIT_BIT_USER;
      return this;
    }

    /**
     * Initializes the value for the {@link MessageEditedIF#getTs() ts} attribute.
     * @param ts The value for ts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTs(String ts) {
      this.ts = Objects.requireNonNull(ts, "ts");
      initBits &= ~INIT_BIT_TS;
      return this;
    }

    /**
     * Builds a new {@link MessageEdited MessageEdited}.
     * @return An immutable instance of MessageEdited
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public MessageEdited build() {
      checkRequiredAttributes();
      return new MessageEdited(user, ts);
    }

    private boolean userIsSet() {
      return (initBits & INIT_BIT_USER) == 0;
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
      if (!userIsSet()) attributes.add("user");
      if (!tsIsSet()) attributes.add("ts");
      return "Cannot build MessageEdited, some of required attributes are not set " + attributes;
    }
  }
}
