package com.hubspot.slack.client.models.blocks.elements.richtextelements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.common.collect.ImmutableList;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "RichTextQuoteIF", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class RichTextQuote implements RichTextQuoteIF {
  private final transient String type;
  private final ImmutableList<RichTextElement> elements;
  private final @Nullable Integer border;

  private RichTextQuote(
      ImmutableList<RichTextElement> elements,
      @Nullable Integer border) {
    this.elements = elements;
    this.border = border;
    this.type = Objects.requireNonNull(RichTextQuoteIF.super.getType(), "type");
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
   * @return The value of the {@code elements} attribute
   */
  @JsonProperty("elements")
  @Override
  public ImmutableList<RichTextElement> getElements() {
    return elements;
  }

  /**
   * @return The value of the {@code border} attribute
   */
  @JsonProperty
  @Override
  public Optional<Integer> getBorder() {
    return Optional.ofNullable(border);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RichTextQuoteIF#getElements() elements} attribute.
   * @param elements The value for elements
   * @return A modified copy of the {@code this} object
   */
  public final RichTextQuote withElements(RichTextElement... elements) {
    ImmutableList<RichTextElement> newValue = ImmutableList.copyOf(Arrays.asList(elements));
    return new RichTextQuote(newValue, this.border);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RichTextQuoteIF#getElements() elements} attribute.
   * <p><em>If the same collection instance (possibly modified) is assigned as the attribute value, the operation is skipped.</em></p>
   * @param elements The value for elements
   * @return A modified copy of the {@code this} object
   */
  public final RichTextQuote withElements(Iterable<? extends RichTextElement> elements) {
    if (this.elements == elements) return this;
    ImmutableList<RichTextElement> newValue = ImmutableList.copyOf(elements);
    return new RichTextQuote(newValue, this.border);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link RichTextQuoteIF#getBorder() border} attribute.
   * @param value The value for border (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final RichTextQuote withBorder(@Nullable Integer value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.border, newValue)) return this;
    return new RichTextQuote(this.elements, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RichTextQuoteIF#getBorder() border} attribute.
   * An equality check is used to prevent copying if the value is the same.
   * @param optional A value for border
   * @return A modified copy of {@code this} object
   */
  public final RichTextQuote withBorder(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.border, value)) return this;
    return new RichTextQuote(this.elements, value);
  }

  /**
   * This instance is equal to all instances of {@code RichTextQuote} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof RichTextQuote
        && equalsByValue((RichTextQuote) another);
  }

  private boolean equalsByValue(RichTextQuote another) {
    return type.equals(another.type)
        && elements.equals(another.elements)
        && Objects.equals(border, another.border);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code elements}, {@code border}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + elements.hashCode();
    h += (h << 5) + Objects.hashCode(border);
    return h;
  }

  /**
   * Prints the immutable value {@code RichTextQuote} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("RichTextQuote{");
    builder.append("type=").append(type);
    builder.append(", ");
    builder.append("elements=").append(elements);
    if (border != null) {
      builder.append(", ");
      builder.append("border=").append(border);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "RichTextQuoteIF", generator = "Immutables")
  static final class Json implements RichTextQuoteIF {
    @JsonIgnore @Nullable ImmutableList<RichTextElement> _elements = ImmutableList.of();
    @JsonIgnore @Nullable Optional<Integer> _border = Optional.empty();

    @JsonProperty("elements")
    public void setElements(ImmutableList<RichTextElement> elements) {
      this._elements = elements;
    }

    @JsonProperty
    public void setBorder(Optional<Integer> border) {
      this._border = border;
    }

    @JsonIgnore
    @Override
    public String getType() { throw new UnsupportedOperationException(); }

    @Override
    public ImmutableList<RichTextElement> getElements() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Integer> getBorder() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static RichTextQuote fromJson(Json json) {
    Builder builder = builder();
    if (json._elements != null) {
      builder.addAllElements(json._elements);
    }
    if (json._border != null) {
      builder.setBorder(json._border);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RichTextQuoteIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RichTextQuote instance
   */
  public static RichTextQuote copyOf(RichTextQuoteIF instance) {
    if (instance instanceof RichTextQuote) {
      return (RichTextQuote) instance;
    }
    return RichTextQuote.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link RichTextQuote RichTextQuote}.
   * <pre>
   * RichTextQuote.builder()
   *    .addElements|setElements(Iterable&amp;lt;? extends com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextElement&amp;gt;) // {@link RichTextQuoteIF#getElements() elements} list
   *    .setBorder(Integer) // optional {@link RichTextQuoteIF#getBorder() border}
   *    .build();
   * </pre>
   * @return A new RichTextQuote builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link RichTextQuote RichTextQuote}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RichTextQuoteIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<RichTextElement> elements = ImmutableList.builder();
    private @Nullable Integer border;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RichTextQuoteIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RichTextQuoteIF instance) {
      Objects.requireNonNull(instance, "instance");
      addAllElements(instance.getElements());
      Optional<Integer> borderOptional = instance.getBorder();
      if (borderOptional.isPresent()) {
        setBorder(borderOptional);
      }
      return this;
    }

    /**
     * Adds one element to {@link RichTextQuoteIF#getElements() elements} list.
     * @param element A elements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(RichTextElement element) {
      this.elements.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RichTextQuoteIF#getElements() elements} list.
     * @param elements An array of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(RichTextElement... elements) {
      this.elements.addAll(Arrays.asList(elements));
      return this;
    }

    /**
     * Sets or replaces all elements for {@link RichTextQuoteIF#getElements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setElements(Iterable<? extends RichTextElement> elements) {
      this.elements = ImmutableList.builder();
      return addAllElements(elements);
    }

    /**
     * Adds elements from an iterable to {@link RichTextQuoteIF#getElements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllElements(Iterable<? extends RichTextElement> elements) {
      this.elements.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link RichTextQuoteIF#getBorder() border} attribute.
     * @param border The value for border (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    public final Builder setBorder(@Nullable Integer border) {
      this.border = border;
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextQuoteIF#getBorder() border} to border.
     * @param border The value for border
     * @return {@code this} builder for chained invocation
     */
    public final Builder setBorder(Optional<Integer> border) {
      this.border = border.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link RichTextQuote RichTextQuote}.
     * @return An immutable instance of RichTextQuote
     */
    public RichTextQuote build() {
      return new RichTextQuote(
          elements.build(),
          border);
    }
  }
}
