package com.hubspot.slack.client.models.response.assistant;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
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

@ParametersAreNonnullByDefault
@Generated(from = "AssistantThreadIF", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class AssistantThread implements AssistantThreadIF {
  private final String userId;
  private final AssistantThreadContext context;
  private final String channelId;
  private final String threadTs;

  private AssistantThread(String userId, AssistantThreadContext context, String channelId, String threadTs) {
    this.userId = userId;
    this.context = context;
    this.channelId = channelId;
    this.threadTs = threadTs;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @JsonProperty
  @Override
  public String getUserId() {
    return userId;
  }

  /**
   * @return The value of the {@code context} attribute
   */
  @JsonProperty
  @Override
  public AssistantThreadContext getContext() {
    return context;
  }

  /**
   * @return The value of the {@code channelId} attribute
   */
  @JsonProperty
  @Override
  public String getChannelId() {
    return channelId;
  }

  /**
   * @return The value of the {@code threadTs} attribute
   */
  @JsonProperty
  @Override
  public String getThreadTs() {
    return threadTs;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AssistantThreadIF#getUserId() userId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final AssistantThread withUserId(String value) {
    String newValue = Objects.requireNonNull(value, "userId");
    if (this.userId.equals(newValue)) return this;
    return new AssistantThread(newValue, this.context, this.channelId, this.threadTs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AssistantThreadIF#getContext() context} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for context
   * @return A modified copy of the {@code this} object
   */
  public final AssistantThread withContext(AssistantThreadContext value) {
    if (this.context == value) return this;
    AssistantThreadContext newValue = Objects.requireNonNull(value, "context");
    return new AssistantThread(this.userId, newValue, this.channelId, this.threadTs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AssistantThreadIF#getChannelId() channelId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final AssistantThread withChannelId(String value) {
    String newValue = Objects.requireNonNull(value, "channelId");
    if (this.channelId.equals(newValue)) return this;
    return new AssistantThread(this.userId, this.context, newValue, this.threadTs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AssistantThreadIF#getThreadTs() threadTs} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for threadTs
   * @return A modified copy of the {@code this} object
   */
  public final AssistantThread withThreadTs(String value) {
    String newValue = Objects.requireNonNull(value, "threadTs");
    if (this.threadTs.equals(newValue)) return this;
    return new AssistantThread(this.userId, this.context, this.channelId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code AssistantThread} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof AssistantThread
        && equalTo(0, (AssistantThread) another);
  }

  private boolean equalTo(int synthetic, AssistantThread another) {
    return userId.equals(another.userId)
        && context.equals(another.context)
        && channelId.equals(another.channelId)
        && threadTs.equals(another.threadTs);
  }

  /**
   * Computes a hash code from attributes: {@code userId}, {@code context}, {@code channelId}, {@code threadTs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + context.hashCode();
    h += (h << 5) + channelId.hashCode();
    h += (h << 5) + threadTs.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AssistantThread} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AssistantThread{"
        + "userId=" + userId
        + ", context=" + context
        + ", channelId=" + channelId
        + ", threadTs=" + threadTs
        + "}";
  }

  /**
   * Mutable holder used only for JSON deserialization through {@link #fromJson(Json)}.
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "AssistantThreadIF", generator = "Immutables")
  static final class Json implements AssistantThreadIF {
    @Nullable String userId;
    @Nullable AssistantThreadContext context;
    @Nullable String channelId;
    @Nullable String threadTs;
    @JsonProperty
    public void setUserId(String userId) {
      this.userId = userId;
    }
    @JsonProperty
    public void setContext(AssistantThreadContext context) {
      this.context = context;
    }
    @JsonProperty
    public void setChannelId(String channelId) {
      this.channelId = channelId;
    }
    @JsonProperty
    public void setThreadTs(String threadTs) {
      this.threadTs = threadTs;
    }
    @Override
    public String getUserId() { throw new UnsupportedOperationException(); }
    @Override
    public AssistantThreadContext getContext() { throw new UnsupportedOperationException(); }
    @Override
    public String getChannelId() { throw new UnsupportedOperationException(); }
    @Override
    public String getThreadTs() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static AssistantThread fromJson(Json json) {
    AssistantThread.Builder builder = AssistantThread.builder();
    if (json.userId != null) {
      builder.setUserId(json.userId);
    }
    if (json.context != null) {
      builder.setContext(json.context);
    }
    if (json.channelId != null) {
      builder.setChannelId(json.channelId);
    }
    if (json.threadTs != null) {
      builder.setThreadTs(json.threadTs);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link AssistantThreadIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AssistantThread instance
   */
  public static AssistantThread copyOf(AssistantThreadIF instance) {
    if (instance instanceof AssistantThread) {
      return (AssistantThread) instance;
    }
    return AssistantThread.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link AssistantThread AssistantThread}.
   * <pre>
   * AssistantThread.builder()
   *    .setUserId(String) // required {@link AssistantThreadIF#getUserId() userId}
   *    .setContext(com.hubspot.slack.client.models.response.assistant.AssistantThreadContext) // required {@link AssistantThreadIF#getContext() context}
   *    .setChannelId(String) // required {@link AssistantThreadIF#getChannelId() channelId}
   *    .setThreadTs(String) // required {@link AssistantThreadIF#getThreadTs() threadTs}
   *    .build();
   * </pre>
   * @return A new AssistantThread builder
   */
  public static AssistantThread.Builder builder() {
    return new AssistantThread.Builder();
  }

  /**
   * Builds instances of type {@link AssistantThread AssistantThread}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AssistantThreadIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_CONTEXT = 0x2L;
    private static final long INIT_BIT_CHANNEL_ID = 0x4L;
    private static final long INIT_BIT_THREAD_TS = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String userId;
    private @Nullable AssistantThreadContext context;
    private @Nullable String channelId;
    private @Nullable String threadTs;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AssistantThreadIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AssistantThreadIF instance) {
      Objects.requireNonNull(instance, "instance");
      setUserId(instance.getUserId());
      setContext(instance.getContext());
      setChannelId(instance.getChannelId());
      setThreadTs(instance.getThreadTs());
      return this;
    }

    /**
     * Initializes the value for the {@link AssistantThreadIF#getUserId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setUserId(String userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link AssistantThreadIF#getContext() context} attribute.
     * @param context The value for context 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setContext(AssistantThreadContext context) {
      this.context = Objects.requireNonNull(context, "context");
      initBits &= ~INIT_BIT_CONTEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link AssistantThreadIF#getChannelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setChannelId(String channelId) {
      this.channelId = Objects.requireNonNull(channelId, "channelId");
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link AssistantThreadIF#getThreadTs() threadTs} attribute.
     * @param threadTs The value for threadTs 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setThreadTs(String threadTs) {
      this.threadTs = Objects.requireNonNull(threadTs, "threadTs");
      initBits &= ~INIT_BIT_THREAD_TS;
      return this;
    }

    /**
     * Builds a new {@link AssistantThread AssistantThread}.
     * @return An immutable instance of AssistantThread
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public AssistantThread build() {
      checkRequiredAttributes();
      return new AssistantThread(userId, context, channelId, threadTs);
    }

    private boolean userIdIsSet() {
      return (initBits & INIT_BIT_USER_ID) == 0;
    }

    private boolean contextIsSet() {
      return (initBits & INIT_BIT_CONTEXT) == 0;
    }

    private boolean channelIdIsSet() {
      return (initBits & INIT_BIT_CHANNEL_ID) == 0;
    }

    private boolean threadTsIsSet() {
      return (initBits & INIT_BIT_THREAD_TS) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!userIdIsSet()) attributes.add("userId");
      if (!contextIsSet()) attributes.add("context");
      if (!channelIdIsSet()) attributes.add("channelId");
      if (!threadTsIsSet()) attributes.add("threadTs");
      return "Cannot build AssistantThread, some of required attributes are not set " + attributes;
    }
  }
}
