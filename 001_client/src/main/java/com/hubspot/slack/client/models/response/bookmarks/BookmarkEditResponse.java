package com.hubspot.slack.client.models.response.bookmarks;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.bookmarks.Bookmark;
import com.hubspot.slack.client.models.response.ResponseMetadata;
import com.hubspot.slack.client.models.response.SlackResponse;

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

@Generated(
    from = "BookmarkEditResponseIF",
    generator = "Immutables"
)
@SuppressWarnings({"all"})
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
public final class BookmarkEditResponse implements BookmarkEditResponseIF {
  private final boolean ok;
  private final @Nullable ResponseMetadata responseMetadata;
  private final Bookmark bookmark;

  private BookmarkEditResponse(
      boolean ok,
      @Nullable ResponseMetadata responseMetadata,
      Bookmark bookmark) {
    this.ok = ok;
    this.responseMetadata = responseMetadata;
    this.bookmark = bookmark;
  }

  /**
   * @return The value of the {@code ok} attribute
   */
  @JsonProperty
  @Override
  public boolean isOk() {
    return ok;
  }

  /**
   * @return The value of the {@code responseMetadata} attribute
   */
  @JsonProperty("response_metadata")
  @Override
  public Optional<ResponseMetadata> getResponseMetadata() {
    return Optional.ofNullable(responseMetadata);
  }

  /**
   * @return The value of the {@code bookmark} attribute
   */
  @JsonProperty
  @Override
  public Bookmark getBookmark() {
    return bookmark;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarkEditResponseIF#isOk() ok} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ok
   * @return A modified copy of the {@code this} object
   */
  public final BookmarkEditResponse withOk(boolean value) {
    if (this.ok == value) return this;
    return new BookmarkEditResponse(value, this.responseMetadata, this.bookmark);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link BookmarkEditResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for responseMetadata, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final BookmarkEditResponse withResponseMetadata(@Nullable ResponseMetadata value) {
    @Nullable ResponseMetadata newValue = value;
    if (this.responseMetadata == newValue) return this;
    return new BookmarkEditResponse(this.ok, newValue, this.bookmark);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link BookmarkEditResponseIF#getResponseMetadata() responseMetadata} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for responseMetadata
   * @return A modified copy of {@code this} object
   */
  public final BookmarkEditResponse withResponseMetadata(Optional<? extends ResponseMetadata> optional) {
    @Nullable ResponseMetadata value = optional.orElse(null);
    if (this.responseMetadata == value) return this;
    return new BookmarkEditResponse(this.ok, value, this.bookmark);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarkEditResponseIF#getBookmark() bookmark} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bookmark
   * @return A modified copy of the {@code this} object
   */
  public final BookmarkEditResponse withBookmark(Bookmark value) {
    if (this.bookmark == value) return this;
    Bookmark newValue = Objects.requireNonNull(value, "bookmark");
    return new BookmarkEditResponse(this.ok, this.responseMetadata, newValue);
  }

  /**
   * This instance is equal to all instances of {@code BookmarkEditResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof BookmarkEditResponse
        && equalTo(0, (BookmarkEditResponse) another);
  }

  private boolean equalTo(int synthetic, BookmarkEditResponse another) {
    return ok == another.ok
        && Objects.equals(responseMetadata, another.responseMetadata)
        && bookmark.equals(another.bookmark);
  }

  /**
   * Computes a hash code from attributes: {@code ok}, {@code responseMetadata}, {@code bookmark}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(ok);
    h += (h << 5) + Objects.hashCode(responseMetadata);
    h += (h << 5) + bookmark.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BookmarkEditResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("BookmarkEditResponse{");
    builder.append("ok=").append(ok);
    if (responseMetadata != null) {
      builder.append(", ");
      builder.append("responseMetadata=").append(responseMetadata);
    }
    builder.append(", ");
    builder.append("bookmark=").append(bookmark);
    return builder.append("}").toString();
  }

  /**
   * Construct a modifiable json stub.
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "BookmarkEditResponseIF",
      generator = "Immutables"
  )
  static final class Json implements BookmarkEditResponseIF {
    boolean ok;
    boolean okIsSet;
    @Nullable Optional<ResponseMetadata> responseMetadata = Optional.empty();
    @Nullable Bookmark bookmark;
    @JsonProperty
    public void setOk(boolean ok) {
      this.ok = ok;
      this.okIsSet = true;
    }
    @JsonProperty("response_metadata")
    public void setResponseMetadata(Optional<ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata;
    }
    @JsonProperty
    public void setBookmark(Bookmark bookmark) {
      this.bookmark = bookmark;
    }
    @Override
    public boolean isOk() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ResponseMetadata> getResponseMetadata() { throw new UnsupportedOperationException(); }
    @Override
    public Bookmark getBookmark() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
  )
  static BookmarkEditResponse fromJson(Json json) {
    BookmarkEditResponse.Builder builder = BookmarkEditResponse.builder();
    if (json.okIsSet) {
      builder.setOk(json.ok);
    }
    if (json.responseMetadata != null) {
      builder.setResponseMetadata(json.responseMetadata);
    }
    if (json.bookmark != null) {
      builder.setBookmark(json.bookmark);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BookmarkEditResponseIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BookmarkEditResponse instance
   */
  public static BookmarkEditResponse copyOf(BookmarkEditResponseIF instance) {
    if (instance instanceof BookmarkEditResponse) {
      return (BookmarkEditResponse) instance;
    }
    return BookmarkEditResponse.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link BookmarkEditResponse BookmarkEditResponse}.
   * <pre>
   * BookmarkEditResponse.builder()
   *    .setOk(boolean) // required {@link BookmarkEditResponseIF#isOk() ok}
   *    .setResponseMetadata(com.hubspot.slack.client.models.response.ResponseMetadata | java.util.Optional&lt;? extends com.hubspot.slack.client.models.response.ResponseMetadata&gt;) // optional {@link BookmarkEditResponseIF#getResponseMetadata() responseMetadata}
   *    .setBookmark(com.hubspot.slack.client.models.bookmarks.Bookmark) // required {@link BookmarkEditResponseIF#getBookmark() bookmark}
   *    .build();
   * </pre>
   * @return A new BookmarkEditResponse builder
   */
  public static BookmarkEditResponse.Builder builder() {
    return new BookmarkEditResponse.Builder();
  }

  /**
   * Builds instances of type {@link BookmarkEditResponse BookmarkEditResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "BookmarkEditResponseIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_OK = 0x1L;
    private static final long INIT_BIT_BOOKMARK = 0x2L;
    private long initBits = 0x3L;

    private boolean ok;
    private @Nullable ResponseMetadata responseMetadata;
    private @Nullable Bookmark bookmark;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.models.response.SlackResponse} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SlackResponse instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.hubspot.slack.client.models.response.bookmarks.BookmarkEditResponseIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookmarkEditResponseIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof SlackResponse) {
        SlackResponse instance = (SlackResponse) object;
        if ((bits & 0x2L) == 0) {
          setOk(instance.isOk());
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          Optional<ResponseMetadata> responseMetadataOptional = instance.getResponseMetadata();
          if (responseMetadataOptional.isPresent()) {
            setResponseMetadata(responseMetadataOptional);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof BookmarkEditResponseIF) {
        BookmarkEditResponseIF instance = (BookmarkEditResponseIF) object;
        if ((bits & 0x2L) == 0) {
          setOk(instance.isOk());
          bits |= 0x2L;
        }
        setBookmark(instance.getBookmark());
        if ((bits & 0x1L) == 0) {
          Optional<ResponseMetadata> responseMetadataOptional = instance.getResponseMetadata();
          if (responseMetadataOptional.isPresent()) {
            setResponseMetadata(responseMetadataOptional);
          }
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link BookmarkEditResponseIF#isOk() ok} attribute.
     * @param ok The value for ok 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOk(boolean ok) {
      this.ok = ok;
      initBits &= ~INIT_BIT_OK;
      return this;
    }

    /**
     * Initializes the optional value {@link BookmarkEditResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata, may be {@code null}
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(@Nullable ResponseMetadata responseMetadata) {
      this.responseMetadata = responseMetadata;
      return this;
    }

    /**
     * Initializes the optional value {@link BookmarkEditResponseIF#getResponseMetadata() responseMetadata} to responseMetadata.
     * @param responseMetadata The value for responseMetadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setResponseMetadata(Optional<? extends ResponseMetadata> responseMetadata) {
      this.responseMetadata = responseMetadata.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkEditResponseIF#getBookmark() bookmark} attribute.
     * @param bookmark The value for bookmark 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBookmark(Bookmark bookmark) {
      this.bookmark = Objects.requireNonNull(bookmark, "bookmark");
      initBits &= ~INIT_BIT_BOOKMARK;
      return this;
    }

    /**
     * Builds a new {@link BookmarkEditResponse BookmarkEditResponse}.
     * @return An immutable instance of BookmarkEditResponse
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public BookmarkEditResponse build() {
      checkRequiredAttributes();
      return new BookmarkEditResponse(ok, responseMetadata, bookmark);
    }

    private boolean okIsSet() {
      return (initBits & INIT_BIT_OK) == 0;
    }

    private boolean bookmarkIsSet() {
      return (initBits & INIT_BIT_BOOKMARK) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!okIsSet()) {
        attributes.add("ok");
      }
      if (!bookmarkIsSet()) {
        attributes.add("bookmark");
      }
      return "Cannot build BookmarkEditResponse, some of required attributes are not set " + attributes;
    }
  }
}
