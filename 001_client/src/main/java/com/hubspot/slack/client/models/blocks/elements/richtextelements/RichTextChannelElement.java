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

@Generated(from = "RichTextChannelElementIF", generator = "Immutables")
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class RichTextChannelElement
    implements RichTextChannelElementIF {
  private final transient String type;
  private final String channelId;
  private final @Nullable RichTextChannelElementIF.StyleIF style;

  private RichTextChannelElement(
      String channelId,
      @Nullable RichTextChannelElementIF.StyleIF style) {
    this.channelId = channelId;
    this.style = style;
    this.type = Objects.requireNonNull(RichTextChannelElementIF.super.getType(), "type");
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @JsonProperty
  @Override
  public String getType() {
    return type;
  }

  /**
   * @return The value of the {@code channelId} attribute
   */
  @JsonProperty(value = "channel_id")
  @Override
  public String getChannelId() {
    return channelId;
  }

  /**
   * @return The value of the {@code style} attribute
   */
  @JsonProperty
  @Override
  public Optional<RichTextChannelElementIF.StyleIF> getStyle() {
    return Optional.ofNullable(style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RichTextChannelElementIF#getChannelId() channelId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channelId
   * @return A modified copy of the {@code this} object
   */
  public final RichTextChannelElement withChannelId(String value) {
    String newValue = Objects.requireNonNull(value, "channelId");
    if (this.channelId.equals(newValue)) return this;
    return new RichTextChannelElement(newValue, this.style);
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the optional {@link RichTextChannelElementIF#getStyle() style} attribute.
   * @param value The value for style (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final RichTextChannelElement withStyle(@Nullable RichTextChannelElementIF.StyleIF value) {
    @Nullable RichTextChannelElementIF.StyleIF newValue = value;
    if (this.style == newValue) return this;
    return new RichTextChannelElement(this.channelId, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RichTextChannelElementIF#getStyle() style} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for style
   * @return A modified copy of {@code this} object
   */
  public final RichTextChannelElement withStyle(Optional<? extends RichTextChannelElementIF.StyleIF> optional) {
    @Nullable RichTextChannelElementIF.StyleIF value = optional.orElse(null);
    if (this.style == value) return this;
    return new RichTextChannelElement(this.channelId, value);
  }

  /**
   * This instance is equal to all instances of {@code RichTextChannelElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof RichTextChannelElement
        && equalsByValue((RichTextChannelElement) another);
  }

  private boolean equalsByValue(RichTextChannelElement another) {
    return type.equals(another.type)
        && channelId.equals(another.channelId)
        && Objects.equals(style, another.style);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code channelId}, {@code style}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + channelId.hashCode();
    h += (h << 5) + Objects.hashCode(style);
    return h;
  }

  /**
   * Prints the immutable value {@code RichTextChannelElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("RichTextChannelElement{");
    builder.append("type=").append(type);
    builder.append(", ");
    builder.append("channelId=").append(channelId);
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
  @Generated(from = "RichTextChannelElementIF", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  static final class Json
      implements RichTextChannelElementIF {
    @JsonIgnore
    @Nullable String _channelId;
    @JsonIgnore
    @Nullable Optional<RichTextChannelElementIF.StyleIF> _style = Optional.empty();
    @JsonProperty(value = "channel_id")
    public void setChannelId(String channelId) {
      _channelId = channelId;
    }
    @JsonProperty
    public void setStyle(Optional<RichTextChannelElementIF.StyleIF> style) {
      _style = style;
    }
    @Override
    @JsonIgnore
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getChannelId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<RichTextChannelElementIF.StyleIF> getStyle() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static RichTextChannelElement fromJson(Json json) {
    RichTextChannelElement.Builder builder = RichTextChannelElement.builder();
    if (json._channelId != null) {
      builder.setChannelId(json._channelId);
    }
    if (json._style != null) {
      builder.setStyle(json._style);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RichTextChannelElementIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RichTextChannelElement instance
   */
  public static RichTextChannelElement copyOf(RichTextChannelElementIF instance) {
    if (instance instanceof RichTextChannelElement) {
      return (RichTextChannelElement) instance;
    }
    return RichTextChannelElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link RichTextChannelElement RichTextChannelElement}.
   * @return A new RichTextChannelElement builder
   */
  public static RichTextChannelElement.Builder builder() {
    return new RichTextChannelElement.Builder();
  }

  /**
   * Builds instances of type {@link RichTextChannelElement RichTextChannelElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RichTextChannelElementIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String channelId;
    private @Nullable RichTextChannelElementIF.StyleIF style;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RichTextChannelElementIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RichTextChannelElementIF instance) {
      Objects.requireNonNull(instance, "instance");
      setChannelId(instance.getChannelId());
      Optional<RichTextChannelElementIF.StyleIF> styleOptional = instance.getStyle();
      if (styleOptional.isPresent()) {
        setStyle(styleOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextChannelElementIF#getChannelId() channelId} attribute.
     * @param channelId The value for channelId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setChannelId(String channelId) {
      this.channelId = Objects.requireNonNull(channelId, "channelId");
      initBits &= ~INIT_BIT_CHANNEL_ID;
      return this;
    }

    /**
     * Initializes the nullable value {@link RichTextChannelElementIF#getStyle() style} to style.
     * @param style The value for style (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStyle(@Nullable RichTextChannelElementIF.StyleIF style) {
      this.style = style;
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextChannelElementIF#getStyle() style} to style.
     * @param style The value for style
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStyle(Optional<? extends RichTextChannelElementIF.StyleIF> style) {
      this.style = style.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link RichTextChannelElement RichTextChannelElement}.
     * @return An immutable instance of RichTextChannelElement
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public RichTextChannelElement build() {
      checkRequiredAttributes();
      return new RichTextChannelElement(channelId, style);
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
      return "Cannot build RichTextChannelElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Immutable implementation of {@link RichTextChannelElementIF.StyleIF}.
   * <p>
   * Use the builder to create immutable instances:
   * {@code RichTextChannelElement.Style.builder()}.
   */
  @Generated(from = "RichTextChannelElementIF.StyleIF", generator = "Immutables")
  @Immutable
  public static final class Style implements RichTextChannelElementIF.StyleIF {
    private final @Nullable Boolean bold;
    private final @Nullable Boolean italic;
    private final @Nullable Boolean strike;
    private final @Nullable Boolean highlight;
    private final @Nullable Boolean clientHighlight;
    private final @Nullable Boolean underline;
    private final @Nullable Boolean unlink;

    private Style(
        @Nullable Boolean bold,
        @Nullable Boolean italic,
        @Nullable Boolean strike,
        @Nullable Boolean highlight,
        @Nullable Boolean clientHighlight,
        @Nullable Boolean underline,
        @Nullable Boolean unlink) {
      this.bold = bold;
      this.italic = italic;
      this.strike = strike;
      this.highlight = highlight;
      this.clientHighlight = clientHighlight;
      this.underline = underline;
      this.unlink = unlink;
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
     * @return The value of the {@code unlink} attribute
     */
    @JsonProperty
    @Override
    public Optional<Boolean> getUnlink() {
      return Optional.ofNullable(unlink);
    }

    /**
     * Copy the current immutable object by setting a <em>nullable</em> value for the {@link RichTextChannelElementIF.StyleIF#getBold() bold} attribute.
     * An equality check is used to prevent copying if the value is the same.
     * @param value The value for bold (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withBold(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.bold, newValue)) return this;
      return new Style(
          newValue,
          this.italic,
          this.strike,
          this.highlight,
          this.clientHighlight,
          this.underline,
          this.unlink);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link RichTextChannelElementIF.StyleIF#getBold() bold} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for bold
     * @return A modified copy of {@code this} object
     */
    public final Style withBold(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.bold, value)) return this;
      return new Style(
          value,
          this.italic,
          this.strike,
          this.highlight,
          this.clientHighlight,
          this.underline,
          this.unlink);
    }

    /**
     * Copy the current immutable object by setting a <em>nullable</em> value for the {@link RichTextChannelElementIF.StyleIF#getItalic() italic} attribute.
     * An equality check is used to prevent copying if the value is the same.
     * @param value The value for italic (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withItalic(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.italic, newValue)) return this;
      return new Style(
          this.bold,
          newValue,
          this.strike,
          this.highlight,
          this.clientHighlight,
          this.underline,
          this.unlink);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link RichTextChannelElementIF.StyleIF#getItalic() italic} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for italic
     * @return A modified copy of {@code this} object
     */
    public final Style withItalic(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.italic, value)) return this;
      return new Style(
          this.bold,
          value,
          this.strike,
          this.highlight,
          this.clientHighlight,
          this.underline,
          this.unlink);
    }

    /**
     * Copy the current immutable object by setting a <em>nullable</em> value for the {@link RichTextChannelElementIF.StyleIF#getStrike() strike} attribute.
     * An equality check is used to prevent copying if the value is the same.
     * @param value The value for strike (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withStrike(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.strike, newValue)) return this;
      return new Style(
          this.bold,
          this.italic,
          newValue,
          this.highlight,
          this.clientHighlight,
          this.underline,
          this.unlink);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link RichTextChannelElementIF.StyleIF#getStrike() strike} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for strike
     * @return A modified copy of {@code this} object
     */
    public final Style withStrike(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.strike, value)) return this;
      return new Style(
          this.bold,
          this.italic,
          value,
          this.highlight,
          this.clientHighlight,
          this.underline,
          this.unlink);
    }

    /**
     * Copy the current immutable object by setting a <em>nullable</em> value for the {@link RichTextChannelElementIF.StyleIF#getHighlight() highlight} attribute.
     * An equality check is used to prevent copying if the value is the same.
     * @param value The value for highlight (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withHighlight(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.highlight, newValue)) return this;
      return new Style(
          this.bold,
          this.italic,
          this.strike,
          newValue,
          this.clientHighlight,
          this.underline,
          this.unlink);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link RichTextChannelElementIF.StyleIF#getHighlight() highlight} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for highlight
     * @return A modified copy of {@code this} object
     */
    public final Style withHighlight(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.highlight, value)) return this;
      return new Style(
          this.bold,
          this.italic,
          this.strike,
          value,
          this.clientHighlight,
          this.underline,
          this.unlink);
    }

    /**
     * Copy the current immutable object by setting a <em>nullable</em> value for the {@link RichTextChannelElementIF.StyleIF#getClientHighlight() clientHighlight} attribute.
     * An equality check is used to prevent copying if the value is the same.
     * @param value The value for clientHighlight (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withClientHighlight(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.clientHighlight, newValue)) return this;
      return new Style(
          this.bold,
          this.italic,
          this.strike,
          this.highlight,
          newValue,
          this.underline,
          this.unlink);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link RichTextChannelElementIF.StyleIF#getClientHighlight() clientHighlight} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for clientHighlight
     * @return A modified copy of {@code this} object
     */
    public final Style withClientHighlight(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.clientHighlight, value)) return this;
      return new Style(
          this.bold,
          this.italic,
          this.strike,
          this.highlight,
          value,
          this.underline,
          this.unlink);
    }

    /**
     * Copy the current immutable object by setting a <em>nullable</em> value for the {@link RichTextChannelElementIF.StyleIF#getUnderline() underline} attribute.
     * An equality check is used to prevent copying if the value is the same.
     * @param value The value for underline (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withUnderline(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.underline, newValue)) return this;
      return new Style(
          this.bold,
          this.italic,
          this.strike,
          this.highlight,
          this.clientHighlight,
          newValue,
          this.unlink);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link RichTextChannelElementIF.StyleIF#getUnderline() underline} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for underline
     * @return A modified copy of {@code this} object
     */
    public final Style withUnderline(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.underline, value)) return this;
      return new Style(
          this.bold,
          this.italic,
          this.strike,
          this.highlight,
          this.clientHighlight,
          value,
          this.unlink);
    }

    /**
     * Copy the current immutable object by setting a <em>nullable</em> value for the {@link RichTextChannelElementIF.StyleIF#getUnlink() unlink} attribute.
     * An equality check is used to prevent copying if the value is the same.
     * @param value The value for unlink (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withUnlink(@Nullable Boolean value) {
      @Nullable Boolean newValue = value;
      if (Objects.equals(this.unlink, newValue)) return this;
      return new Style(
          this.bold,
          this.italic,
          this.strike,
          this.highlight,
          this.clientHighlight,
          this.underline,
          newValue);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link RichTextChannelElementIF.StyleIF#getUnlink() unlink} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for unlink
     * @return A modified copy of {@code this} object
     */
    public final Style withUnlink(Optional<Boolean> optional) {
      @Nullable Boolean value = optional.orElse(null);
      if (Objects.equals(this.unlink, value)) return this;
      return new Style(
          this.bold,
          this.italic,
          this.strike,
          this.highlight,
          this.clientHighlight,
          this.underline,
          value);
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
          && Objects.equals(underline, another.underline)
          && Objects.equals(unlink, another.unlink);
    }

    /**
     * Computes a hash code from attributes: {@code bold}, {@code italic}, {@code strike}, {@code highlight}, {@code clientHighlight}, {@code underline}, {@code unlink}.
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
      h += (h << 5) + Objects.hashCode(unlink);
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
      if (unlink != null) {
        if (builder.length() > 6) builder.append(", ");
        builder.append("unlink=").append(unlink);
      }
      return builder.append("}").toString();
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @Generated(from = "RichTextChannelElementIF.StyleIF", generator = "Immutables")
    @JsonDeserialize
    static final class Json
        implements RichTextChannelElementIF.StyleIF {
      @JsonIgnore
      @Nullable Optional<Boolean> _bold = Optional.empty();
      @JsonIgnore
      @Nullable Optional<Boolean> _italic = Optional.empty();
      @JsonIgnore
      @Nullable Optional<Boolean> _strike = Optional.empty();
      @JsonIgnore
      @Nullable Optional<Boolean> _highlight = Optional.empty();
      @JsonIgnore
      @Nullable Optional<Boolean> _clientHighlight = Optional.empty();
      @JsonIgnore
      @Nullable Optional<Boolean> _underline = Optional.empty();
      @JsonIgnore
      @Nullable Optional<Boolean> _unlink = Optional.empty();
      @JsonProperty
      public void setBold(Optional<Boolean> bold) {
        _bold = bold;
      }
      @JsonProperty
      public void setItalic(Optional<Boolean> italic) {
        _italic = italic;
      }
      @JsonProperty
      public void setStrike(Optional<Boolean> strike) {
        _strike = strike;
      }
      @JsonProperty
      public void setHighlight(Optional<Boolean> highlight) {
        _highlight = highlight;
      }
      @JsonProperty
      public void setClientHighlight(Optional<Boolean> clientHighlight) {
        _clientHighlight = clientHighlight;
      }
      @JsonProperty
      public void setUnderline(Optional<Boolean> underline) {
        _underline = underline;
      }
      @JsonProperty
      public void setUnlink(Optional<Boolean> unlink) {
        _unlink = unlink;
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
      @Override
      public Optional<Boolean> getUnlink() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static Style fromJson(Json json) {
      RichTextChannelElement.Style.Builder builder = Style.builder();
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
      if (json._unlink != null) {
        builder.setUnlink(json._unlink);
      }
      return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RichTextChannelElementIF.StyleIF} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable Style instance
     */
    public static Style copyOf(RichTextChannelElementIF.StyleIF instance) {
      if (instance instanceof Style) {
        return (Style) instance;
      }
      return Style.builder()
          .from(instance)
          .build();
    }

    /**
     * Creates a builder for {@link Style Style}.
     * @return A new Style builder
     */
    public static RichTextChannelElement.Style.Builder builder() {
      return new RichTextChannelElement.Style.Builder();
    }

    /**
     * Builds instances of type {@link Style Style}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "RichTextChannelElementIF.StyleIF", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
      private @Nullable Boolean bold;
      private @Nullable Boolean italic;
      private @Nullable Boolean strike;
      private @Nullable Boolean highlight;
      private @Nullable Boolean clientHighlight;
      private @Nullable Boolean underline;
      private @Nullable Boolean unlink;

      private Builder() {
      }

      /**
       * Fill a builder with attribute values from the provided {@code StyleIF} instance.
       * Regular attribute values will be replaced with those from the given instance.
       * Absent optional values will not replace present values.
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder from(RichTextChannelElementIF.StyleIF instance) {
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
        Optional<Boolean> unlinkOptional = instance.getUnlink();
        if (unlinkOptional.isPresent()) {
          setUnlink(unlinkOptional);
        }
        return this;
      }

      /**
       * Initializes the nullable value {@link RichTextChannelElementIF.StyleIF#getBold() bold} to bold.
       * @param bold The value for bold (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setBold(@Nullable Boolean bold) {
        this.bold = bold;
        return this;
      }

      /**
       * Initializes the optional value {@link RichTextChannelElementIF.StyleIF#getBold() bold} to bold.
       * @param bold The value for bold
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setBold(Optional<Boolean> bold) {
        this.bold = bold.orElse(null);
        return this;
      }

      /**
       * Initializes the nullable value {@link RichTextChannelElementIF.StyleIF#getItalic() italic} to italic.
       * @param italic The value for italic (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setItalic(@Nullable Boolean italic) {
        this.italic = italic;
        return this;
      }

      /**
       * Initializes the optional value {@link RichTextChannelElementIF.StyleIF#getItalic() italic} to italic.
       * @param italic The value for italic
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setItalic(Optional<Boolean> italic) {
        this.italic = italic.orElse(null);
        return this;
      }

      /**
       * Initializes the nullable value {@link RichTextChannelElementIF.StyleIF#getStrike() strike} to strike.
       * @param strike The value for strike (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setStrike(@Nullable Boolean strike) {
        this.strike = strike;
        return this;
      }

      /**
       * Initializes the optional value {@link RichTextChannelElementIF.StyleIF#getStrike() strike} to strike.
       * @param strike The value for strike
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setStrike(Optional<Boolean> strike) {
        this.strike = strike.orElse(null);
        return this;
      }

      /**
       * Initializes the nullable value {@link RichTextChannelElementIF.StyleIF#getHighlight() highlight} to highlight.
       * @param highlight The value for highlight (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setHighlight(@Nullable Boolean highlight) {
        this.highlight = highlight;
        return this;
      }

      /**
       * Initializes the optional value {@link RichTextChannelElementIF.StyleIF#getHighlight() highlight} to highlight.
       * @param highlight The value for highlight
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setHighlight(Optional<Boolean> highlight) {
        this.highlight = highlight.orElse(null);
        return this;
      }

      /**
       * Initializes the nullable value {@link RichTextChannelElementIF.StyleIF#getClientHighlight() clientHighlight} to clientHighlight.
       * @param clientHighlight The value for clientHighlight (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setClientHighlight(@Nullable Boolean clientHighlight) {
        this.clientHighlight = clientHighlight;
        return this;
      }

      /**
       * Initializes the optional value {@link RichTextChannelElementIF.StyleIF#getClientHighlight() clientHighlight} to clientHighlight.
       * @param clientHighlight The value for clientHighlight
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setClientHighlight(Optional<Boolean> clientHighlight) {
        this.clientHighlight = clientHighlight.orElse(null);
        return this;
      }

      /**
       * Initializes the nullable value {@link RichTextChannelElementIF.StyleIF#getUnderline() underline} to underline.
       * @param underline The value for underline (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setUnderline(@Nullable Boolean underline) {
        this.underline = underline;
        return this;
      }

      /**
       * Initializes the optional value {@link RichTextChannelElementIF.StyleIF#getUnderline() underline} to underline.
       * @param underline The value for underline
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setUnderline(Optional<Boolean> underline) {
        this.underline = underline.orElse(null);
        return this;
      }

      /**
       * Initializes the nullable value {@link RichTextChannelElementIF.StyleIF#getUnlink() unlink} to unlink.
       * @param unlink The value for unlink (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setUnlink(@Nullable Boolean unlink) {
        this.unlink = unlink;
        return this;
      }

      /**
       * Initializes the optional value {@link RichTextChannelElementIF.StyleIF#getUnlink() unlink} to unlink.
       * @param unlink The value for unlink
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setUnlink(Optional<Boolean> unlink) {
        this.unlink = unlink.orElse(null);
        return this;
      }

      /**
       * Builds a new {@link Style Style}.
       * @return An immutable instance of Style
       */
      public Style build() {
        return new Style(
            bold,
            italic,
            strike,
            highlight,
            clientHighlight,
            underline,
            unlink);
      }
    }
  }
}
