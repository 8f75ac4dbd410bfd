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

@Immutable
@ParametersAreNonnullByDefault
@Generated(
    from = "RichTextPreformattedIF",
    generator = "Immutables"
)
@SuppressFBWarnings
public final class RichTextPreformatted implements RichTextPreformattedIF {
  private final transient String type;
  private final ImmutableList<RichTextElement> elements;
  private final @Nullable Integer border;
  private final @Nullable String language;

  private RichTextPreformatted(
      ImmutableList<RichTextElement> elements,
      @Nullable Integer border,
      @Nullable String language) {
    this.elements = elements;
    this.border = border;
    this.language = language;
    this.type = Objects.requireNonNull(RichTextPreformattedIF.super.getType(), "type");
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
  public ImmutableList<RichTextElement> getElements() {
    return elements;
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
   * @return The value of the {@code language} attribute
   */
  @Override
  @JsonProperty
  public Optional<String> getLanguage() {
    return Optional.ofNullable(language);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getElements() elements} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final RichTextPreformatted withElements(RichTextElement... elements) {
    ImmutableList<RichTextElement> newValue = ImmutableList.copyOf(Arrays.asList(elements));
    return new RichTextPreformatted(newValue, this.border, this.language);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getElements() elements} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of elements to set
   * @return A modified copy of {@code this} object
   */
  public final RichTextPreformatted withElements(Iterable<? extends RichTextElement> elements) {
    if (this.elements == elements) return this;
    ImmutableList<RichTextElement> newValue = ImmutableList.copyOf(elements);
    return new RichTextPreformatted(newValue, this.border, this.language);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getBorder() border} attribute with the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for border (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final RichTextPreformatted withBorder(@Nullable Integer value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.border, newValue)) return this;
    return new RichTextPreformatted(this.elements, newValue, this.language);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getBorder() border} attribute with the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for border
   * @return A modified copy of {@code this} object
   */
  public final RichTextPreformatted withBorder(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.border, value)) return this;
    return new RichTextPreformatted(this.elements, value, this.language);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getLanguage() language} attribute with the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for language (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final RichTextPreformatted withLanguage(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.language, newValue)) return this;
    return new RichTextPreformatted(this.elements, this.border, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link #getLanguage() language} attribute with the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for language
   * @return A modified copy of {@code this} object
   */
  public final RichTextPreformatted withLanguage(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.language, value)) return this;
    return new RichTextPreformatted(this.elements, this.border, value);
  }

  /**
   * This instance is equal to all instances of {@code RichTextPreformatted} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof RichTextPreformatted
        && equalsByValue((RichTextPreformatted) another);
  }

  private boolean equalsByValue(RichTextPreformatted another) {
    return type.equals(another.type)
        && elements.equals(another.elements)
        && Objects.equals(border, another.border)
        && Objects.equals(language, another.language);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code elements}, {@code border}, {@code language}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + elements.hashCode();
    h += (h << 5) + Objects.hashCode(border);
    h += (h << 5) + Objects.hashCode(language);
    return h;
  }

  /**
   * Prints the immutable value {@code RichTextPreformatted} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("RichTextPreformatted{");
    builder.append("type=").append(type);
    builder.append(", ");
    builder.append("elements=").append(elements);
    if (border != null) {
      builder.append(", ");
      builder.append("border=").append(border);
    }
    if (language != null) {
      builder.append(", ");
      builder.append("language=").append(language);
    }
    return builder.append("}").toString();
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(
      from = "RichTextPreformattedIF",
      generator = "Immutables"
  )
  static final class Json implements RichTextPreformattedIF {
    @JsonIgnore @Nullable ImmutableList<RichTextElement> _elements = ImmutableList.of();
    @JsonIgnore @Nullable Optional<Integer> _border = Optional.empty();
    @JsonIgnore @Nullable Optional<String> _language = Optional.empty();

    @JsonProperty("elements")
    public void setElements(ImmutableList<RichTextElement> elements) {
      this._elements = elements;
    }

    @JsonProperty
    public void setBorder(Optional<Integer> border) {
      this._border = border;
    }

    @JsonProperty
    public void setLanguage(Optional<String> language) {
      this._language = language;
    }

    @JsonIgnore
    @Override
    public String getType() { throw new UnsupportedOperationException(); }

    @Override
    public ImmutableList<RichTextElement> getElements() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Integer> getBorder() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> getLanguage() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static RichTextPreformatted fromJson(Json json) {
    RichTextPreformatted.Builder builder = RichTextPreformatted.builder();
    if (json._elements != null) {
      builder.addAllElements(json._elements);
    }
    if (json._border != null) {
      builder.setBorder(json._border);
    }
    if (json._language != null) {
      builder.setLanguage(json._language);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RichTextPreformattedIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RichTextPreformatted instance
   */
  public static RichTextPreformatted copyOf(RichTextPreformattedIF instance) {
    if (instance instanceof RichTextPreformatted) {
      return (RichTextPreformatted) instance;
    }
    return RichTextPreformatted.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link RichTextPreformatted RichTextPreformatted}.
   * <pre>
   * RichTextPreformatted.builder()
   *    .addElements|addAllElements(com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextElement) // {@link RichTextPreformattedIF#getElements() elements} elements
   *    .setBorder(Integer) // optional {@link RichTextPreformattedIF#getBorder() border}
   *    .setLanguage(String) // optional {@link RichTextPreformattedIF#getLanguage() language}
   *    .build();
   * </pre>
   * @return A new RichTextPreformatted builder
   */
  public static RichTextPreformatted.Builder builder() {
    return new RichTextPreformatted.Builder();
  }

  /**
   * Builds instances of type {@link RichTextPreformatted RichTextPreformatted}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "RichTextPreformattedIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {

    private ImmutableList.Builder<RichTextElement> elements = ImmutableList.builder();
    private @Nullable Integer border;
    private @Nullable String language;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RichTextPreformattedIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RichTextPreformattedIF instance) {
      Objects.requireNonNull(instance, "instance");
      addAllElements(instance.getElements());
      Optional<Integer> borderOptional = instance.getBorder();
      if (borderOptional.isPresent()) {
        setBorder(borderOptional);
      }
      Optional<String> languageOptional = instance.getLanguage();
      if (languageOptional.isPresent()) {
        setLanguage(languageOptional);
      }
      return this;
    }

    /**
     * Adds one element to {@link RichTextPreformattedIF#getElements() elements} list.
     * @param element A elements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(RichTextElement element) {
      this.elements.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RichTextPreformattedIF#getElements() elements} list.
     * @param elements An array of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(RichTextElement... elements) {
      this.elements.addAll(Arrays.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RichTextPreformattedIF#getElements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setElements(Iterable<? extends RichTextElement> elements) {
      this.elements = ImmutableList.builder();
      return addAllElements(elements);
    }

    /**
     * Adds elements to {@link RichTextPreformattedIF#getElements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllElements(Iterable<? extends RichTextElement> elements) {
      this.elements.addAll(elements);
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextPreformattedIF#getBorder() border} to border.
     * @param border The value for border
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBorder(@Nullable Integer border) {
      this.border = border;
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextPreformattedIF#getBorder() border} to border.
     * @param border The value for border
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBorder(Optional<Integer> border) {
      this.border = border.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextPreformattedIF#getLanguage() language} to language.
     * @param language The value for language
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setLanguage(@Nullable String language) {
      this.language = language;
      return this;
    }

    /**
     * Initializes the optional value {@link RichTextPreformattedIF#getLanguage() language} to language.
     * @param language The value for language
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setLanguage(Optional<String> language) {
      this.language = language.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link RichTextPreformatted RichTextPreformatted}.
     * @return An immutable instance of RichTextPreformatted
     */
    public RichTextPreformatted build() {
      return new RichTextPreformatted(elements.build(), border, language);
    }
  }
}
