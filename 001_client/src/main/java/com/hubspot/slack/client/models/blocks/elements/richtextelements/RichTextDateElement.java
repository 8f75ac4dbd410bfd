package com.hubspot.slack.client.models.blocks.elements.richtextelements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.hubspot.immutables.validation.InvalidImmutableStateException;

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

@ParametersAreNonnullByDefault
@Generated(from = "RichTextDateElementIF", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class RichTextDateElement implements RichTextDateElementIF {
  private final transient String type;
  private final long timestamp;
  private final String format;
  private final @Nullable String url;
  private final @Nullable String fallback;
  private final @Nullable StyleIF style;

  private RichTextDateElement(
      long timestamp,
      String format,
      @Nullable String url,
      @Nullable String fallback,
      @Nullable StyleIF style) {
    this.timestamp = timestamp;
    this.format = format;
    this.url = url;
    this.fallback = fallback;
    this.style = style;
    this.type = Objects.requireNonNull(RichTextDateElementIF.super.getType(), "type");
  }

  /**
   * @return The computed-at-construction value of {@code type}.
   */
  @JsonProperty
  @Override
  public String getType() {
    return type;
  }

  @JsonProperty(required = true)
  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @JsonProperty(required = true)
  @Override
  public String getFormat() {
    return format;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getUrl() {
    return Optional.ofNullable(url);
  }

  /**
   * @return The value of the {@code fallback} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getFallback() {
    return Optional.ofNullable(fallback);
  }

  /**
   * @return The value of the {@code style} attribute
   */
  @JsonProperty
  @Override
  public Optional<StyleIF> getStyle() {
    return Optional.ofNullable(style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RichTextDateElementIF#getTimestamp() timestamp} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timestamp
   * @return A modified copy of the {@code this} object
   */
  public final RichTextDateElement withTimestamp(long value) {
    if (this.timestamp == value) return this;
    return new RichTextDateElement(value, this.format, this.url, this.fallback, this.style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RichTextDateElementIF#getFormat() format} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for format
   * @return A modified copy of the {@code this} object
   */
  public final RichTextDateElement withFormat(String value) {
    String newValue = Objects.requireNonNull(value, "format");
    if (this.format.equals(newValue)) return this;
    return new RichTextDateElement(this.timestamp, newValue, this.url, this.fallback, this.style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RichTextDateElementIF#getUrl() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for {@link RichTextDateElementIF#getUrl() url}
   * @return A modified copy of {@code this} object
   */
  public final RichTextDateElement withUrl(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.url, newValue)) return this;
    return new RichTextDateElement(this.timestamp, this.format, newValue, this.fallback, this.style);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RichTextDateElementIF#getUrl() url} attribute.
   * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for url
   * @return A modified copy of {@code this} object
   */
  public final RichTextDateElement withUrl(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.url, value)) return this;
    return new RichTextDateElement(this.timestamp, this.format, value, this.fallback, this.style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RichTextDateElementIF#getFallback() fallback} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for {@link RichTextDateElementIF#getFallback() fallback}
   * @return A modified copy of {@code this} object
   */
  public final RichTextDateElement withFallback(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.fallback, newValue)) return this;
    return new RichTextDateElement(this.timestamp, this.format, this.url, newValue, this.style);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RichTextDateElementIF#getFallback() fallback} attribute.
   * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for fallback
   * @return A modified copy of {@code this} object
   */
  public final RichTextDateElement withFallback(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.fallback, value)) return this;
    return new RichTextDateElement(this.timestamp, this.format, this.url, value, this.style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RichTextDateElementIF#getStyle() style} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for {@link RichTextDateElementIF#getStyle() style}
   * @return A modified copy of {@code this} object
   */
  public final RichTextDateElement withStyle(@Nullable StyleIF value) {
    @Nullable StyleIF newValue = value;
    if (this.style == newValue) return this;
    return new RichTextDateElement(this.timestamp, this.format, this.url, this.fallback, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RichTextDateElementIF#getStyle() style} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for style
   * @return A modified copy of {@code this} object
   */
  public final RichTextDateElement withStyle(Optional<? extends StyleIF> optional) {
    @Nullable StyleIF value = optional.orElse(null);
    if (this.style == value) return this;
    return new RichTextDateElement(this.timestamp, this.format, this.url, this.fallback, value);
  }

  /**
   * This instance is equal to all instances of {@code RichTextDateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof RichTextDateElement
        && equalsByValue((RichTextDateElement) another);
  }

  private boolean equalsByValue(RichTextDateElement another) {
    return type.equals(another.type)
        && timestamp == another.timestamp
        && format.equals(another.format)
        && Objects.equals(url, another.url)
        && Objects.equals(fallback, another.fallback)
        && Objects.equals(style, another.style);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code timestamp}, {@code format}, {@code url}, {@code fallback}, {@code style}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Long.hashCode(timestamp);
    h += (h << 5) + format.hashCode();
    h += (h << 5) + Objects.hashCode(url);
    h += (h << 5) + Objects.hashCode(fallback);
    h += (h << 5) + Objects.hashCode(style);
    return h;
  }

  /**
   * Prints the immutable value {@code RichTextDateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("RichTextDateElement{");
    builder.append("type=").append(type);
    builder.append(", ");
    builder.append("timestamp=").append(timestamp);
    builder.append(", ");
    builder.append("format=").append(format);
    if (url != null) {
      builder.append(", ");
      builder.append("url=").append(url);
    }
    if (fallback != null) {
      builder.append(", ");
      builder.append("fallback=").append(fallback);
    }
    if (style != null) {
      builder.append(", ");
      builder.append("style=").append(style);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "RichTextDateElementIF", generator = "Immutables")
  static final class Json implements RichTextDateElementIF {
    @JsonIgnore long _timestamp;
    @JsonIgnore boolean timestampIsSet;
    @JsonIgnore @Nullable String _format;
    @JsonIgnore @Nullable Optional<String> _url = Optional.empty();
    @JsonIgnore @Nullable Optional<String> _fallback = Optional.empty();
    @JsonIgnore @Nullable Optional<StyleIF> _style = Optional.empty();

    @JsonProperty(required = true)
    public void setTimestamp(long timestamp) {
      this._timestamp = timestamp;
      this.timestampIsSet = true;
    }

    @JsonProperty(required = true)
    public void setFormat(String format) {
      this._format = format;
    }

    @JsonProperty
    public void setUrl(Optional<String> url) {
      this._url = url;
    }

    @JsonProperty
    public void setFallback(Optional<String> fallback) {
      this._fallback = fallback;
    }

    @JsonProperty
    public void setStyle(Optional<StyleIF> style) {
      this._style = style;
    }

    @JsonIgnore
    @Override
    public String getType() {
      throw new UnsupportedOperationException();
    }

    @Override
    public long getTimestamp() { throw new UnsupportedOperationException(); }

    @Override
    public String getFormat() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> getUrl() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> getFallback() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<StyleIF> getStyle() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static RichTextDateElement fromJson(Json json) {
    RichTextDateElement.Builder builder = RichTextDateElement.builder();
    if (json.timestampIsSet) {
      builder.setTimestamp(json._timestamp);
    }
    if (json._format != null) {
      builder.setFormat(json._format);
    }
    if (json._url != null) {
      builder.setUrl(json._url);
    }
    if (json._fallback != null) {
      builder.setFallback(json._fallback);
    }
    if (json._style != null) {
      builder.setStyle(json._style);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RichTextDateElementIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RichTextDateElement instance
   */
  public static RichTextDateElement copyOf(RichTextDateElementIF instance) {
    if (instance instanceof RichTextDateElement) {
      return (RichTextDateElement) instance;
    }
    return RichTextDateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link RichTextDateElement RichTextDateElement}.
   * <pre>
   * RichTextDateElement.builder()
   *    .setTimestamp(long) // required {@link RichTextDateElementIF#getTimestamp() timestamp}
   *    .setFormat(String) // required {@link RichTextDateElementIF#getFormat() format}
   *    .setUrl(String) // optional {@link RichTextDateElementIF#getUrl() url}
   *    .setFallback(String) // optional {@link RichTextDateElementIF#getFallback() fallback}
   *    .setStyle(StyleIF) // optional {@link RichTextDateElementIF#getStyle() style}
   *    .build();
   * </pre>
   * @return A new RichTextDateElement builder
   */
  public static RichTextDateElement.Builder builder() {
    return new RichTextDateElement.Builder();
  }

  /**
   * Builds instances of type {@link RichTextDateElement RichTextDateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RichTextDateElementIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TIMESTAMP = 0x1L;
    private static final long INIT_BIT_FORMAT = 0x2L;
    private long initBits = 0x3L;

    private long timestamp;
    private @Nullable String format;
    private @Nullable String url;
    private @Nullable String fallback;
    private @Nullable StyleIF style;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided
     * {@code RichTextDateElementIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RichTextDateElementIF instance) {
      Objects.requireNonNull(instance, "instance");
      setTimestamp(instance.getTimestamp());
      setFormat(instance.getFormat());
      Optional<String> urlOptional = instance.getUrl();
      if (urlOptional.isPresent()) {
        setUrl(urlOptional);
      }
      Optional<String> fallbackOptional = instance.getFallback();
      if (fallbackOptional.isPresent()) {
        setFallback(fallbackOptional);
      }
      Optional<StyleIF> styleOptional = instance.getStyle();
      if (styleOptional.isPresent()) {
        setStyle(styleOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextDateElementIF#getTimestamp() timestamp} attribute.
     * @param timestamp The value for timestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTimestamp(long timestamp) {
      this.timestamp = timestamp;
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextDateElementIF#getFormat() format} attribute.
     * @param format The value for format 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setFormat(String format) {
      this.format = Objects.requireNonNull(format, "format");
      initBits &= ~INIT_BIT_FORMAT;
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextDateElementIF#getUrl() url} attribute.
     * @param url The value for url (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setUrl(@Nullable String url) {
      this.url = url;
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextDateElementIF#getUrl() url} attribute.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setUrl(Optional<String> url) {
      this.url = url.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextDateElementIF#getFallback() fallback} attribute.
     * @param fallback The value for fallback (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setFallback(@Nullable String fallback) {
      this.fallback = fallback;
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextDateElementIF#getFallback() fallback} attribute.
     * @param fallback The value for fallback
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setFallback(Optional<String> fallback) {
      this.fallback = fallback.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextDateElementIF#getStyle() style} attribute.
     * @param style The value for style (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStyle(@Nullable StyleIF style) {
      this.style = style;
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextDateElementIF#getStyle() style} attribute.
     * @param style The value for style
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStyle(Optional<? extends StyleIF> style) {
      this.style = style.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link RichTextDateElement RichTextDateElement}.
     * @return An immutable instance of RichTextDateElement
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public RichTextDateElement build() {
      checkRequiredAttributes();
      return new RichTextDateElement(timestamp, format, url, fallback, style);
    }

    private boolean timestampIsSet() {
      return (initBits & INIT_BIT_TIMESTAMP) == 0;
    }

    private boolean formatIsSet() {
      return (initBits & INIT_BIT_FORMAT) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!timestampIsSet()) attributes.add("timestamp");
      if (!formatIsSet()) attributes.add("format");
      return "Cannot build RichTextDateElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Immutable implementation of {@link RichTextDateElementIF.StyleIF}.
   * <p>
   * Use the builder to create immutable instances:
   * {@code RichTextDateElement.Style.builder()}.
   */
  @Generated(from = "RichTextDateElementIF.StyleIF", generator = "Immutables")
  @Immutable
  public static final class Style implements StyleIF {
    private final @Nullable Boolean bold;
    private final @Nullable Boolean italic;
    private final @Nullable Boolean strike;
    private final @Nullable Boolean highlight;
    private final @Nullable Boolean clientHighlight;
    private final @Nullable Boolean underline;

    private Style(
        @Nullable Boolean bold,
        @Nullable Boolean italic,
        @Nullable Boolean strike,
        @Nullable Boolean highlight,
        @Nullable Boolean clientHighlight,
        @Nullable Boolean underline) {
      this.bold = bold;
      this.italic = italic;
      this.strike = strike;
      this.highlight = highlight;
      this.clientHighlight = clientHighlight;
      this.underline = underline;
    }

    /**
     * @return The value of the {@code bold} attribute
     */
    @JsonProperty
    @Override
    public Optional<Boolean> getBold() {
      return Optional.ofNullable(bold);
    }

    /**
     * @return The value of the {@code italic} attribute
     */
    @JsonProperty
    @Override
    public Optional<Boolean> getItalic() {
      return Optional.ofNullable(italic);
    }

    /**
     * @return The value of the {@code strike} attribute
     */
    @JsonProperty
    @Override
    public Optional<Boolean> getStrike() {
      return Optional.ofNullable(strike);
    }

    /**
     * @return The value of the {@code highlight} attribute
     */
    @JsonProperty
    @Override
    public Optional<Boolean> getHighlight() {
      return Optional.ofNullable(highlight);
    }

    /**
     * @return The value of the {@code clientHighlight} attribute
     */
    @JsonProperty
    @Override
    public Optional<Boolean> getClientHighlight() {
      return Optional.ofNullable(clientHighlight);
    }

    /**
     * @return The value of the {@code underline} attribute
     */
    @JsonProperty
    @Override
    public Optional<Boolean> getUnderline() {
      return Optional.ofNullable(underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StyleIF#getBold() bold} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for {@link StyleIF#getBold() bold}
     * @return A modified copy of {@code this} object
     */
    public final Style withBold(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.bold, newValue)) return this;
      return new Style(newValue, this.italic, this.strike, this.highlight, this.clientHighlight, this.underline);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link StyleIF#getBold() bold} attribute.
     * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for bold
     * @return A modified copy of {@code this} object
     */
    public final Style withBold(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.bold, value)) return this;
      return new Style(value, this.italic, this.strike, this.highlight, this.clientHighlight, this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StyleIF#getItalic() italic} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for {@link StyleIF#getItalic() italic}
     * @return A modified copy of {@code this} object
     */
    public final Style withItalic(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.italic, newValue)) return this;
      return new Style(this.bold, newValue, this.strike, this.highlight, this.clientHighlight, this.underline);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link StyleIF#getItalic() italic} attribute.
     * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for italic
     * @return A modified copy of {@code this} object
     */
    public final Style withItalic(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.italic, value)) return this;
      return new Style(this.bold, value, this.strike, this.highlight, this.clientHighlight, this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StyleIF#getStrike() strike} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for {@link StyleIF#getStrike() strike}
     * @return A modified copy of {@code this} object
     */
    public final Style withStrike(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.strike, newValue)) return this;
      return new Style(this.bold, this.italic, newValue, this.highlight, this.clientHighlight, this.underline);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link StyleIF#getStrike() strike} attribute.
     * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for strike
     * @return A modified copy of {@code this} object
     */
    public final Style withStrike(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.strike, value)) return this;
      return new Style(this.bold, this.italic, value, this.highlight, this.clientHighlight, this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StyleIF#getHighlight() highlight} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for {@link StyleIF#getHighlight() highlight}
     * @return A modified copy of {@code this} object
     */
    public final Style withHighlight(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.highlight, newValue)) return this;
      return new Style(this.bold, this.italic, this.strike, newValue, this.clientHighlight, this.underline);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link StyleIF#getHighlight() highlight} attribute.
     * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for highlight
     * @return A modified copy of {@code this} object
     */
    public final Style withHighlight(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.highlight, value)) return this;
      return new Style(this.bold, this.italic, this.strike, value, this.clientHighlight, this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StyleIF#getClientHighlight() clientHighlight} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for {@link StyleIF#getClientHighlight() clientHighlight}
     * @return A modified copy of {@code this} object
     */
    public final Style withClientHighlight(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.clientHighlight, newValue)) return this;
      return new Style(this.bold, this.italic, this.strike, this.highlight, newValue, this.underline);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link StyleIF#getClientHighlight() clientHighlight} attribute.
     * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for clientHighlight
     * @return A modified copy of {@code this} object
     */
    public final Style withClientHighlight(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.clientHighlight, value)) return this;
      return new Style(this.bold, this.italic, this.strike, this.highlight, value, this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StyleIF#getUnderline() underline} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for {@link StyleIF#getUnderline() underline}
     * @return A modified copy of {@code this} object
     */
    public final Style withUnderline(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.underline, newValue)) return this;
      return new Style(this.bold, this.italic, this.strike, this.highlight, this.clientHighlight, newValue);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link StyleIF#getUnderline() underline} attribute.
     * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for underline
     * @return A modified copy of {@code this} object
     */
    public final Style withUnderline(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.underline, value)) return this;
      return new Style(this.bold, this.italic, this.strike, this.highlight, this.clientHighlight, value);
    }

    /**
     * This instance is equal to all instances of {@code Style} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
      if (this == another) return true;
      return another instanceof Style
          && equalsByValue((Style) another);
    }

    private boolean equalsByValue(Style another) {
      return Objects.equals(bold, another.bold)
          && Objects.equals(italic, another.italic)
          && Objects.equals(strike, another.strike)
          && Objects.equals(highlight, another.highlight)
          && Objects.equals(clientHighlight, another.clientHighlight)
          && Objects.equals(underline, another.underline);
    }

    /**
     * Computes a hash code from attributes: {@code bold}, {@code italic}, {@code strike}, {@code highlight}, {@code clientHighlight}, {@code underline}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(bold);
      h += (h << 5) + Objects.hashCode(italic);
      h += (h << 5) + Objects.hashCode(strike);
      h += (h << 5) + Objects.hashCode(highlight);
      h += (h << 5) + Objects.hashCode(clientHighlight);
      h += (h << 5) + Objects.hashCode(underline);
      return h;
    }

    /**
     * Prints the immutable value {@code Style} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("Style{");
      if (bold != null) {
        builder.append("bold=").append(bold);
      }
      if (italic != null) {
        if (builder.length() > 6) builder.append(", ");
        builder.append("italic=").append(italic);
      }
      if (strike != null) {
        if (builder.length() > 6) builder.append(", ");
        builder.append("strike=").append(strike);
      }
      if (highlight != null) {
        if (builder.length() > 6) builder.append(", ");
        builder.append("highlight=").append(highlight);
      }
      if (clientHighlight != null) {
        if (builder.length() > 6) builder.append(", ");
        builder.append("clientHighlight=").append(clientHighlight);
      }
      if (underline != null) {
        if (builder.length() > 6) builder.append(", ");
        builder.append("underline=").append(underline);
      }
      return builder.append("}").toString();
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @Generated(from = "RichTextDateElementIF.StyleIF", generator = "Immutables")
    static final class Json implements StyleIF {
      @JsonIgnore @Nullable Optional<Boolean> _bold = Optional.empty();
      @JsonIgnore @Nullable Optional<Boolean> _italic = Optional.empty();
      @JsonIgnore @Nullable Optional<Boolean> _strike = Optional.empty();
      @JsonIgnore @Nullable Optional<Boolean> _highlight = Optional.empty();
      @JsonIgnore @Nullable Optional<Boolean> _clientHighlight = Optional.empty();
      @JsonIgnore @Nullable Optional<Boolean> _underline = Optional.empty();

      @JsonProperty
      public void setBold(Optional<Boolean> bold) {
        this._bold = bold;
      }

      @JsonProperty
      public void setItalic(Optional<Boolean> italic) {
        this._italic = italic;
      }

      @JsonProperty
      public void setStrike(Optional<Boolean> strike) {
        this._strike = strike;
      }

      @JsonProperty
      public void setHighlight(Optional<Boolean> highlight) {
        this._highlight = highlight;
      }

      @JsonProperty
      public void setClientHighlight(Optional<Boolean> clientHighlight) {
        this._clientHighlight = clientHighlight;
      }

      @JsonProperty
      public void setUnderline(Optional<Boolean> underline) {
        this._underline = underline;
      }

      @Override
      public Optional<Boolean> getBold() { throw new UnsupportedOperationException(); }

      @Override
      public Optional<Boolean> getItalic() { throw new UnsupportedOperationException(); }

      @Override
      public Optional<Boolean> getStrike() { throw new UnsupportedOperationException(); }

      @Override
      public Optional<Boolean> getHighlight() { throw new UnsupportedOperationException(); }

      @Override
      public Optional<Boolean> getClientHighlight() { throw new UnsupportedOperationException(); }

      @Override
      public Optional<Boolean> getUnderline() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static Style fromJson(Json json) {
      Style.Builder builder = Style.builder();
      if (json._bold != null) {
        builder.setBold(json._bold);
      }
      if (json._italic != null) {
        builder.setItalic(json._italic);
      }
      if (json._strike != null) {
        builder.setStrike(json._strike);
      }
      if (json._highlight != null) {
        builder.setHighlight(json._highlight);
      }
      if (json._clientHighlight != null) {
        builder.setClientHighlight(json._clientHighlight);
      }
      if (json._underline != null) {
        builder.setUnderline(json._underline);
      }
      return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link StyleIF} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable Style instance
     */
    public static Style copyOf(StyleIF instance) {
      if (instance instanceof Style) {
        return (Style) instance;
      }
      return Style.builder()
          .from(instance)
          .build();
    }

    /**
     * Creates a builder for {@link Style Style}.
     * <pre>
     * Style.builder()
     *    .setBold(Boolean) // optional {@link StyleIF#getBold() bold}
     *    .setItalic(Boolean) // optional {@link StyleIF#getItalic() italic}
     *    .setStrike(Boolean) // optional {@link StyleIF#getStrike() strike}
     *    .setHighlight(Boolean) // optional {@link StyleIF#getHighlight() highlight}
     *    .setClientHighlight(Boolean) // optional {@link StyleIF#getClientHighlight() clientHighlight}
     *    .setUnderline(Boolean) // optional {@link StyleIF#getUnderline() underline}
     *    .build();
     * </pre>
     * @return A new Style builder
     */
    public static Style.Builder builder() {
      return new Style.Builder();
    }

    /**
     * Builds instances of type {@link Style Style}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "RichTextDateElementIF.StyleIF", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
      private @Nullable Boolean bold;
      private @Nullable Boolean italic;
      private @Nullable Boolean strike;
      private @Nullable Boolean highlight;
      private @Nullable Boolean clientHighlight;
      private @Nullable Boolean underline;

      private Builder() {
      }

      /**
       * Fill a builder with attribute values from the provided
       * {@code StyleIF} instance.
       * Regular attribute values will be replaced with those from the given instance.
       * Absent optional values will not replace present values.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder from(StyleIF instance) {
        Objects.requireNonNull(instance, "instance");
        Optional<Boolean> boldOptional = instance.getBold();
        if (boldOptional.isPresent()) {
          setBold(boldOptional);
        }
        Optional<Boolean> italicOptional = instance.getItalic();
        if (italicOptional.isPresent()) {
          setItalic(italicOptional);
        }
        Optional<Boolean> strikeOptional = instance.getStrike();
        if (strikeOptional.isPresent()) {
          setStrike(strikeOptional);
        }
        Optional<Boolean> highlightOptional = instance.getHighlight();
        if (highlightOptional.isPresent()) {
          setHighlight(highlightOptional);
        }
        Optional<Boolean> clientHighlightOptional = instance.getClientHighlight();
        if (clientHighlightOptional.isPresent()) {
          setClientHighlight(clientHighlightOptional);
        }
        Optional<Boolean> underlineOptional = instance.getUnderline();
        if (underlineOptional.isPresent()) {
          setUnderline(underlineOptional);
        }
        return this;
      }

      /**
       * Initializes the value for the {@link StyleIF#getBold() bold} attribute.
       * @param bold The value for bold (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setBold(@Nullable Boolean bold) {
        this.bold = bold;
        return this;
      }

      /**
       * Initializes the value for the {@link StyleIF#getBold() bold} attribute.
       * @param bold The value for bold
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setBold(Optional<Boolean> bold) {
        this.bold = bold.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link StyleIF#getItalic() italic} attribute.
       * @param italic The value for italic (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setItalic(@Nullable Boolean italic) {
        this.italic = italic;
        return this;
      }

      /**
       * Initializes the value for the {@link StyleIF#getItalic() italic} attribute.
       * @param italic The value for italic
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setItalic(Optional<Boolean> italic) {
        this.italic = italic.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link StyleIF#getStrike() strike} attribute.
       * @param strike The value for strike (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setStrike(@Nullable Boolean strike) {
        this.strike = strike;
        return this;
      }

      /**
       * Initializes the value for the {@link StyleIF#getStrike() strike} attribute.
       * @param strike The value for strike
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setStrike(Optional<Boolean> strike) {
        this.strike = strike.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link StyleIF#getHighlight() highlight} attribute.
       * @param highlight The value for highlight (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setHighlight(@Nullable Boolean highlight) {
        this.highlight = highlight;
        return this;
      }

      /**
       * Initializes the value for the {@link StyleIF#getHighlight() highlight} attribute.
       * @param highlight The value for highlight
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setHighlight(Optional<Boolean> highlight) {
        this.highlight = highlight.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link StyleIF#getClientHighlight() clientHighlight} attribute.
       * @param clientHighlight The value for clientHighlight (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setClientHighlight(@Nullable Boolean clientHighlight) {
        this.clientHighlight = clientHighlight;
        return this;
      }

      /**
       * Initializes the value for the {@link StyleIF#getClientHighlight() clientHighlight} attribute.
       * @param clientHighlight The value for clientHighlight
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setClientHighlight(Optional<Boolean> clientHighlight) {
        this.clientHighlight = clientHighlight.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link StyleIF#getUnderline() underline} attribute.
       * @param underline The value for underline (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setUnderline(@Nullable Boolean underline) {
        this.underline = underline;
        return this;
      }

      /**
       * Initializes the value for the {@link StyleIF#getUnderline() underline} attribute.
       * @param underline The value for underline
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setUnderline(Optional<Boolean> underline) {
        this.underline = underline.orElse(null);
        return this;
      }

      /**
       * Builds a new {@link Style Style}.
       * @return An immutable instance of Style
       */
      public Style build() {
        return new Style(bold, italic, strike, highlight, clientHighlight, underline);
      }
    }
  }
}
