package com.hubspot.slack.client.methods.params.bookmarks;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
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

@Generated(
    from = "BookmarksRemoveParamsIF",
    generator = "Immutables"
)
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class BookmarksRemoveParams implements BookmarksRemoveParamsIF {
  private final String channelId;
  private final transient String channel;
  private final String bookmarkId;

  private BookmarksRemoveParams(String channelId, String bookmarkId) {
    this.channelId = channelId;
    this.bookmarkId = bookmarkId;
    this.channel = Objects.requireNonNull(BookmarksRemoveParamsIF.super.getChannel(), "channel");
  }

  /**
   * @return The value of the {@code channelId} attribute
   */
  @Override
  @JsonProperty
  public String getChannelId() {
    return channelId;
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @Override
  @JsonProperty
  public String getChannel() {
    return channel;
  }

  /**
   * @return The value of the {@code bookmarkId} attribute
   */
  @Override
  @JsonProperty
  public String getBookmarkId() {
    return bookmarkId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarksRemoveParamsIF#getChannelId() channelId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final BookmarksRemoveParams withChannelId(String value) {
    String newValue = Objects.requireNonNull(value, "channelId");
    if (this.channelId.equals(newValue)) return this;
    return new BookmarksRemoveParams(newValue, this.bookmarkId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarksRemoveParamsIF#getBookmarkId() bookmarkId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bookmarkId
   * @return A modified copy of the {@code this} object
   */
  public final BookmarksRemoveParams withBookmarkId(String value) {
    String newValue = Objects.requireNonNull(value, "bookmarkId");
    if (this.bookmarkId.equals(newValue)) return this;
    return new BookmarksRemoveParams(this.channelId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code BookmarksRemoveParams} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof BookmarksRemoveParams
        && equalTo(0, (BookmarksRemoveParams) another);
  }

  private boolean equalTo(int synthetic, BookmarksRemoveParams another) {
    return channelId.equals(another.channelId)
        && channel.equals(another.channel)
        && bookmarkId.equals(another.bookmarkId);
  }

  /**
   * Computes a hash code from attributes: {@code channelId}, {@code channel}, {@code bookmarkId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + channelId.hashCode();
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + bookmarkId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BookmarksRemoveParams} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookmarksRemoveParams{"
        + "channelId=" + channelId
        + ", channel=" + channel
        + ", bookmarkId=" + bookmarkId
        + "}";
  }

  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "BookmarksRemoveParamsIF", generator = "Immutables")
  static final class Json implements BookmarksRemoveParamsIF {
    @Nullable String channelId;
    @Nullable String bookmarkId;
    @JsonProperty
    public void setChannelId(String channelId) {
      this.channelId = channelId;
    }
    @JsonProperty
    public void setBookmarkId(String bookmarkId) {
      this.bookmarkId = bookmarkId;
    }
    @Override
    public String getChannelId() { throw new UnsupportedOperationException(); }
    @JsonIgnore
    @Override
    public String getChannel() { throw new UnsupportedOperationException(); }
    @Override
    public String getBookmarkId() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an instance from the values collected by the JSON holder.
   * @param json The deserialized holder
   * @return An immutable BookmarksRemoveParams instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static BookmarksRemoveParams fromJson(Json json) {
    Builder builder = BookmarksRemoveParams.builder();
    if (json.channelId != null) {
      builder.setChannelId(json.channelId);
    }
    if (json.bookmarkId != null) {
      builder.setBookmarkId(json.bookmarkId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BookmarksRemoveParamsIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BookmarksRemoveParams instance
   */
  public static BookmarksRemoveParams copyOf(BookmarksRemoveParamsIF instance) {
    if (instance instanceof BookmarksRemoveParams) {
      return (BookmarksRemoveParams) instance;
    }
    return BookmarksRemoveParams.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link BookmarksRemoveParams BookmarksRemoveParams}.
   * <pre>
   * BookmarksRemoveParams.builder()
   *    .setChannelId(String) // required {@link BookmarksRemoveParamsIF#getChannelId() channelId}
   *    .setBookmarkId(String) // required {@link BookmarksRemoveParamsIF#getBookmarkId() bookmarkId}
   *    .build();
   * </pre>
   * @return A new BookmarksRemoveParams builder
   */
  public static BookmarksRemoveParams.Builder builder() {
    return new BookmarksRemoveParams.Builder();
  }

  /**
   * Builds instances of type {@link BookmarksRemoveParams BookmarksRemoveParams}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookmarksRemoveParamsIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private static final long INIT_BIT_BOOKMARK_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String channelId;
    private @Nullable String bookmarkId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HasChannel} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HasChannel instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookmarksRemoveParamsIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookmarksRemoveParamsIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof HasChannel) {
        HasChannel instance = (HasChannel) object;
        if ((bits & 0x1L) == 0) {
          setChannelId(instance.getChannelId());
          bits |= 0x1L;
        }
      }
      if (object instanceof BookmarksRemoveParamsIF) {
        BookmarksRemoveParamsIF instance = (BookmarksRemoveParamsIF) object;
        setBookmarkId(instance.getBookmarkId());
        if ((bits & 0x1L) == 0) {
          setChannelId(instance.getChannelId());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BookmarksRemoveParamsIF#getChannelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setChannelId(String channelId) {
      this.channelId = Objects.requireNonNull(channelId, "channelId");
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarksRemoveParamsIF#getBookmarkId() bookmarkId} attribute.
     * @param bookmarkId The value for bookmarkId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBookmarkId(String bookmarkId) {
      this.bookmarkId = Objects.requireNonNull(bookmarkId, "bookmarkId");
      initBits &= ~INIT_BIT_BOOKMARK_ID;
      return this;
    }

    /**
     * Builds a new {@link BookmarksRemoveParams BookmarksRemoveParams}.
     * @return An immutable instance of BookmarksRemoveParams
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public BookmarksRemoveParams build() {
      checkRequiredAttributes();
      return new BookmarksRemoveParams(channelId, bookmarkId);
    }

    private boolean channelIdIsSet() {
      return (initBits & INIT_BIT_CHANNEL_ID) == 0;
    }

    private boolean bookmarkIdIsSet() {
      return (initBits & INIT_BIT_BOOKMARK_ID) == 0;
    }

    /**
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!channelIdIsSet()) attributes.add("channelId");
      if (!bookmarkIdIsSet()) attributes.add("bookmarkId");
      return "Cannot build BookmarksRemoveParams, some of required attributes are not set " + attributes;
    }
  }
}
