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

@Generated(
    from = "RichTextColorElementIF",
    generator = "Immutables"
)
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class RichTextColorElement implements RichTextColorElementIF {
  private final transient String type;
  private final String value;
  private final @Nullable StyleIF style;

  private RichTextColorElement(String value, @Nullable StyleIF style) {
    this.value = value;
    this.style = style;
    this.type = Objects.requireNonNull(RichTextColorElementIF.super.getType(), "type");
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  @JsonProperty
  public String getType() {
    return type;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  @JsonProperty(required = true)
  public String getValue() {
    return value;
  }

  /**
   * @return The value of the {@code style} attribute
   */
  @Override
  @JsonProperty
  public Optional<StyleIF> getStyle() {
    return Optional.ofNullable(style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RichTextColorElementIF#getValue() value} attribute.
   * An equals check on the new value is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final RichTextColorElement withValue(String value) {
    String newValue = Objects.requireNonNull(value, "value");
    if (this.value.equals(newValue)) return this;
    return new RichTextColorElement(newValue, this.style);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RichTextColorElementIF#getStyle() style} attribute (can be {@code null}).
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value The value for style (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final RichTextColorElement withStyle(@Nullable StyleIF value) {
    StyleIF newValue = value;
    if (this.style == newValue) return this;
    return new RichTextColorElement(this.value, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RichTextColorElementIF#getStyle() style} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for style
   * @return A modified copy of {@code this} object
   */
  public final RichTextColorElement withStyle(Optional<? extends StyleIF> optional) {
    StyleIF value = optional.orElse(null);
    if (this.style == value) return this;
    return new RichTextColorElement(this.value, value);
  }

  /**
   * This instance is equal to all instances of {@code RichTextColorElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof RichTextColorElement
        && equalsByValue((RichTextColorElement) another);
  }

  private boolean equalsByValue(RichTextColorElement another) {
    return type.equals(another.type)
        && value.equals(another.value)
        && Objects.equals(style, another.style);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code value}, {@code style}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + value.hashCode();
    h += (h << 5) + Objects.hashCode(style);
    return h;
  }

  /**
   * Prints the immutable value {@code RichTextColorElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("RichTextColorElement{");
    builder.append("type=").append(type);
    builder.append(", ");
    builder.append("value=").append(value);
    if (style != null) {
      builder.append(", ");
      builder.append("style=").append(style);
    }
    return builder.append("}").toString();
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(
      from = "RichTextColorElementIF",
      generator = "Immutables"
  )
  static final class Json implements RichTextColorElementIF {
    @JsonIgnore
    @Nullable String _value;
    @JsonIgnore
    @Nullable Optional<StyleIF> _style = Optional.empty();

    @JsonProperty(required = true)
    public void setValue(String value) {
      this._value = value;
    }

    @JsonProperty
    public void setStyle(Optional<StyleIF> style) {
      this._style = style;
    }

    @JsonIgnore
    @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getValue() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<StyleIF> getStyle() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  static RichTextColorElement fromJson(Json json) {
    Builder builder = RichTextColorElement.builder();
    if (json._value != null) {
      builder.setValue(json._value);
    }
    if (json._style != null) {
      builder.setStyle(json._style);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code RichTextColorElement} instance.
   * @param instance The instance from which to copy values
   * @return A copied immutable RichTextColorElement instance
   */
  public static RichTextColorElement copyOf(RichTextColorElementIF instance) {
    if (instance instanceof RichTextColorElement) {
      return (RichTextColorElement) instance;
    }
    return RichTextColorElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link RichTextColorElement RichTextColorElement}.
   * <pre>
   * RichTextColorElement.builder()
   *    .setValue(String) // required {@link RichTextColorElementIF#getValue() value}
   *    .setStyle(com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextColorElementIF.StyleIF) // optional {@link RichTextColorElementIF#getStyle() style}
   *    .build();
   * </pre>
   * @return A new RichTextColorElement builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link RichTextColorElement RichTextColorElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "RichTextColorElementIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_VALUE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String value;
    private @Nullable StyleIF style;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RichTextColorElementIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RichTextColorElementIF instance) {
      Objects.requireNonNull(instance, "instance");
      setValue(instance.getValue());
      Optional<StyleIF> styleOptional = instance.getStyle();
      if (styleOptional.isPresent()) {
        setStyle(styleOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextColorElementIF#getValue() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setValue(String value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextColorElementIF#getStyle() style} attribute (can be {@code null}).
     * @param style The value for style (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStyle(@Nullable StyleIF style) {
      this.style = style;
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextColorElementIF#getStyle() style} to style.
     * @param style The value for style
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStyle(Optional<? extends StyleIF> style) {
      this.style = style.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link RichTextColorElement RichTextColorElement}.
     * @return An immutable instance of RichTextColorElement
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public RichTextColorElement build() {
      checkRequiredAttributes();
      return new RichTextColorElement(value, style);
    }

    private boolean valueIsSet() {
      return (initBits & INIT_BIT_VALUE) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!valueIsSet()) attributes.add("value");
      return "Cannot build RichTextColorElement, some of required attributes are not set " + attributes;
    }
  }

  @Generated(
      from = "RichTextColorElementIF.StyleIF",
      generator = "Immutables"
  )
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
    @Override
    @JsonProperty
    public Optional<Boolean> getBold() {
      return Optional.ofNullable(bold);
    }

    /**
     * @return The value of the {@code italic} attribute
     */
    @Override
    @JsonProperty
    public Optional<Boolean> getItalic() {
      return Optional.ofNullable(italic);
    }

    /**
     * @return The value of the {@code strike} attribute
     */
    @Override
    @JsonProperty
    public Optional<Boolean> getStrike() {
      return Optional.ofNullable(strike);
    }

    /**
     * @return The value of the {@code highlight} attribute
     */
    @Override
    @JsonProperty
    public Optional<Boolean> getHighlight() {
      return Optional.ofNullable(highlight);
    }

    /**
     * @return The value of the {@code clientHighlight} attribute
     */
    @Override
    @JsonProperty
    public Optional<Boolean> getClientHighlight() {
      return Optional.ofNullable(clientHighlight);
    }

    /**
     * @return The value of the {@code underline} attribute
     */
    @Override
    @JsonProperty
    public Optional<Boolean> getUnderline() {
      return Optional.ofNullable(underline);
    }

    /**
     * Copy the current immutable object by setting a optional value for the {@link StyleIF#getBold() bold} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for bold
     * @return A modified copy of {@code this} object
     */
    public final Style withBold(Optional<Boolean> optional) {
      Boolean value = optional.orElse(null);
      if (Objects.equals(this.bold, value)) return this;
      return new Style(value, this.italic, this.strike, this.highlight, this.clientHighlight, this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StyleIF#getBold() bold} attribute (can be {@code null}).
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for bold (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withBold(@Nullable Boolean value) {
      Boolean newValue = value;
      if (Objects.equals(this.bold, newValue)) return this;
      return new Style(
          newValue,
          this.italic,
          this.strike,
          this.highlight,
          this.clientHighlight,
          this.underline);
    }

    /**
     * Copy the current immutable object by setting a optional value for the {@link StyleIF#getItalic() italic} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for italic
     * @return A modified copy of {@code this} object
     */
    public final Style withItalic(Optional<Boolean> optional) {
      Boolean value = optional.orElse(null);
      if (Objects.equals(this.italic, value)) return this;
      return new Style(this.bold, value, this.strike, this.highlight, this.clientHighlight, this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StyleIF#getItalic() italic} attribute (can be {@code null}).
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for italic (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withItalic(@Nullable Boolean value) {
      Boolean newValue = value;
      if (Objects.equals(this.italic, newValue)) return this;
      return new Style(
          this.bold,
          newValue,
          this.strike,
          this.highlight,
          this.clientHighlight,
          this.underline);
    }

    /**
     * Copy the current immutable object by setting a optional value for the {@link StyleIF#getStrike() strike} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for strike
     * @return A modified copy of {@code this} object
     */
    public final Style withStrike(Optional<Boolean> optional) {
      Boolean value = optional.orElse(null);
      if (Objects.equals(this.strike, value)) return this;
      return new Style(this.bold, this.italic, value, this.highlight, this.clientHighlight, this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StyleIF#getStrike() strike} attribute (can be {@code null}).
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for strike (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withStrike(@Nullable Boolean value) {
      Boolean newValue = value;
      if (Objects.equals(this.strike, newValue)) return this;
      return new Style(
          this.bold,
          this.italic,
          newValue,
          this.highlight,
          this.clientHighlight,
          this.underline);
    }

    /**
     * Copy the current immutable object by setting a optional value for the {@link StyleIF#getHighlight() highlight} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for highlight
     * @return A modified copy of {@code this} object
     */
    public final Style withHighlight(Optional<Boolean> optional) {
      Boolean value = optional.orElse(null);
      if (Objects.equals(this.highlight, value)) return this;
      return new Style(this.bold, this.italic, this.strike, value, this.clientHighlight, this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StyleIF#getHighlight() highlight} attribute (can be {@code null}).
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for highlight (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withHighlight(@Nullable Boolean value) {
      Boolean newValue = value;
      if (Objects.equals(this.highlight, newValue)) return this;
      return new Style(
          this.bold,
          this.italic,
          this.strike,
          newValue,
          this.clientHighlight,
          this.underline);
    }

    /**
     * Copy the current immutable object by setting a optional value for the {@link StyleIF#getClientHighlight() clientHighlight} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for clientHighlight
     * @return A modified copy of {@code this} object
     */
    public final Style withClientHighlight(Optional<Boolean> optional) {
      Boolean value = optional.orElse(null);
      if (Objects.equals(this.clientHighlight, value)) return this;
      return new Style(this.bold, this.italic, this.strike, this.highlight, value, this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StyleIF#getClientHighlight() clientHighlight} attribute (can be {@code null}).
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for clientHighlight (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withClientHighlight(@Nullable Boolean value) {
      Boolean newValue = value;
      if (Objects.equals(this.clientHighlight, newValue)) return this;
      return new Style(
          this.bold,
          this.italic,
          this.strike,
          this.highlight,
          newValue,
          this.underline);
    }

    /**
     * Copy the current immutable object by setting a optional value for the {@link StyleIF#getUnderline() underline} attribute.
     * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for underline
     * @return A modified copy of {@code this} object
     */
    public final Style withUnderline(Optional<Boolean> optional) {
      Boolean value = optional.orElse(null);
      if (Objects.equals(this.underline, value)) return this;
      return new Style(this.bold, this.italic, this.strike, this.highlight, this.clientHighlight, value);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link StyleIF#getUnderline() underline} attribute (can be {@code null}).
     * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     * @param value A new value for underline (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final Style withUnderline(@Nullable Boolean value) {
      Boolean newValue = value;
      if (Objects.equals(this.underline, newValue)) return this;
      return new Style(
          this.bold,
          this.italic,
          this.strike,
          this.highlight,
          this.clientHighlight,
          newValue);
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
      // a length above 6 ("Style{") means an attribute was already printed
      StringBuilder builder = new StringBuilder("Style{");
      if (bold != null) {
        builder.append("bold=").append(bold);
      }
      if (italic != null) {
        if (builder.length() > 6) {
          builder.append(", ");
        }
        builder.append("italic=").append(italic);
      }
      if (strike != null) {
        if (builder.length() > 6) {
          builder.append(", ");
        }
        builder.append("strike=").append(strike);
      }
      if (highlight != null) {
        if (builder.length() > 6) {
          builder.append(", ");
        }
        builder.append("highlight=").append(highlight);
      }
      if (clientHighlight != null) {
        if (builder.length() > 6) {
          builder.append(", ");
        }
        builder.append("clientHighlight=").append(clientHighlight);
      }
      if (underline != null) {
        if (builder.length() > 6) {
          builder.append(", ");
        }
        builder.append("underline=").append(underline);
      }
      return builder.append("}").toString();
    }

    @Deprecated
    @JsonDeserialize
    @Generated(
        from = "RichTextColorElementIF.StyleIF",
        generator = "Immutables"
    )
    static final class Json implements StyleIF {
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
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    static Style fromJson(Json json) {
      Builder builder = Style.builder();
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
     * Construct a new immutable {@code Style} instance.
     * @param instance The instance from which to copy values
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
     *    .setBold(Boolean | null) // nullable {@link StyleIF#getBold() bold}
     *    .setItalic(Boolean | null) // nullable {@link StyleIF#getItalic() italic}
     *    .setStrike(Boolean | null) // nullable {@link StyleIF#getStrike() strike}
     *    .setHighlight(Boolean | null) // nullable {@link StyleIF#getHighlight() highlight}
     *    .setClientHighlight(Boolean | null) // nullable {@link StyleIF#getClientHighlight() clientHighlight}
     *    .setUnderline(Boolean | null) // nullable {@link StyleIF#getUnderline() underline}
     *    .build();
     * </pre>
     * @return A new Style builder
     */
    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builds instances of type {@link Style Style}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
        from = "RichTextColorElementIF.StyleIF",
        generator = "Immutables"
    )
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
       * Fill a builder with attribute values from the provided {@code StyleIF} instance.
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
       * Initializes the value for the {@link RichTextColorElementIF.StyleIF#getBold() bold} attribute (can be {@code null}).
       * @param bold The value for bold (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setBold(@Nullable Boolean bold) {
        this.bold = bold;
        return this;
      }

      /**
       * Initializes the optional value {@link com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextColorElementIF.StyleIF#getBold() bold} to bold.
       * @param bold The value for bold
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setBold(Optional<Boolean> bold) {
        this.bold = bold.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link RichTextColorElementIF.StyleIF#getItalic() italic} attribute (can be {@code null}).
       * @param italic The value for italic (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setItalic(@Nullable Boolean italic) {
        this.italic = italic;
        return this;
      }

      /**
       * Initializes the optional value {@link com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextColorElementIF.StyleIF#getItalic() italic} to italic.
       * @param italic The value for italic
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setItalic(Optional<Boolean> italic) {
        this.italic = italic.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link RichTextColorElementIF.StyleIF#getStrike() strike} attribute (can be {@code null}).
       * @param strike The value for strike (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setStrike(@Nullable Boolean strike) {
        this.strike = strike;
        return this;
      }

      /**
       * Initializes the optional value {@link com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextColorElementIF.StyleIF#getStrike() strike} to strike.
       * @param strike The value for strike
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setStrike(Optional<Boolean> strike) {
        this.strike = strike.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link RichTextColorElementIF.StyleIF#getHighlight() highlight} attribute (can be {@code null}).
       * @param highlight The value for highlight (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setHighlight(@Nullable Boolean highlight) {
        this.highlight = highlight;
        return this;
      }

      /**
       * Initializes the optional value {@link com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextColorElementIF.StyleIF#getHighlight() highlight} to highlight.
       * @param highlight The value for highlight
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setHighlight(Optional<Boolean> highlight) {
        this.highlight = highlight.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link RichTextColorElementIF.StyleIF#getClientHighlight() clientHighlight} attribute (can be {@code null}).
       * @param clientHighlight The value for clientHighlight (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setClientHighlight(@Nullable Boolean clientHighlight) {
        this.clientHighlight = clientHighlight;
        return this;
      }

      /**
       * Initializes the optional value {@link com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextColorElementIF.StyleIF#getClientHighlight() clientHighlight} to clientHighlight.
       * @param clientHighlight The value for clientHighlight
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final Builder setClientHighlight(Optional<Boolean> clientHighlight) {
        this.clientHighlight = clientHighlight.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link RichTextColorElementIF.StyleIF#getUnderline() underline} attribute (can be {@code null}).
       * @param underline The value for underline (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final Builder setUnderline(@Nullable Boolean underline) {
        this.underline = underline;
        return this;
      }

      /**
       * Initializes the optional value {@link com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextColorElementIF.StyleIF#getUnderline() underline} to underline.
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
