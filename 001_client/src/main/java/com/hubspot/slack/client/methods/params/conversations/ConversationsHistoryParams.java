package com.hubspot.slack.client.methods.params.conversations;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.methods.TimeIntervalFilter;
import com.hubspot.slack.client.methods.interceptor.HasChannel;
import com.hubspot.slack.client.methods.params.channels.PagingDirection;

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

@Generated(from = "AbstractConversationsHistoryParams", generator = "Immutables")
@SuppressWarnings({"all"})
@SuppressFBWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
public final class ConversationsHistoryParams extends AbstractConversationsHistoryParams {
  private final @Nullable Boolean inclusive;
  private final @Nullable String newestTimestamp;
  private final @Nullable String oldestTimestamp;
  private final transient PagingDirection pagingDirection;
  private final String channelId;
  private final @Nullable Integer limit;

  private ConversationsHistoryParams(
      @Nullable Boolean inclusive,
      @Nullable String newestTimestamp,
      @Nullable String oldestTimestamp,
      String channelId,
      @Nullable Integer limit) {
    this.inclusive = inclusive;
    this.newestTimestamp = newestTimestamp;
    this.oldestTimestamp = oldestTimestamp;
    this.channelId = channelId;
    this.limit = limit;
    this.pagingDirection = Objects.requireNonNull(super.getPagingDirection(), "pagingDirection");
  }

  /**
   * @return The value of the {@code inclusive} attribute
   */
  @JsonProperty("inclusive")
  @Override
  public Optional<Boolean> isInclusive() {
    return Optional.ofNullable(inclusive);
  }

  /**
   * @return The value of the {@code newestTimestamp} attribute
   */
  @JsonProperty("latest")
  @Override
  public Optional<String> getNewestTimestamp() {
    return Optional.ofNullable(newestTimestamp);
  }

  /**
   * @return The value of the {@code oldestTimestamp} attribute
   */
  @JsonProperty("oldest")
  @Override
  public Optional<String> getOldestTimestamp() {
    return Optional.ofNullable(oldestTimestamp);
  }

  /**
   * @return The value of the {@code pagingDirection} attribute
   */
  @JsonProperty
  @JsonIgnore
  @Override
  public PagingDirection getPagingDirection() {
    return pagingDirection;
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
   * @return The value of the {@code limit} attribute
   */
  @JsonProperty
  @Override
  public Optional<Integer> getLimit() {
    return Optional.ofNullable(limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AbstractConversationsHistoryParams#isInclusive() inclusive} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inclusive (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ConversationsHistoryParams withInclusive(@Nullable Boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.inclusive, newValue)) return this;
    return new ConversationsHistoryParams(
        newValue,
        this.newestTimestamp,
        this.oldestTimestamp,
        this.channelId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AbstractConversationsHistoryParams#isInclusive() inclusive} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for inclusive
   * @return A modified copy of {@code this} object
   */
  public final ConversationsHistoryParams withInclusive(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.inclusive, value)) return this;
    return new ConversationsHistoryParams(
        value,
        this.newestTimestamp,
        this.oldestTimestamp,
        this.channelId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AbstractConversationsHistoryParams#getNewestTimestamp() newestTimestamp} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newestTimestamp (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ConversationsHistoryParams withNewestTimestamp(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.newestTimestamp, newValue)) return this;
    return new ConversationsHistoryParams(
        this.inclusive,
        newValue,
        this.oldestTimestamp,
        this.channelId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AbstractConversationsHistoryParams#getNewestTimestamp() newestTimestamp} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for newestTimestamp
   * @return A modified copy of {@code this} object
   */
  public final ConversationsHistoryParams withNewestTimestamp(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.newestTimestamp, value)) return this;
    return new ConversationsHistoryParams(
        this.inclusive,
        value,
        this.oldestTimestamp,
        this.channelId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AbstractConversationsHistoryParams#getOldestTimestamp() oldestTimestamp} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for oldestTimestamp (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ConversationsHistoryParams withOldestTimestamp(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.oldestTimestamp, newValue)) return this;
    return new ConversationsHistoryParams(
        this.inclusive,
        this.newestTimestamp,
        newValue,
        this.channelId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AbstractConversationsHistoryParams#getOldestTimestamp() oldestTimestamp} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for oldestTimestamp
   * @return A modified copy of {@code this} object
   */
  public final ConversationsHistoryParams withOldestTimestamp(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.oldestTimestamp, value)) return this;
    return new ConversationsHistoryParams(
        this.inclusive,
        this.newestTimestamp,
        value,
        this.channelId,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AbstractConversationsHistoryParams#getChannelId() channelId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final ConversationsHistoryParams withChannelId(String value) {
    String newValue = Objects.requireNonNull(value, "channelId");
    if (this.channelId.equals(newValue)) return this;
    return new ConversationsHistoryParams(
        this.inclusive,
        this.newestTimestamp,
        this.oldestTimestamp,
        newValue,
        this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AbstractConversationsHistoryParams#getLimit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ConversationsHistoryParams withLimit(@Nullable Integer value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.limit, newValue)) return this;
    return new ConversationsHistoryParams(
        this.inclusive,
        this.newestTimestamp,
        this.oldestTimestamp,
        this.channelId,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AbstractConversationsHistoryParams#getLimit() limit} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for limit
   * @return A modified copy of {@code this} object
   */
  public final ConversationsHistoryParams withLimit(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.limit, value)) return this;
    return new ConversationsHistoryParams(
        this.inclusive,
        this.newestTimestamp,
        this.oldestTimestamp,
        this.channelId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ConversationsHistoryParams} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ConversationsHistoryParams
        && equalTo(0, (ConversationsHistoryParams) another);
  }

  private boolean equalTo(int synthetic, ConversationsHistoryParams another) {
    return Objects.equals(inclusive, another.inclusive)
        && Objects.equals(newestTimestamp, another.newestTimestamp)
        && Objects.equals(oldestTimestamp, another.oldestTimestamp)
        && pagingDirection.equals(another.pagingDirection)
        && channelId.equals(another.channelId)
        && Objects.equals(limit, another.limit);
  }

  /**
   * Computes a hash code from attributes: {@code inclusive}, {@code newestTimestamp}, {@code oldestTimestamp}, {@code pagingDirection}, {@code channelId}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(inclusive);
    h += (h << 5) + Objects.hashCode(newestTimestamp);
    h += (h << 5) + Objects.hashCode(oldestTimestamp);
    h += (h << 5) + pagingDirection.hashCode();
    h += (h << 5) + channelId.hashCode();
    h += (h << 5) + Objects.hashCode(limit);
    return h;
  }

  /**
   * Prints the immutable value {@code ConversationsHistoryParams} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ConversationsHistoryParams{");
    // 27 is the length of the "ConversationsHistoryParams{" prefix
    if (inclusive != null) {
      builder.append("inclusive=").append(inclusive);
    }
    if (newestTimestamp != null) {
      if (builder.length() > 27) builder.append(", ");
      builder.append("newestTimestamp=").append(newestTimestamp);
    }
    if (oldestTimestamp != null) {
      if (builder.length() > 27) builder.append(", ");
      builder.append("oldestTimestamp=").append(oldestTimestamp);
    }
    if (builder.length() > 27) builder.append(", ");
    builder.append("pagingDirection=").append(pagingDirection);
    builder.append(", ");
    builder.append("channelId=").append(channelId);
    if (limit != null) {
      builder.append(", ");
      builder.append("limit=").append(limit);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "AbstractConversationsHistoryParams", generator = "Immutables")
  static final class Json extends AbstractConversationsHistoryParams {
    @Nullable Optional<Boolean> inclusive = Optional.empty();
    @Nullable Optional<String> newestTimestamp = Optional.empty();
    @Nullable Optional<String> oldestTimestamp = Optional.empty();
    @Nullable String channelId;
    @Nullable Optional<Integer> limit = Optional.empty();
    @JsonProperty("inclusive")
    public void setInclusive(Optional<Boolean> inclusive) {
      this.inclusive = inclusive;
    }
    @JsonProperty("latest")
    public void setNewestTimestamp(Optional<String> newestTimestamp) {
      this.newestTimestamp = newestTimestamp;
    }
    @JsonProperty("oldest")
    public void setOldestTimestamp(Optional<String> oldestTimestamp) {
      this.oldestTimestamp = oldestTimestamp;
    }
    @JsonProperty("channel")
    public void setChannelId(String channelId) {
      this.channelId = channelId;
    }
    @JsonProperty
    public void setLimit(Optional<Integer> limit) {
      this.limit = limit;
    }
    @Override
    public Optional<Boolean> isInclusive() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getNewestTimestamp() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getOldestTimestamp() { throw new UnsupportedOperationException(); }
    @JsonIgnore
    @Override
    public PagingDirection getPagingDirection() { throw new UnsupportedOperationException(); }
    @Override
    public String getChannelId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Integer> getLimit() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ConversationsHistoryParams fromJson(Json json) {
    ConversationsHistoryParams.Builder builder = ConversationsHistoryParams.builder();
    if (json.inclusive != null) {
      builder.setInclusive(json.inclusive);
    }
    if (json.newestTimestamp != null) {
      builder.setNewestTimestamp(json.newestTimestamp);
    }
    if (json.oldestTimestamp != null) {
      builder.setOldestTimestamp(json.oldestTimestamp);
    }
    if (json.channelId != null) {
      builder.setChannelId(json.channelId);
    }
    if (json.limit != null) {
      builder.setLimit(json.limit);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link AbstractConversationsHistoryParams} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConversationsHistoryParams instance
   */
  public static ConversationsHistoryParams copyOf(AbstractConversationsHistoryParams instance) {
    if (instance instanceof ConversationsHistoryParams) {
      return (ConversationsHistoryParams) instance;
    }
    return ConversationsHistoryParams.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ConversationsHistoryParams ConversationsHistoryParams}.
   * @return A new ConversationsHistoryParams builder
   */
  public static ConversationsHistoryParams.Builder builder() {
    return new ConversationsHistoryParams.Builder();
  }

  /**
   * Builds instances of type {@link ConversationsHistoryParams ConversationsHistoryParams}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AbstractConversationsHistoryParams", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable Boolean inclusive;
    private @Nullable String newestTimestamp;
    private @Nullable String oldestTimestamp;
    private @Nullable String channelId;
    private @Nullable Integer limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HasChannel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HasChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.methods.params.conversations.AbstractConversationsHistoryParams} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractConversationsHistoryParams instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.methods.TimeIntervalFilter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TimeIntervalFilter instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short synthetic, Object object) {
      long bits = 0;
      if (object instanceof HasChannel) {
        HasChannel instance = (HasChannel) object;
        if ((bits & 0x8L) == 0) {
          setChannelId(instance.getChannelId());
          bits |= 0x8L;
        }
      }
      if (object instanceof AbstractConversationsHistoryParams) {
        AbstractConversationsHistoryParams instance = (AbstractConversationsHistoryParams) object;
        if ((bits & 0x1L) == 0) {
          Optional<String> oldestTimestampOptional = instance.getOldestTimestamp();
          if (oldestTimestampOptional.isPresent()) {
            setOldestTimestamp(oldestTimestampOptional);
          }
          bits |= 0x1L;
        }
        Optional<Integer> limitOptional = instance.getLimit();
        if (limitOptional.isPresent()) {
          setLimit(limitOptional);
        }
        if ((bits & 0x2L) == 0) {
          Optional<Boolean> inclusiveOptional = instance.isInclusive();
          if (inclusiveOptional.isPresent()) {
            setInclusive(inclusiveOptional);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          Optional<String> newestTimestampOptional = instance.getNewestTimestamp();
          if (newestTimestampOptional.isPresent()) {
            setNewestTimestamp(newestTimestampOptional);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          setChannelId(instance.getChannelId());
          bits |= 0x8L;
        }
      }
      if (object instanceof TimeIntervalFilter) {
        TimeIntervalFilter instance = (TimeIntervalFilter) object;
        if ((bits & 0x1L) == 0) {
          Optional<String> oldestTimestampOptional = instance.getOldestTimestamp();
          if (oldestTimestampOptional.isPresent()) {
            setOldestTimestamp(oldestTimestampOptional);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          Optional<Boolean> inclusiveOptional = instance.isInclusive();
          if (inclusiveOptional.isPresent()) {
            setInclusive(inclusiveOptional);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          Optional<String> newestTimestampOptional = instance.getNewestTimestamp();
          if (newestTimestampOptional.isPresent()) {
            setNewestTimestamp(newestTimestampOptional);
          }
          bits |= 0x4L;
        }
      }
    }

    /**
     * Initializes the value for the {@link AbstractConversationsHistoryParams#isInclusive() inclusive} attribute.
     * @param inclusive The value for inclusive (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setInclusive(@Nullable Boolean inclusive) {
      this.inclusive = inclusive;
      return this;
    }

    /**
     * Initializes the optional value {@link AbstractConversationsHistoryParams#isInclusive() inclusive} to inclusive.
     * @param inclusive The value for inclusive
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setInclusive(Optional<Boolean> inclusive) {
      this.inclusive = inclusive.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractConversationsHistoryParams#getNewestTimestamp() newestTimestamp} attribute.
     * @param newestTimestamp The value for newestTimestamp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setNewestTimestamp(@Nullable String newestTimestamp) {
      this.newestTimestamp = newestTimestamp;
      return this;
    }

    /**
     * Initializes the optional value {@link AbstractConversationsHistoryParams#getNewestTimestamp() newestTimestamp} to newestTimestamp.
     * @param newestTimestamp The value for newestTimestamp
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setNewestTimestamp(Optional<String> newestTimestamp) {
      this.newestTimestamp = newestTimestamp.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractConversationsHistoryParams#getOldestTimestamp() oldestTimestamp} attribute.
     * @param oldestTimestamp The value for oldestTimestamp (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOldestTimestamp(@Nullable String oldestTimestamp) {
      this.oldestTimestamp = oldestTimestamp;
      return this;
    }

    /**
     * Initializes the optional value {@link AbstractConversationsHistoryParams#getOldestTimestamp() oldestTimestamp} to oldestTimestamp.
     * @param oldestTimestamp The value for oldestTimestamp
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOldestTimestamp(Optional<String> oldestTimestamp) {
      this.oldestTimestamp = oldestTimestamp.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractConversationsHistoryParams#getChannelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setChannelId(String channelId) {
      this.channelId = Objects.requireNonNull(channelId, "channelId");
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractConversationsHistoryParams#getLimit() limit} attribute.
     * @param limit The value for limit (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setLimit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Initializes the optional value {@link AbstractConversationsHistoryParams#getLimit() limit} to limit.
     * @param limit The value for limit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setLimit(Optional<Integer> limit) {
      this.limit = limit.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ConversationsHistoryParams ConversationsHistoryParams}.
     * @return An immutable instance of ConversationsHistoryParams
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public ConversationsHistoryParams build() {
      checkRequiredAttributes();
      return new ConversationsHistoryParams(inclusive, newestTimestamp, oldestTimestamp, channelId, limit);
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
      if (!channelIdIsSet()) attributes.add("channelId");
      return "Cannot build ConversationsHistoryParams, some of required attributes are not set " + attributes;
    }
  }
}
