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
    from = "RichTextTextElementIF",
    generator = "Immutables"
)
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class RichTextTextElement implements RichTextTextElementIF {
  private final transient String type;
  private final String text;
  private final @Nullable RichTextTextElementIF.StyleIF style;

  private RichTextTextElement(String text) {
    this.text = Objects.requireNonNull(text, "text");
    this.style = null;
    this.type = Objects.requireNonNull(RichTextTextElementIF.super.getType(), "type");
  }

  private RichTextTextElement(
      String text,
      @Nullable RichTextTextElementIF.StyleIF style) {
    this.text = text;
    this.style = style;
    this.type = Objects.requireNonNull(RichTextTextElementIF.super.getType(), "type");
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
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String getText() {
    return text;
  }

  /**
   * @return The value of the {@code style} attribute
   */
  @JsonProperty
  @Override
  public Optional<RichTextTextElementIF.StyleIF> getStyle() {
    return Optional.ofNullable(style);
  }

  /**
   * Copy the current immutable object with a value for the {@link RichTextTextElementIF#getText() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final RichTextTextElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new RichTextTextElement(newValue, this.style);
  }

  /**
   * Copy the current immutable object with a value for the {@link RichTextTextElementIF#getStyle() style} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for style (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final RichTextTextElement withStyle(@Nullable RichTextTextElementIF.StyleIF value) {
    RichTextTextElementIF.StyleIF newValue = value;
    if (this.style == newValue) return this;
    return new RichTextTextElement(this.text, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RichTextTextElementIF#getStyle() style} attribute.
   * A shallow reference equality check on the inner value is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for style
   * @return A modified copy of {@code this} object
   */
  public final RichTextTextElement withStyle(Optional<? extends RichTextTextElementIF.StyleIF> optional) {
    RichTextTextElementIF.StyleIF value = optional.orElse(null);
    if (this.style == value) return this;
    return new RichTextTextElement(this.text, value);
  }

  /**
   * This instance is equal to all instances of {@code RichTextTextElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof RichTextTextElement
        && equalsByValue((RichTextTextElement) another);
  }

  private boolean equalsByValue(RichTextTextElement another) {
    return type.equals(another.type)
        && text.equals(another.text)
        && Objects.equals(style, another.style);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code text}, {@code style}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(style);
    return h;
  }

  /**
   * Prints the immutable value {@code RichTextTextElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("RichTextTextElement{");
    builder.append("type=").append(type);
    builder.append(", ");
    builder.append("text=").append(text);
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
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "RichTextTextElementIF", generator = "Immutables")
  static final class Json implements RichTextTextElementIF {
    @JsonIgnore @Nullable String _text;
    @JsonIgnore @Nullable Optional<RichTextTextElementIF.StyleIF> _style = Optional.empty();
    @JsonProperty(required = true)
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty
    public void setStyle(Optional<RichTextTextElementIF.StyleIF> style) {
      this._style = style;
    }
    @JsonIgnore @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getText() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<RichTextTextElementIF.StyleIF> getStyle() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static RichTextTextElement fromJson(Json json) {
    RichTextTextElement.Builder builder = RichTextTextElement.builder();
    if (json._text != null) {
      builder.setText(json._text);
    }
    if (json._style != null) {
      builder.setStyle(json._style);
    }
    return builder.build();
  }

  /**
   * Creates an immutable instance of {@link RichTextTextElement}.
   * @param text The value for the {@code text} attribute
   * @return An immutable RichTextTextElement instance
   */
  public static RichTextTextElement of(String text) {
    return new RichTextTextElement(text);
  }

  /**
   * Creates an immutable copy of a {@link RichTextTextElementIF} value.
   * Uses accessors to get values.
   * A value of type {@code RichTextTextElement} is returned:
   * same instance if it is already of the proper type.
   * @param instance The instance to copy
   * @return A copied immutable RichTextTextElement instance
   */
  public static RichTextTextElement copyOf(RichTextTextElementIF instance) {
    if (instance instanceof RichTextTextElement) {
      return (RichTextTextElement) instance;
    }
    return RichTextTextElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link RichTextTextElement RichTextTextElement}.
   * <pre>
   * RichTextTextElement.builder()
   *    .setText(String) // required {@link RichTextTextElementIF#getText() text}
   *    .setStyle(com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextTextElementIF.StyleIF) // optional {@link RichTextTextElementIF#getStyle() style}
   *    .build();
   * </pre>
   * @return A new RichTextTextElement builder
   */
  public static RichTextTextElement.Builder builder() {
    return new RichTextTextElement.Builder();
  }

  /**
   * Builds instances of type {@link RichTextTextElement RichTextTextElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RichTextTextElementIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String text;
    private @Nullable RichTextTextElementIF.StyleIF style;

    private Builder() {
    }

    /**
     * Copy abstract value type by filling builder attributes from them
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final RichTextTextElement.Builder from(RichTextTextElementIF instance) {
      Objects.requireNonNull(instance, "instance");
      setText(instance.getText());
      Optional<RichTextTextElementIF.StyleIF> styleOptional = instance.getStyle();
      if (styleOptional.isPresent()) {
        setStyle(styleOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextTextElementIF#getText() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final RichTextTextElement.Builder setText(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextTextElementIF#getStyle() style} attribute.
     * @param style The value for style (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final RichTextTextElement.Builder setStyle(@Nullable RichTextTextElementIF.StyleIF style) {
      this.style = style;
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextTextElementIF#getStyle() style} to style.
     * @param style The value for style
     * @return {@code this} builder for use in a chained invocation
     */
    public final RichTextTextElement.Builder setStyle(Optional<? extends RichTextTextElementIF.StyleIF> style) {
      this.style = style.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link RichTextTextElement RichTextTextElement}.
     * @return An immutable instance of RichTextTextElement
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public RichTextTextElement build() {
      checkRequiredAttributes();
      return new RichTextTextElement(text, style);
    }

    private boolean textIsSet() {
      return (initBits & INIT_BIT_TEXT) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!textIsSet()) attributes.add("text");
      return "Cannot build RichTextTextElement, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "RichTextTextElementIF.StyleIF", generator = "Immutables")
  @Immutable
  public static final class Style implements RichTextTextElementIF.StyleIF {
    private final @Nullable Boolean bold;
    private final @Nullable Boolean italic;
    private final @Nullable Boolean strike;
    private final @Nullable Boolean code;
    private final @Nullable Boolean underline;

    private Style(
        @Nullable Boolean bold,
        @Nullable Boolean italic,
        @Nullable Boolean strike,
        @Nullable Boolean code,
        @Nullable Boolean underline) {
      this.bold = bold;
      this.italic = italic;
      this.strike = strike;
      this.code = code;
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
     * @return The value of the {@code code} attribute
     */
    @JsonProperty
    @Override
    public Optional<Boolean> getCode() {
      return Optional.ofNullable(code);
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
     * Copy the current immutable object with a value for the {@link RichTextTextElementIF.StyleIF#getBold() bold} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for bold (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final RichTextTextElement.Style withBold(@Nullable Boolean value) {
      Boolean newValue = value;
      if (Objects.equals(this.bold, newValue)) return this;
      return new RichTextTextElement.Style(
          newValue,
          this.italic,
          this.strike,
          this.code,
          this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RichTextTextElementIF.StyleIF#getBold() bold} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for bold
     * @return A modified copy of {@code this} object
     */
    public final RichTextTextElement.Style withBold(Optional<Boolean> optional) {
      Boolean value = optional.orElse(null);
      if (Objects.equals(this.bold, value)) return this;
      return new RichTextTextElement.Style(
          value,
          this.italic,
          this.strike,
          this.code,
          this.underline);
    }

    /**
     * Copy the current immutable object with a value for the {@link RichTextTextElementIF.StyleIF#getItalic() italic} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for italic (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final RichTextTextElement.Style withItalic(@Nullable Boolean value) {
      Boolean newValue = value;
      if (Objects.equals(this.italic, newValue)) return this;
      return new RichTextTextElement.Style(
          this.bold,
          newValue,
          this.strike,
          this.code,
          this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RichTextTextElementIF.StyleIF#getItalic() italic} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for italic
     * @return A modified copy of {@code this} object
     */
    public final RichTextTextElement.Style withItalic(Optional<Boolean> optional) {
      Boolean value = optional.orElse(null);
      if (Objects.equals(this.italic, value)) return this;
      return new RichTextTextElement.Style(
          this.bold,
          value,
          this.strike,
          this.code,
          this.underline);
    }

    /**
     * Copy the current immutable object with a value for the {@link RichTextTextElementIF.StyleIF#getStrike() strike} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for strike (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final RichTextTextElement.Style withStrike(@Nullable Boolean value) {
      Boolean newValue = value;
      if (Objects.equals(this.strike, newValue)) return this;
      return new RichTextTextElement.Style(
          this.bold,
          this.italic,
          newValue,
          this.code,
          this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RichTextTextElementIF.StyleIF#getStrike() strike} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for strike
     * @return A modified copy of {@code this} object
     */
    public final RichTextTextElement.Style withStrike(Optional<Boolean> optional) {
      Boolean value = optional.orElse(null);
      if (Objects.equals(this.strike, value)) return this;
      return new RichTextTextElement.Style(
          this.bold,
          this.italic,
          value,
          this.code,
          this.underline);
    }

    /**
     * Copy the current immutable object with a value for the {@link RichTextTextElementIF.StyleIF#getCode() code} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for code (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final RichTextTextElement.Style withCode(@Nullable Boolean value) {
      Boolean newValue = value;
      if (Objects.equals(this.code, newValue)) return this;
      return new RichTextTextElement.Style(
          this.bold,
          this.italic,
          this.strike,
          newValue,
          this.underline);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RichTextTextElementIF.StyleIF#getCode() code} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for code
     * @return A modified copy of {@code this} object
     */
    public final RichTextTextElement.Style withCode(Optional<Boolean> optional) {
      Boolean value = optional.orElse(null);
      if (Objects.equals(this.code, value)) return this;
      return new RichTextTextElement.Style(
          this.bold,
          this.italic,
          this.strike,
          value,
          this.underline);
    }

    /**
     * Copy the current immutable object with a value for the {@link RichTextTextElementIF.StyleIF#getUnderline() underline} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for underline (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final RichTextTextElement.Style withUnderline(@Nullable Boolean value) {
      Boolean newValue = value;
      if (Objects.equals(this.underline, newValue)) return this;
      return new RichTextTextElement.Style(
          this.bold,
          this.italic,
          this.strike,
          this.code,
          newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RichTextTextElementIF.StyleIF#getUnderline() underline} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for underline
     * @return A modified copy of {@code this} object
     */
    public final RichTextTextElement.Style withUnderline(Optional<Boolean> optional) {
      Boolean value = optional.orElse(null);
      if (Objects.equals(this.underline, value)) return this;
      return new RichTextTextElement.Style(
          this.bold,
          this.italic,
          this.strike,
          this.code,
          value);
    }

    /**
     * This instance is equal to all instances of {@code Style} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
      if (this == another) return true;
      return another instanceof RichTextTextElement.Style
          && equalsByValue((RichTextTextElement.Style) another);
    }

    private boolean equalsByValue(RichTextTextElement.Style another) {
      return Objects.equals(bold, another.bold)
          && Objects.equals(italic, another.italic)
          && Objects.equals(strike, another.strike)
          && Objects.equals(code, another.code)
          && Objects.equals(underline, another.underline);
    }

    /**
     * Computes a hash code from attributes: {@code bold}, {@code italic}, {@code strike}, {@code code}, {@code underline}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(bold);
      h += (h << 5) + Objects.hashCode(italic);
      h += (h << 5) + Objects.hashCode(strike);
      h += (h << 5) + Objects.hashCode(code);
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
      if (code != null) {
        if (builder.length() > 6) builder.append(", ");
        builder.append("code=").append(code);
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
    @Generated(from = "RichTextTextElementIF.StyleIF", generator = "Immutables")
    static final class Json implements RichTextTextElementIF.StyleIF {
      @JsonIgnore @Nullable Optional<Boolean> _bold = Optional.empty();
      @JsonIgnore @Nullable Optional<Boolean> _italic = Optional.empty();
      @JsonIgnore @Nullable Optional<Boolean> _strike = Optional.empty();
      @JsonIgnore @Nullable Optional<Boolean> _code = Optional.empty();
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
      public void setCode(Optional<Boolean> code) {
        this._code = code;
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
      public Optional<Boolean> getCode() { throw new UnsupportedOperationException(); }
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
    static RichTextTextElement.Style fromJson(Json json) {
      RichTextTextElement.Style.Builder builder = RichTextTextElement.Style.builder();
      if (json._bold != null) {
        builder.setBold(json._bold);
      }
      if (json._italic != null) {
        builder.setItalic(json._italic);
      }
      if (json._strike != null) {
        builder.setStrike(json._strike);
      }
      if (json._code != null) {
        builder.setCode(json._code);
      }
      if (json._underline != null) {
        builder.setUnderline(json._underline);
      }
      return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RichTextTextElementIF.StyleIF} value.
     * Uses accessors to get values.
     * A value of type {@code Style} is returned:
     * same instance if it is already of the proper type.
     * @param instance The instance to copy
     * @return A copied immutable Style instance
     */
    public static RichTextTextElement.Style copyOf(RichTextTextElementIF.StyleIF instance) {
      if (instance instanceof RichTextTextElement.Style) {
        return (RichTextTextElement.Style) instance;
      }
      return RichTextTextElement.Style.builder()
          .from(instance)
          .build();
    }

    /**
     * Creates a builder for {@link RichTextTextElement.Style Style}.
     * <pre>
     * RichTextTextElement.Style.builder()
     *    .setBold(Boolean | null) // nullable {@link RichTextTextElementIF.StyleIF#getBold() bold}
     *    .setItalic(Boolean | null) // nullable {@link RichTextTextElementIF.StyleIF#getItalic() italic}
     *    .setStrike(Boolean | null) // nullable {@link RichTextTextElementIF.StyleIF#getStrike() strike}
     *    .setCode(Boolean | null) // nullable {@link RichTextTextElementIF.StyleIF#getCode() code}
     *    .setUnderline(Boolean | null) // nullable {@link RichTextTextElementIF.StyleIF#getUnderline() underline}
     *    .build();
     * </pre>
     * @return A new Style builder
     */
    public static RichTextTextElement.Style.Builder builder() {
      return new RichTextTextElement.Style.Builder();
    }

    /**
     * Builds instances of type {@link RichTextTextElement.Style Style}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "RichTextTextElementIF.StyleIF", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
      private @Nullable Boolean bold;
      private @Nullable Boolean italic;
      private @Nullable Boolean strike;
      private @Nullable Boolean code;
      private @Nullable Boolean underline;

      private Builder() {
      }

      /**
       * Copy abstract value type by filling builder attributes from them
       * @param instance The instance from which to copy values
       * @return {@code this} builder for use in a chained invocation
       */
      public final RichTextTextElement.Style.Builder from(RichTextTextElementIF.StyleIF instance) {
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
        Optional<Boolean> codeOptional = instance.getCode();
        if (codeOptional.isPresent()) {
          setCode(codeOptional);
        }
        Optional<Boolean> underlineOptional = instance.getUnderline();
        if (underlineOptional.isPresent()) {
          setUnderline(underlineOptional);
        }
        return this;
      }

      /**
       * Initializes the value for the {@link RichTextTextElementIF.StyleIF#getBold() bold} attribute.
       * @param bold The value for bold (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final RichTextTextElement.Style.Builder setBold(@Nullable Boolean bold) {
        this.bold = bold;
        return this;
      }

      /**
       * Initializes the optional value {@link RichTextTextElementIF.StyleIF#getBold() bold} to bold.
       * @param bold The value for bold
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final RichTextTextElement.Style.Builder setBold(Optional<Boolean> bold) {
        this.bold = bold.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link RichTextTextElementIF.StyleIF#getItalic() italic} attribute.
       * @param italic The value for italic (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final RichTextTextElement.Style.Builder setItalic(@Nullable Boolean italic) {
        this.italic = italic;
        return this;
      }

      /**
       * Initializes the optional value {@link RichTextTextElementIF.StyleIF#getItalic() italic} to italic.
       * @param italic The value for italic
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final RichTextTextElement.Style.Builder setItalic(Optional<Boolean> italic) {
        this.italic = italic.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link RichTextTextElementIF.StyleIF#getStrike() strike} attribute.
       * @param strike The value for strike (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final RichTextTextElement.Style.Builder setStrike(@Nullable Boolean strike) {
        this.strike = strike;
        return this;
      }

      /**
       * Initializes the optional value {@link RichTextTextElementIF.StyleIF#getStrike() strike} to strike.
       * @param strike The value for strike
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final RichTextTextElement.Style.Builder setStrike(Optional<Boolean> strike) {
        this.strike = strike.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link RichTextTextElementIF.StyleIF#getCode() code} attribute.
       * @param code The value for code (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final RichTextTextElement.Style.Builder setCode(@Nullable Boolean code) {
        this.code = code;
        return this;
      }

      /**
       * Initializes the optional value {@link RichTextTextElementIF.StyleIF#getCode() code} to code.
       * @param code The value for code
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final RichTextTextElement.Style.Builder setCode(Optional<Boolean> code) {
        this.code = code.orElse(null);
        return this;
      }

      /**
       * Initializes the value for the {@link RichTextTextElementIF.StyleIF#getUnderline() underline} attribute.
       * @param underline The value for underline (can be {@code null})
       * @return {@code this} builder for use in a chained invocation
       */
      public final RichTextTextElement.Style.Builder setUnderline(@Nullable Boolean underline) {
        this.underline = underline;
        return this;
      }

      /**
       * Initializes the optional value {@link RichTextTextElementIF.StyleIF#getUnderline() underline} to underline.
       * @param underline The value for underline
       * @return {@code this} builder for use in a chained invocation
       */
      @JsonProperty
      public final RichTextTextElement.Style.Builder setUnderline(Optional<Boolean> underline) {
        this.underline = underline.orElse(null);
        return this;
      }

      /**
       * Builds a new {@link RichTextTextElement.Style Style}.
       * @return An immutable instance of Style
       */
      public RichTextTextElement.Style build() {
        return new RichTextTextElement.Style(bold, italic, strike, code, underline);
      }
    }
  }
}
