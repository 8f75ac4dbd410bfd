package com.hubspot.slack.client.models.blocks.elements.richtextelements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.common.collect.ImmutableList;
import com.hubspot.immutables.validation.InvalidImmutableStateException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Immutable
@ParametersAreNonnullByDefault
@Generated(
    from = "RichTextListIF",
    generator = "Immutables"
)
@SuppressFBWarnings
public final class RichTextList implements RichTextListIF {
  private final transient String type;
  private final ImmutableList<RichTextSection> elements;
  private final RichTextListStyle style;
  private final @Nullable Integer indent;
  private final @Nullable Integer border;
  private final @Nullable Integer offset;

  private RichTextList(RichTextListStyle style) {
    this.style = Objects.requireNonNull(style, "style");
    this.elements = ImmutableList.of();
    this.indent = null;
    this.border = null;
    this.offset = null;
    this.type = Objects.requireNonNull(RichTextListIF.super.getType(), "type");
  }

  private RichTextList(
      ImmutableList<RichTextSection> elements,
      RichTextListStyle style,
      @Nullable Integer indent,
      @Nullable Integer border,
      @Nullable Integer offset) {
    this.elements = elements;
    this.style = style;
    this.indent = indent;
    this.border = border;
    this.offset = offset;
    this.type = Objects.requireNonNull(RichTextListIF.super.getType(), "type");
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
   * @return The value of the {@code elements} attribute
   */
  @Override
  @JsonProperty("elements")
  public ImmutableList<RichTextSection> getElements() {
    return elements;
  }

  /**
   * @return The value of the {@code style} attribute
   */
  @Override
  @JsonProperty(required = true)
  public RichTextListStyle getStyle() {
    return style;
  }

  /**
   * @return The value of the {@code indent} attribute
   */
  @Override
  @JsonProperty
  public Optional<Integer> getIndent() {
    return Optional.ofNullable(indent);
  }

  /**
   * @return The value of the {@code border} attribute
   */
  @Override
  @JsonProperty
  public Optional<Integer> getBorder() {
    return Optional.ofNullable(border);
  }

  /**
   * @return The value of the {@code offset} attribute
   */
  @Override
  @JsonProperty
  public Optional<Integer> getOffset() {
    return Optional.ofNullable(offset);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getElements() elements} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final RichTextList withElements(RichTextSection... elements) {
    ImmutableList<RichTextSection> newValue = ImmutableList.copyOf(Arrays.asList(elements));
    return new RichTextList(newValue, this.style, this.indent, this.border, this.offset);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getElements() elements} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of elements to set
   * @return A modified copy of {@code this} object
   */
  public final RichTextList withElements(Iterable<? extends RichTextSection> elements) {
    if (this.elements == elements) return this;
    ImmutableList<RichTextSection> newValue = ImmutableList.copyOf(elements);
    return new RichTextList(newValue, this.style, this.indent, this.border, this.offset);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getStyle() style} attribute with the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for style
   * @return A modified copy of the {@code this} object
   */
  public final RichTextList withStyle(RichTextListStyle value) {
    RichTextListStyle newValue = Objects.requireNonNull(value, "style");
    if (this.style == newValue) return this;
    return new RichTextList(this.elements, newValue, this.indent, this.border, this.offset);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getIndent() indent} attribute with the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for indent (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final RichTextList withIndent(@Nullable Integer value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.indent, newValue)) return this;
    return new RichTextList(this.elements, this.style, newValue, this.border, this.offset);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getIndent() indent} attribute with the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for indent
   * @return A modified copy of {@code this} object
   */
  public final RichTextList withIndent(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.indent, value)) return this;
    return new RichTextList(this.elements, this.style, value, this.border, this.offset);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getBorder() border} attribute with the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for border (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final RichTextList withBorder(@Nullable Integer value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.border, newValue)) return this;
    return new RichTextList(this.elements, this.style, this.indent, newValue, this.offset);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getBorder() border} attribute with the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for border
   * @return A modified copy of {@code this} object
   */
  public final RichTextList withBorder(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.border, value)) return this;
    return new RichTextList(this.elements, this.style, this.indent, value, this.offset);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getOffset() offset} attribute with the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offset (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final RichTextList withOffset(@Nullable Integer value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.offset, newValue)) return this;
    return new RichTextList(this.elements, this.style, this.indent, this.border, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getOffset() offset} attribute with the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for offset
   * @return A modified copy of {@code this} object
   */
  public final RichTextList withOffset(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.offset, value)) return this;
    return new RichTextList(this.elements, this.style, this.indent, this.border, value);
  }

  /**
   * This instance is equal to all instances of {@code RichTextList} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof RichTextList
        && equalsByValue((RichTextList) another);
  }

  private boolean equalsByValue(RichTextList another) {
    return type.equals(another.type)
        && elements.equals(another.elements)
        && style.equals(another.style)
        && Objects.equals(indent, another.indent)
        && Objects.equals(border, another.border)
        && Objects.equals(offset, another.offset);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code elements}, {@code style}, {@code indent}, {@code border}, {@code offset}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + elements.hashCode();
    h += (h << 5) + style.hashCode();
    h += (h << 5) + Objects.hashCode(indent);
    h += (h << 5) + Objects.hashCode(border);
    h += (h << 5) + Objects.hashCode(offset);
    return h;
  }

  /**
   * Prints the immutable value {@code RichTextList} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("RichTextList{");
    builder.append("type=").append(type);
    builder.append(", ");
    builder.append("elements=").append(elements);
    builder.append(", ");
    builder.append("style=").append(style);
    if (indent != null) {
      builder.append(", ");
      builder.append("indent=").append(indent);
    }
    if (border != null) {
      builder.append(", ");
      builder.append("border=").append(border);
    }
    if (offset != null) {
      builder.append(", ");
      builder.append("offset=").append(offset);
    }
    return builder.append("}").toString();
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(
      from = "RichTextListIF",
      generator = "Immutables"
  )
  static final class Json implements RichTextListIF {
    @JsonIgnore @Nullable ImmutableList<RichTextSection> _elements = ImmutableList.of();
    @JsonIgnore @Nullable RichTextListStyle _style;
    @JsonIgnore @Nullable Optional<Integer> _indent = Optional.empty();
    @JsonIgnore @Nullable Optional<Integer> _border = Optional.empty();
    @JsonIgnore @Nullable Optional<Integer> _offset = Optional.empty();

    @JsonProperty("elements")
    public void setElements(ImmutableList<RichTextSection> elements) {
      this._elements = elements;
    }

    @JsonProperty(required = true)
    public void setStyle(RichTextListStyle style) {
      this._style = style;
    }

    @JsonProperty
    public void setIndent(Optional<Integer> indent) {
      this._indent = indent;
    }

    @JsonProperty
    public void setBorder(Optional<Integer> border) {
      this._border = border;
    }

    @JsonProperty
    public void setOffset(Optional<Integer> offset) {
      this._offset = offset;
    }

    @JsonIgnore
    @Override
    public String getType() { throw new UnsupportedOperationException(); }

    @Override
    public ImmutableList<RichTextSection> getElements() { throw new UnsupportedOperationException(); }

    @Override
    public RichTextListStyle getStyle() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Integer> getIndent() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Integer> getBorder() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Integer> getOffset() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static RichTextList fromJson(Json json) {
    RichTextList.Builder builder = RichTextList.builder();
    if (json._elements != null) {
      builder.addAllElements(json._elements);
    }
    if (json._style != null) {
      builder.setStyle(json._style);
    }
    if (json._indent != null) {
      builder.setIndent(json._indent);
    }
    if (json._border != null) {
      builder.setBorder(json._border);
    }
    if (json._offset != null) {
      builder.setOffset(json._offset);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code RichTextList} instance.
   * @param style The value for the {@code style} attribute
   * @return An immutable RichTextList instance
   */
  public static RichTextList of(RichTextListStyle style) {
    return new RichTextList(style);
  }

  /**
   * Creates an immutable copy of a {@link RichTextListIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RichTextList instance
   */
  public static RichTextList copyOf(RichTextListIF instance) {
    if (instance instanceof RichTextList) {
      return (RichTextList) instance;
    }
    return RichTextList.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link RichTextList RichTextList}.
   * <pre>
   * RichTextList.builder()
   *    .addElements|addAllElements(com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextSection) // {@link RichTextListIF#getElements() elements} elements
   *    .setStyle(com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextListStyle) // required {@link RichTextListIF#getStyle() style}
   *    .setIndent(Integer) // optional {@link RichTextListIF#getIndent() indent}
   *    .setBorder(Integer) // optional {@link RichTextListIF#getBorder() border}
   *    .setOffset(Integer) // optional {@link RichTextListIF#getOffset() offset}
   *    .build();
   * </pre>
   * @return A new RichTextList builder
   */
  public static RichTextList.Builder builder() {
    return new RichTextList.Builder();
  }

  /**
   * Builds instances of type {@link RichTextList RichTextList}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "RichTextListIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_STYLE = 0x1L;
    private long initBits = 0x1L;

    private ImmutableList.Builder<RichTextSection> elements = ImmutableList.builder();
    private @Nullable RichTextListStyle style;
    private @Nullable Integer indent;
    private @Nullable Integer border;
    private @Nullable Integer offset;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RichTextListIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RichTextListIF instance) {
      Objects.requireNonNull(instance, "instance");
      addAllElements(instance.getElements());
      setStyle(instance.getStyle());
      Optional<Integer> indentOptional = instance.getIndent();
      if (indentOptional.isPresent()) {
        setIndent(indentOptional);
      }
      Optional<Integer> borderOptional = instance.getBorder();
      if (borderOptional.isPresent()) {
        setBorder(borderOptional);
      }
      Optional<Integer> offsetOptional = instance.getOffset();
      if (offsetOptional.isPresent()) {
        setOffset(offsetOptional);
      }
      return this;
    }

    /**
     * Adds one element to {@link RichTextListIF#getElements() elements} list.
     * @param element A elements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(RichTextSection element) {
      this.elements.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RichTextListIF#getElements() elements} list.
     * @param elements An array of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(RichTextSection... elements) {
      this.elements.addAll(Arrays.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RichTextListIF#getElements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setElements(Iterable<? extends RichTextSection> elements) {
      this.elements = ImmutableList.builder();
      return addAllElements(elements);
    }

    /**
     * Adds elements to {@link RichTextListIF#getElements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllElements(Iterable<? extends RichTextSection> elements) {
      this.elements.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextListIF#getStyle() style} attribute.
     * @param style The value for style 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStyle(RichTextListStyle style) {
      this.style = Objects.requireNonNull(style, "style");
      initBits &= ~INIT_BIT_STYLE;
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextListIF#getIndent() indent} to indent.
     * @param indent The value for indent
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setIndent(@Nullable Integer indent) {
      this.indent = indent;
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextListIF#getIndent() indent} to indent.
     * @param indent The value for indent
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setIndent(Optional<Integer> indent) {
      this.indent = indent.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextListIF#getBorder() border} to border.
     * @param border The value for border
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBorder(@Nullable Integer border) {
      this.border = border;
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextListIF#getBorder() border} to border.
     * @param border The value for border
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBorder(Optional<Integer> border) {
      this.border = border.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextListIF#getOffset() offset} to offset.
     * @param offset The value for offset
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOffset(@Nullable Integer offset) {
      this.offset = offset;
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextListIF#getOffset() offset} to offset.
     * @param offset The value for offset
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOffset(Optional<Integer> offset) {
      this.offset = offset.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link RichTextList RichTextList}.
     * @return An immutable instance of RichTextList
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public RichTextList build() {
      checkRequiredAttributes();
      return new RichTextList(elements.build(), style, indent, border, offset);
    }

    private boolean styleIsSet() {
      return (initBits & INIT_BIT_STYLE) == 0;
    }

    /**
     * Throws InvalidImmutableStateException if any mandatory attributes are not set.
     */
    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    /**
     * Lists the attribute as reported in <em>invalid state</em> exceptions.
     * Attribute names appeared in order of declaration.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!styleIsSet()) attributes.add("style");
      return "Cannot build RichTextList, some of required attributes are not set " + attributes;
    }
  }
}
