package com.hubspot.slack.client.methods.params.chat.workobject.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@SuppressWarnings({"OptionalUsedAsFieldOrParameterType", "deprecation"})
@Generated(from = "ProductIconIF", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ProductIcon implements ProductIconIF {
  private final String url;
  private final String altText;

  private ProductIcon(String url, String altText) {
    this.url = url;
    this.altText = altText;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  @JsonProperty
  public String getUrl() {
    return url;
  }

  /**
   * @return The value of the {@code altText} attribute
   */
  @Override
  @JsonProperty
  public String getAltText() {
    return altText;
  }

  /**
   * Copy the current immutable object with a value for the {@link ProductIconIF#getUrl() url} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ProductIcon withUrl(String value) {
    String newValue = Objects.requireNonNull(value, "url");
    if (this.url.equals(newValue)) return this;
    return new ProductIcon(newValue, this.altText);
  }

  /**
   * Copy the current immutable object with a value for the {@link ProductIconIF#getAltText() altText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altText
   * @return A modified copy of the {@code this} object
   */
  public final ProductIcon withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ProductIcon(this.url, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ProductIcon} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ProductIcon
        && equalTo(0, (ProductIcon) another);
  }

  private boolean equalTo(int synthetic, ProductIcon another) {
    return url.equals(another.url)
        && altText.equals(another.altText);
  }

  /**
   * Computes a hash code from attributes: {@code url}, {@code altText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + url.hashCode();
    h += (h << 5) + altText.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ProductIcon} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ProductIcon{"
        + "url=" + url
        + ", altText=" + altText
        + "}";
  }

  /**
   * @deprecated This class is not meant to be serialized
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ProductIconIF", generator = "Immutables")
  static final class Json implements ProductIconIF {
    @Nullable String url;
    @Nullable String altText;
    @JsonProperty
    public void setUrl(String url) {
      this.url = url;
    }
    @JsonProperty
    public void setAltText(String altText) {
      this.altText = altText;
    }
    @Override
    public String getUrl() { throw new UnsupportedOperationException(); }
    @Override
    public String getAltText() { throw new UnsupportedOperationException(); }
  }

  /**
   * @deprecated This creator is not meant to be used by users
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ProductIcon fromJson(Json json) {
    ProductIcon.Builder builder = ProductIcon.builder();
    if (json.url != null) {
      builder.setUrl(json.url);
    }
    if (json.altText != null) {
      builder.setAltText(json.altText);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ProductIconIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ProductIcon instance
   */
  public static ProductIcon copyOf(ProductIconIF instance) {
    if (instance instanceof ProductIcon) {
      return (ProductIcon) instance;
    }
    return ProductIcon.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ProductIcon ProductIcon}.
   * <pre>
   * ProductIcon.builder()
   *    .setUrl(String) // required {@link ProductIconIF#getUrl() url}
   *    .setAltText(String) // required {@link ProductIconIF#getAltText() altText}
   *    .build();
   * </pre>
   * @return A new ProductIcon builder
   */
  public static ProductIcon.Builder builder() {
    return new ProductIcon.Builder();
  }

  /**
   * Builds instances of type {@link ProductIcon ProductIcon}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ProductIconIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String url;
    private @Nullable String altText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProductIconIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ProductIcon.Builder from(ProductIconIF instance) {
      Objects.requireNonNull(instance, "instance");
      setUrl(instance.getUrl());
      setAltText(instance.getAltText());
      return this;
    }

    /**
     * Initializes the value for the {@link ProductIconIF#getUrl() url} attribute.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    public final ProductIcon.Builder setUrl(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link ProductIconIF#getAltText() altText} attribute.
     * @param altText The value for altText
     * @return {@code this} builder for use in a chained invocation
     */
    public final ProductIcon.Builder setAltText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ProductIcon ProductIcon}.
     * @return An immutable instance of ProductIcon
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public ProductIcon build() {
      checkRequiredAttributes();
      return new ProductIcon(url, altText);
    }

    private boolean urlIsSet() {
      return (initBits & INIT_BIT_URL) == 0;
    }

    private boolean altTextIsSet() {
      return (initBits & INIT_BIT_ALT_TEXT) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!urlIsSet()) attributes.add("url");
      if (!altTextIsSet()) attributes.add("altText");
      return "Cannot build ProductIcon, some of required attributes are not set " + attributes;
    }
  }
}
