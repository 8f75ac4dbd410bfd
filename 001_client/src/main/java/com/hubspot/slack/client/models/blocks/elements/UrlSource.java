package com.hubspot.slack.client.models.blocks.elements;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "UrlSourceIF", generator = "Immutables")
@SuppressWarnings({"all"})
@edu.umd.cs.findbugs.annotations.SuppressFBWarnings
@javax.annotation.concurrent.Immutable
public final class UrlSource implements UrlSourceIF {
  private final transient String type;
  private final String url;
  private final String text;

  private UrlSource(String url, String text) {
    this.url = java.util.Objects.requireNonNull(url, "url");
    this.text = java.util.Objects.requireNonNull(text, "text");
    this.type = java.util.Objects.requireNonNull(UrlSourceIF.super.getType(), "type");
  }

  private UrlSource(UrlSource original, String url, String text) {
    this.url = url;
    this.text = text;
    this.type = java.util.Objects.requireNonNull(UrlSourceIF.super.getType(), "type");
  }

  @Override
  @com.fasterxml.jackson.annotation.JsonProperty
  public String getType() {
    return type;
  }

  /**
   * Source url
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(required = true)
  public String getUrl() {
    return url;
  }

  /**
   * Display text
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(required = true)
  public String getText() {
    return text;
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * <p><em>Source url</em>
   * @param value A new value for url
   * @return A modified copy of {@code this} object
   */
  public final UrlSource withUrl(String value) {
    String newValue = java.util.Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new UrlSource(this, newValue, this.text);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * <p><em>Display text</em>
   * @param value A new value for text
   * @return A modified copy of {@code this} object
   */
  public final UrlSource withText(String value) {
    String newValue = java.util.Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new UrlSource(this, this.url, newValue);
  }

  /**
   * This instance is equal to all instances of {@code UrlSource} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof UrlSource
        && equalsByValue((UrlSource) another);
  }

  private boolean equalsByValue(UrlSource another) {
    return type.equals(another.type)
        && url.equals(another.url)
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code url}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + url.hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UrlSource} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UrlSource{"
        + "type=" + type
        + ", url=" + url
        + ", text=" + text
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NONE)
  @Generated(from = "UrlSourceIF", generator = "Immutables")
  static final class Json implements UrlSourceIF {
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Nullable String _url;
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Nullable String _text;
    /**
     * Source url
     */
    @com.fasterxml.jackson.annotation.JsonProperty(required = true)
    public void setUrl(String url) {
      this._url = url;
    }
    /**
     * Display text
     */
    @com.fasterxml.jackson.annotation.JsonProperty(required = true)
    public void setText(String text) {
      this._text = text;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getUrl() { throw new UnsupportedOperationException(); }
    @Override
    public String getText() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonCreator(mode = com.fasterxml.jackson.annotation.JsonCreator.Mode.DELEGATING)
  static UrlSource fromJson(Json json) {
    UrlSource.Builder builder = UrlSource.builder();
    if (json._url != null) {
      builder.setUrl(json._url);
    }
    if (json._text != null) {
      builder.setText(json._text);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code UrlSource} instance.
   * @param url Source url
   * @param text Display text
   * @return An immutable UrlSource instance
   */
  public static UrlSource of(String url, String text) {
    return new UrlSource(url, text);
  }

  /**
   * Creates an immutable copy of a {@link UrlSourceIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UrlSource instance
   */
  public static UrlSource copyOf(UrlSourceIF instance) {
    if (instance instanceof UrlSource) {
      return (UrlSource) instance;
    }
    return UrlSource.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link UrlSource UrlSource}.
   * <pre>
   * UrlSource.builder()
   *    .setUrl(String) // required {@link UrlSourceIF#getUrl() url}
   *    .setText(String) // required {@link UrlSourceIF#getText() text}
   *    .build();
   * </pre>
   * @return A new UrlSource builder
   */
  public static UrlSource.Builder builder() {
    return new UrlSource.Builder();
  }

  /**
   * Builds instances of type {@link UrlSource UrlSource}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UrlSourceIF", generator = "Immutables")
  @javax.annotation.concurrent.NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_TEXT = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String url;
    private @Nullable String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UrlSourceIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UrlSourceIF instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      setUrl(instance.getUrl());
      setText(instance.getText());
      return this;
    }

    /**
     * Initializes the value for the {@link UrlSourceIF#getUrl() url} attribute.
     * <p><em>Source url</em>
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setUrl(String url) {
      this.url = java.util.Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link UrlSourceIF#getText() text} attribute.
     * <p><em>Display text</em>
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setText(String text) {
      this.text = java.util.Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link UrlSource UrlSource}.
     * @return An immutable instance of UrlSource
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public UrlSource build() {
      checkRequiredAttributes();
      return new UrlSource(null, url, text);
    }

    private boolean urlIsSet() {
      return (initBits & INIT_BIT_URL) == 0;
    }

    private boolean textIsSet() {
      return (initBits & INIT_BIT_TEXT) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new com.hubspot.immutables.validation.InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!urlIsSet()) attributes.add("url");
      if (!textIsSet()) attributes.add("text");
      return "Cannot build UrlSource, some of required attributes are not set " + attributes;
    }
  }
}
