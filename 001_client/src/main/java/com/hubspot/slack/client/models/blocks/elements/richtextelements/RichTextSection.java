package com.hubspot.slack.client.models.blocks.elements.richtextelements;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.common.collect.ImmutableList;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "RichTextSectionIF", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class RichTextSection implements RichTextSectionIF {
  private final transient String type;
  private final ImmutableList<RichTextElement> elements;

  private RichTextSection(ImmutableList<RichTextElement> elements) {
    this.elements = elements;
    this.type = Objects.requireNonNull(RichTextSectionIF.super.getType(), "type");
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
   * Copy the current immutable object by setting a value for the {@link RichTextSectionIF#getElements() elements} attribute.
   * @param elements The value for elements
   * @return A modified copy of the {@code this} object
   */
  public final RichTextSection withElements(RichTextElement... elements) {
    ImmutableList<RichTextElement> newValue = ImmutableList.copyOf(Arrays.asList(elements));
    return new RichTextSection(newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RichTextSectionIF#getElements() elements} attribute.
   * <p><em>If the same collection instance (possibly modified) is assigned as the attribute value, the operation is skipped.</em></p>
   * @param elements The value for elements
   * @return A modified copy of the {@code this} object
   */
  public final RichTextSection withElements(Iterable<? extends RichTextElement> elements) {
    if (this.elements == elements) return this;
    ImmutableList<RichTextElement> newValue = ImmutableList.copyOf(elements);
    return new RichTextSection(newValue);
  }

  /**
   * This instance is equal to all instances of {@code RichTextSection} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof RichTextSection
        && equalsByValue((RichTextSection) another);
  }

  private boolean equalsByValue(RichTextSection another) {
    return type.equals(another.type)
        && elements.equals(another.elements);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code elements}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + elements.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RichTextSection} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RichTextSection{"
        + "type=" + type
        + ", elements=" + elements
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "RichTextSectionIF", generator = "Immutables")
  static final class Json implements RichTextSectionIF {
    @JsonIgnore @Nullable ImmutableList<RichTextElement> _elements = ImmutableList.of();

    @JsonProperty("elements")
    public void setElements(ImmutableList<RichTextElement> elements) {
      this._elements = elements;
    }

    @JsonIgnore
    @Override
    public String getType() { throw new UnsupportedOperationException(); }

    @Override
    public ImmutableList<RichTextElement> getElements() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static RichTextSection fromJson(Json json) {
    Builder builder = builder();
    if (json._elements != null) {
      builder.addAllElements(json._elements);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RichTextSectionIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RichTextSection instance
   */
  public static RichTextSection copyOf(RichTextSectionIF instance) {
    if (instance instanceof RichTextSection) {
      return (RichTextSection) instance;
    }
    return RichTextSection.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link RichTextSection RichTextSection}.
   * <pre>
   * RichTextSection.builder()
   *    .addElements|setElements(Iterable&amp;lt;? extends com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextElement&amp;gt;) // {@link RichTextSectionIF#getElements() elements} list
   *    .build();
   * </pre>
   * @return A new RichTextSection builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link RichTextSection RichTextSection}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RichTextSectionIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<RichTextElement> elements = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RichTextSectionIF} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RichTextSectionIF instance) {
      Objects.requireNonNull(instance, "instance");
      addAllElements(instance.getElements());
      return this;
    }

    /**
     * Adds one element to {@link RichTextSectionIF#getElements() elements} list.
     * @param element A elements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(RichTextElement element) {
      this.elements.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RichTextSectionIF#getElements() elements} list.
     * @param elements An array of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(RichTextElement... elements) {
      this.elements.addAll(Arrays.asList(elements));
      return this;
    }

    /**
     * Sets or replaces all elements for {@link RichTextSectionIF#getElements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setElements(Iterable<? extends RichTextElement> elements) {
      this.elements = ImmutableList.builder();
      return addAllElements(elements);
    }

    /**
     * Adds elements from an iterable to {@link RichTextSectionIF#getElements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllElements(Iterable<? extends RichTextElement> elements) {
      this.elements.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link RichTextSection RichTextSection}.
     * @return An immutable instance of RichTextSection
     */
    public RichTextSection build() {
      return new RichTextSection(elements.build());
    }
  }
}
