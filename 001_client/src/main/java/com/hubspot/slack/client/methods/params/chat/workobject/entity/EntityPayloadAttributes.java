package com.hubspot.slack.client.methods.params.chat.workobject.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.methods.params.chat.workobject.entity.fullsizepreview.FullSizePreview;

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
    from = "EntityPayloadAttributesIF",
    generator = "Immutables"
)
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@javax.annotation.concurrent.Immutable
public final class EntityPayloadAttributes implements EntityPayloadAttributesIF {
  private final EntityPayloadAttributeTitle title;
  private final @Nullable String displayId;
  private final @Nullable String displayType;
  private final @Nullable String productName;
  private final @Nullable Icon productIcon;
  private final @Nullable String locale;
  private final @Nullable FullSizePreview fullSizePreview;

  private EntityPayloadAttributes(
      EntityPayloadAttributeTitle title,
      @Nullable String displayId,
      @Nullable String displayType,
      @Nullable String productName,
      @Nullable Icon productIcon,
      @Nullable String locale,
      @Nullable FullSizePreview fullSizePreview) {
    this.title = title;
    this.displayId = displayId;
    this.displayType = displayType;
    this.productName = productName;
    this.productIcon = productIcon;
    this.locale = locale;
    this.fullSizePreview = fullSizePreview;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty
  @Override
  public EntityPayloadAttributeTitle getTitle() {
    return title;
  }

  /**
   * @return The value of the {@code displayId} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getDisplayId() {
    return Optional.ofNullable(displayId);
  }

  /**
   * @return The value of the {@code displayType} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getDisplayType() {
    return Optional.ofNullable(displayType);
  }

  /**
   * @return The value of the {@code productName} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getProductName() {
    return Optional.ofNullable(productName);
  }

  /**
   * @return The value of the {@code productIcon} attribute
   */
  @JsonProperty
  @Override
  public Optional<Icon> getProductIcon() {
    return Optional.ofNullable(productIcon);
  }

  /**
   * @return The value of the {@code locale} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getLocale() {
    return Optional.ofNullable(locale);
  }

  /**
   * @return The value of the {@code fullSizePreview} attribute
   */
  @JsonProperty
  @Override
  public Optional<FullSizePreview> getFullSizePreview() {
    return Optional.ofNullable(fullSizePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EntityPayloadAttributesIF#getTitle() title} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final EntityPayloadAttributes withTitle(EntityPayloadAttributeTitle value) {
    if (this.title == value) return this;
    EntityPayloadAttributeTitle newValue = Objects.requireNonNull(value, "title");
    return new EntityPayloadAttributes(
        newValue,
        this.displayId,
        this.displayType,
        this.productName,
        this.productIcon,
        this.locale,
        this.fullSizePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link EntityPayloadAttributesIF#getDisplayId() displayId} attribute.
   * @param value The value for displayId, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final EntityPayloadAttributes withDisplayId(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.displayId, newValue)) return this;
    return new EntityPayloadAttributes(
        this.title,
        newValue,
        this.displayType,
        this.productName,
        this.productIcon,
        this.locale,
        this.fullSizePreview);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link EntityPayloadAttributesIF#getDisplayId() displayId} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for displayId
   * @return A modified copy of {@code this} object
   */
  public final EntityPayloadAttributes withDisplayId(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.displayId, value)) return this;
    return new EntityPayloadAttributes(
        this.title,
        value,
        this.displayType,
        this.productName,
        this.productIcon,
        this.locale,
        this.fullSizePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link EntityPayloadAttributesIF#getDisplayType() displayType} attribute.
   * @param value The value for displayType, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final EntityPayloadAttributes withDisplayType(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.displayType, newValue)) return this;
    return new EntityPayloadAttributes(
        this.title,
        this.displayId,
        newValue,
        this.productName,
        this.productIcon,
        this.locale,
        this.fullSizePreview);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link EntityPayloadAttributesIF#getDisplayType() displayType} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for displayType
   * @return A modified copy of {@code this} object
   */
  public final EntityPayloadAttributes withDisplayType(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.displayType, value)) return this;
    return new EntityPayloadAttributes(
        this.title,
        this.displayId,
        value,
        this.productName,
        this.productIcon,
        this.locale,
        this.fullSizePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link EntityPayloadAttributesIF#getProductName() productName} attribute.
   * @param value The value for productName, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final EntityPayloadAttributes withProductName(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.productName, newValue)) return this;
    return new EntityPayloadAttributes(
        this.title,
        this.displayId,
        this.displayType,
        newValue,
        this.productIcon,
        this.locale,
        this.fullSizePreview);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link EntityPayloadAttributesIF#getProductName() productName} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for productName
   * @return A modified copy of {@code this} object
   */
  public final EntityPayloadAttributes withProductName(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.productName, value)) return this;
    return new EntityPayloadAttributes(
        this.title,
        this.displayId,
        this.displayType,
        value,
        this.productIcon,
        this.locale,
        this.fullSizePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link EntityPayloadAttributesIF#getProductIcon() productIcon} attribute.
   * @param value The value for productIcon, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final EntityPayloadAttributes withProductIcon(@Nullable Icon value) {
    @Nullable Icon newValue = value;
    if (this.productIcon == newValue) return this;
    return new EntityPayloadAttributes(
        this.title,
        this.displayId,
        this.displayType,
        this.productName,
        newValue,
        this.locale,
        this.fullSizePreview);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link EntityPayloadAttributesIF#getProductIcon() productIcon} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for productIcon
   * @return A modified copy of {@code this} object
   */
  public final EntityPayloadAttributes withProductIcon(Optional<? extends Icon> optional) {
    @Nullable Icon value = optional.orElse(null);
    if (this.productIcon == value) return this;
    return new EntityPayloadAttributes(
        this.title,
        this.displayId,
        this.displayType,
        this.productName,
        value,
        this.locale,
        this.fullSizePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link EntityPayloadAttributesIF#getLocale() locale} attribute.
   * @param value The value for locale, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final EntityPayloadAttributes withLocale(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.locale, newValue)) return this;
    return new EntityPayloadAttributes(
        this.title,
        this.displayId,
        this.displayType,
        this.productName,
        this.productIcon,
        newValue,
        this.fullSizePreview);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link EntityPayloadAttributesIF#getLocale() locale} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for locale
   * @return A modified copy of {@code this} object
   */
  public final EntityPayloadAttributes withLocale(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.locale, value)) return this;
    return new EntityPayloadAttributes(
        this.title,
        this.displayId,
        this.displayType,
        this.productName,
        this.productIcon,
        value,
        this.fullSizePreview);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link EntityPayloadAttributesIF#getFullSizePreview() fullSizePreview} attribute.
   * @param value The value for fullSizePreview, may be {@code null}
   * @return A modified copy of {@code this} object
   */
  public final EntityPayloadAttributes withFullSizePreview(@Nullable FullSizePreview value) {
    @Nullable FullSizePreview newValue = value;
    if (this.fullSizePreview == newValue) return this;
    return new EntityPayloadAttributes(
        this.title,
        this.displayId,
        this.displayType,
        this.productName,
        this.productIcon,
        this.locale,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link EntityPayloadAttributesIF#getFullSizePreview() fullSizePreview} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for fullSizePreview
   * @return A modified copy of {@code this} object
   */
  public final EntityPayloadAttributes withFullSizePreview(Optional<? extends FullSizePreview> optional) {
    @Nullable FullSizePreview value = optional.orElse(null);
    if (this.fullSizePreview == value) return this;
    return new EntityPayloadAttributes(
        this.title,
        this.displayId,
        this.displayType,
        this.productName,
        this.productIcon,
        this.locale,
        value);
  }

  /**
   * This instance is equal to all instances of {@code EntityPayloadAttributes} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof EntityPayloadAttributes
        && equalTo(0, (EntityPayloadAttributes) another);
  }

  private boolean equalTo(int synthetic, EntityPayloadAttributes another) {
    return title.equals(another.title)
        && Objects.equals(displayId, another.displayId)
        && Objects.equals(displayType, another.displayType)
        && Objects.equals(productName, another.productName)
        && Objects.equals(productIcon, another.productIcon)
        && Objects.equals(locale, another.locale)
        && Objects.equals(fullSizePreview, another.fullSizePreview);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code displayId}, {@code displayType}, {@code productName}, {@code productIcon}, {@code locale}, {@code fullSizePreview}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + Objects.hashCode(displayId);
    h += (h << 5) + Objects.hashCode(displayType);
    h += (h << 5) + Objects.hashCode(productName);
    h += (h << 5) + Objects.hashCode(productIcon);
    h += (h << 5) + Objects.hashCode(locale);
    h += (h << 5) + Objects.hashCode(fullSizePreview);
    return h;
  }

  /**
   * Prints the immutable value {@code EntityPayloadAttributes} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("EntityPayloadAttributes{");
    builder.append("title=").append(title);
    if (displayId != null) {
      builder.append(", ");
      builder.append("displayId=").append(displayId);
    }
    if (displayType != null) {
      builder.append(", ");
      builder.append("displayType=").append(displayType);
    }
    if (productName != null) {
      builder.append(", ");
      builder.append("productName=").append(productName);
    }
    if (productIcon != null) {
      builder.append(", ");
      builder.append("productIcon=").append(productIcon);
    }
    if (locale != null) {
      builder.append(", ");
      builder.append("locale=").append(locale);
    }
    if (fullSizePreview != null) {
      builder.append(", ");
      builder.append("fullSizePreview=").append(fullSizePreview);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "EntityPayloadAttributesIF",
      generator = "Immutables"
  )
  static final class Json implements EntityPayloadAttributesIF {
    @Nullable EntityPayloadAttributeTitle title;
    @Nullable Optional<String> displayId = Optional.empty();
    @Nullable Optional<String> displayType = Optional.empty();
    @Nullable Optional<String> productName = Optional.empty();
    @Nullable Optional<Icon> productIcon = Optional.empty();
    @Nullable Optional<String> locale = Optional.empty();
    @Nullable Optional<FullSizePreview> fullSizePreview = Optional.empty();
    @JsonProperty
    public void setTitle(EntityPayloadAttributeTitle title) {
      this.title = title;
    }
    @JsonProperty
    public void setDisplayId(Optional<String> displayId) {
      this.displayId = displayId;
    }
    @JsonProperty
    public void setDisplayType(Optional<String> displayType) {
      this.displayType = displayType;
    }
    @JsonProperty
    public void setProductName(Optional<String> productName) {
      this.productName = productName;
    }
    @JsonProperty
    public void setProductIcon(Optional<Icon> productIcon) {
      this.productIcon = productIcon;
    }
    @JsonProperty
    public void setLocale(Optional<String> locale) {
      this.locale = locale;
    }
    @JsonProperty
    public void setFullSizePreview(Optional<FullSizePreview> fullSizePreview) {
      this.fullSizePreview = fullSizePreview;
    }
    @Override
    public EntityPayloadAttributeTitle getTitle() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getDisplayId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getDisplayType() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getProductName() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Icon> getProductIcon() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getLocale() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<FullSizePreview> getFullSizePreview() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static EntityPayloadAttributes fromJson(Json json) {
    EntityPayloadAttributes.Builder builder = EntityPayloadAttributes.builder();
    if (json.title != null) {
      builder.setTitle(json.title);
    }
    if (json.displayId != null) {
      builder.setDisplayId(json.displayId);
    }
    if (json.displayType != null) {
      builder.setDisplayType(json.displayType);
    }
    if (json.productName != null) {
      builder.setProductName(json.productName);
    }
    if (json.productIcon != null) {
      builder.setProductIcon(json.productIcon);
    }
    if (json.locale != null) {
      builder.setLocale(json.locale);
    }
    if (json.fullSizePreview != null) {
      builder.setFullSizePreview(json.fullSizePreview);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link EntityPayloadAttributesIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EntityPayloadAttributes instance
   */
  public static EntityPayloadAttributes copyOf(EntityPayloadAttributesIF instance) {
    if (instance instanceof EntityPayloadAttributes) {
      return (EntityPayloadAttributes) instance;
    }
    return EntityPayloadAttributes.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link EntityPayloadAttributes EntityPayloadAttributes}.
   * <pre>
   * EntityPayloadAttributes.builder()
   *    .setTitle(EntityPayloadAttributeTitle) // required {@link EntityPayloadAttributesIF#getTitle() title}
   *    .setDisplayId(String) // optional {@link EntityPayloadAttributesIF#getDisplayId() displayId}
   *    .setDisplayType(String) // optional {@link EntityPayloadAttributesIF#getDisplayType() displayType}
   *    .setProductName(String) // optional {@link EntityPayloadAttributesIF#getProductName() productName}
   *    .setProductIcon(Icon) // optional {@link EntityPayloadAttributesIF#getProductIcon() productIcon}
   *    .setLocale(String) // optional {@link EntityPayloadAttributesIF#getLocale() locale}
   *    .setFullSizePreview(FullSizePreview) // optional {@link EntityPayloadAttributesIF#getFullSizePreview() fullSizePreview}
   *    .build();
   * </pre>
   * @return A new EntityPayloadAttributes builder
   */
  public static EntityPayloadAttributes.Builder builder() {
    return new EntityPayloadAttributes.Builder();
  }

  /**
   * Builds instances of type {@link EntityPayloadAttributes EntityPayloadAttributes}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "EntityPayloadAttributesIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable EntityPayloadAttributeTitle title;
    private @Nullable String displayId;
    private @Nullable String displayType;
    private @Nullable String productName;
    private @Nullable Icon productIcon;
    private @Nullable String locale;
    private @Nullable FullSizePreview fullSizePreview;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EntityPayloadAttributesIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder from(EntityPayloadAttributesIF instance) {
      Objects.requireNonNull(instance, "instance");
      setTitle(instance.getTitle());
      Optional<String> displayIdOptional = instance.getDisplayId();
      if (displayIdOptional.isPresent()) {
        setDisplayId(displayIdOptional);
      }
      Optional<String> displayTypeOptional = instance.getDisplayType();
      if (displayTypeOptional.isPresent()) {
        setDisplayType(displayTypeOptional);
      }
      Optional<String> productNameOptional = instance.getProductName();
      if (productNameOptional.isPresent()) {
        setProductName(productNameOptional);
      }
      Optional<Icon> productIconOptional = instance.getProductIcon();
      if (productIconOptional.isPresent()) {
        setProductIcon(productIconOptional);
      }
      Optional<String> localeOptional = instance.getLocale();
      if (localeOptional.isPresent()) {
        setLocale(localeOptional);
      }
      Optional<FullSizePreview> fullSizePreviewOptional = instance.getFullSizePreview();
      if (fullSizePreviewOptional.isPresent()) {
        setFullSizePreview(fullSizePreviewOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link EntityPayloadAttributesIF#getTitle() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setTitle(EntityPayloadAttributeTitle title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesIF#getDisplayId() displayId} to displayId.
     * @param displayId The value for displayId
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setDisplayId(@Nullable String displayId) {
      this.displayId = displayId;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesIF#getDisplayId() displayId} to displayId.
     * @param displayId The value for displayId
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setDisplayId(Optional<String> displayId) {
      this.displayId = displayId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesIF#getDisplayType() displayType} to displayType.
     * @param displayType The value for displayType
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setDisplayType(@Nullable String displayType) {
      this.displayType = displayType;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesIF#getDisplayType() displayType} to displayType.
     * @param displayType The value for displayType
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setDisplayType(Optional<String> displayType) {
      this.displayType = displayType.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesIF#getProductName() productName} to productName.
     * @param productName The value for productName
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setProductName(@Nullable String productName) {
      this.productName = productName;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesIF#getProductName() productName} to productName.
     * @param productName The value for productName
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setProductName(Optional<String> productName) {
      this.productName = productName.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesIF#getProductIcon() productIcon} to productIcon.
     * @param productIcon The value for productIcon
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setProductIcon(@Nullable Icon productIcon) {
      this.productIcon = productIcon;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesIF#getProductIcon() productIcon} to productIcon.
     * @param productIcon The value for productIcon
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setProductIcon(Optional<? extends Icon> productIcon) {
      this.productIcon = productIcon.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesIF#getLocale() locale} to locale.
     * @param locale The value for locale
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setLocale(@Nullable String locale) {
      this.locale = locale;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesIF#getLocale() locale} to locale.
     * @param locale The value for locale
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setLocale(Optional<String> locale) {
      this.locale = locale.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesIF#getFullSizePreview() fullSizePreview} to fullSizePreview.
     * @param fullSizePreview The value for fullSizePreview
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setFullSizePreview(@Nullable FullSizePreview fullSizePreview) {
      this.fullSizePreview = fullSizePreview;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesIF#getFullSizePreview() fullSizePreview} to fullSizePreview.
     * @param fullSizePreview The value for fullSizePreview
     * @return {@code this} builder for use in a chained invocation
     */
    public final EntityPayloadAttributes.Builder setFullSizePreview(Optional<? extends FullSizePreview> fullSizePreview) {
      this.fullSizePreview = fullSizePreview.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link EntityPayloadAttributes EntityPayloadAttributes}.
     * @return An immutable instance of EntityPayloadAttributes
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public EntityPayloadAttributes build() {
      checkRequiredAttributes();
      return new EntityPayloadAttributes(title, displayId, displayType, productName, productIcon, locale, fullSizePreview);
    }

    private boolean titleIsSet() {
      return (initBits & INIT_BIT_TITLE) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!titleIsSet()) attributes.add("title");
      return "Cannot build EntityPayloadAttributes, some of required attributes are not set " + attributes;
    }
  }
}
