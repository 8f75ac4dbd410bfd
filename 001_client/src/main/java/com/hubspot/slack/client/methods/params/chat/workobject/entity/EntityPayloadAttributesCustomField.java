package com.hubspot.slack.client.methods.params.chat.workobject.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.methods.params.chat.workobject.entity.fields.TagColor;
import com.hubspot.slack.client.methods.params.chat.workobject.serializers.FieldDataTypeDeserializer;
import com.hubspot.slack.client.methods.params.chat.workobject.serializers.FieldDataTypeSerializer;
import com.hubspot.slack.client.methods.params.chat.workobject.serializers.TagColorDeserializer;
import com.hubspot.slack.client.methods.params.chat.workobject.serializers.TagColorSerializer;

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
    from = "EntityPayloadAttributesCustomFieldIF",
    generator = "Immutables"
)
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class EntityPayloadAttributesCustomField implements EntityPayloadAttributesCustomFieldIF {
  private final String key;
  private final String label;
  private final String value;
  private final FieldDataType type;
  private final @Nullable Icon icon;
  private final @Nullable String link;
  private final @Nullable TagColor tagColor;
  private final @Nullable String format;
  private final @Nullable Boolean isLong;
  private final @Nullable String imageUrl;
  private final @Nullable String slackFile;
  private final @Nullable String altText;

  private EntityPayloadAttributesCustomField(
      String key,
      String label,
      String value,
      FieldDataType type,
      @Nullable Icon icon,
      @Nullable String link,
      @Nullable TagColor tagColor,
      @Nullable String format,
      @Nullable Boolean isLong,
      @Nullable String imageUrl,
      @Nullable String slackFile,
      @Nullable String altText) {
    this.key = key;
    this.label = label;
    this.value = value;
    this.type = type;
    this.icon = icon;
    this.link = link;
    this.tagColor = tagColor;
    this.format = format;
    this.isLong = isLong;
    this.imageUrl = imageUrl;
    this.slackFile = slackFile;
    this.altText = altText;
  }

  @JsonProperty
  @Override
  public String getKey() {
    return key;
  }

  @JsonProperty
  @Override
  public String getLabel() {
    return label;
  }

  @JsonProperty
  @Override
  public String getValue() {
    return value;
  }

  @JsonProperty
  @JsonSerialize(using=FieldDataTypeSerializer.class)
  @JsonDeserialize(using=FieldDataTypeDeserializer.class)
  @Override
  public FieldDataType getType() {
    return type;
  }

  @JsonProperty
  @Override
  public Optional<Icon> getIcon() {
    return Optional.ofNullable(icon);
  }

  @JsonProperty
  @Override
  public Optional<String> getLink() {
    return Optional.ofNullable(link);
  }

  @JsonProperty
  @JsonSerialize(using=TagColorSerializer.class)
  @JsonDeserialize(using=TagColorDeserializer.class)
  @Override
  public Optional<TagColor> getTagColor() {
    return Optional.ofNullable(tagColor);
  }

  @JsonProperty
  @Override
  public Optional<String> getFormat() {
    return Optional.ofNullable(format);
  }

  @JsonProperty
  @Override
  public Optional<Boolean> isLong() {
    return Optional.ofNullable(isLong);
  }

  @JsonProperty
  @Override
  public Optional<String> getImageUrl() {
    return Optional.ofNullable(imageUrl);
  }

  @JsonProperty
  @Override
  public Optional<String> getSlackFile() {
    return Optional.ofNullable(slackFile);
  }

  @JsonProperty
  @Override
  public Optional<String> getAltText() {
    return Optional.ofNullable(altText);
  }

  public final EntityPayloadAttributesCustomField withKey(String value) {
    String newValue = Objects.requireNonNull(value, "key");
    if (this.key.equals(newValue)) return this;
    return new EntityPayloadAttributesCustomField(
        newValue,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        this.format,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        newValue,
        this.value,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        this.format,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withValue(String value) {
    String newValue = Objects.requireNonNull(value, "value");
    if (this.value.equals(newValue)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        newValue,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        this.format,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withType(FieldDataType value) {
    FieldDataType newValue = Objects.requireNonNull(value, "type");
    if (this.type == newValue) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        newValue,
        this.icon,
        this.link,
        this.tagColor,
        this.format,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withIcon(@Nullable Icon value) {
    @Nullable Icon newValue = value;
    if (this.icon == newValue) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        newValue,
        this.link,
        this.tagColor,
        this.format,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withIcon(Optional<? extends Icon> optional) {
    Icon value = optional.orElse(null);
    if (this.icon == value) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        value,
        this.link,
        this.tagColor,
        this.format,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withLink(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.link, newValue)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        newValue,
        this.tagColor,
        this.format,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withLink(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.link, value)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        value,
        this.tagColor,
        this.format,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withTagColor(@Nullable TagColor value) {
    @Nullable TagColor newValue = value;
    if (this.tagColor == newValue) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        newValue,
        this.format,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withTagColor(Optional<? extends TagColor> optional) {
    TagColor value = optional.orElse(null);
    if (this.tagColor == value) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        value,
        this.format,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withFormat(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.format, newValue)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        newValue,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withFormat(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.format, value)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        value,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withLong(@Nullable Boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.isLong, newValue)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        this.format,
        newValue,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withLong(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isLong, value)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        this.format,
        value,
        this.imageUrl,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withImageUrl(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.imageUrl, newValue)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        this.format,
        this.isLong,
        newValue,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withImageUrl(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.imageUrl, value)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        this.format,
        this.isLong,
        value,
        this.slackFile,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withSlackFile(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.slackFile, newValue)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        this.format,
        this.isLong,
        this.imageUrl,
        newValue,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withSlackFile(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.slackFile, value)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        this.format,
        this.isLong,
        this.imageUrl,
        value,
        this.altText);
  }

  public final EntityPayloadAttributesCustomField withAltText(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.altText, newValue)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        this.format,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        newValue);
  }

  public final EntityPayloadAttributesCustomField withAltText(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.altText, value)) return this;
    return new EntityPayloadAttributesCustomField(
        this.key,
        this.label,
        this.value,
        this.type,
        this.icon,
        this.link,
        this.tagColor,
        this.format,
        this.isLong,
        this.imageUrl,
        this.slackFile,
        value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof EntityPayloadAttributesCustomField
        && equalTo(0, (EntityPayloadAttributesCustomField) another);
  }

  private boolean equalTo(int synthetic, EntityPayloadAttributesCustomField another) {
    return key.equals(another.key)
        && label.equals(another.label)
        && value.equals(another.value)
        && type.equals(another.type)
        && Objects.equals(icon, another.icon)
        && Objects.equals(link, another.link)
        && Objects.equals(tagColor, another.tagColor)
        && Objects.equals(format, another.format)
        && Objects.equals(isLong, another.isLong)
        && Objects.equals(imageUrl, another.imageUrl)
        && Objects.equals(slackFile, another.slackFile)
        && Objects.equals(altText, another.altText);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + key.hashCode();
    h += (h << 5) + label.hashCode();
    h += (h << 5) + value.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(link);
    h += (h << 5) + Objects.hashCode(tagColor);
    h += (h << 5) + Objects.hashCode(format);
    h += (h << 5) + Objects.hashCode(isLong);
    h += (h << 5) + Objects.hashCode(imageUrl);
    h += (h << 5) + Objects.hashCode(slackFile);
    h += (h << 5) + Objects.hashCode(altText);
    return h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("EntityPayloadAttributesCustomField{");
    builder.append("key=").append(key);
    builder.append(", ");
    builder.append("label=").append(label);
    builder.append(", ");
    builder.append("value=").append(value);
    builder.append(", ");
    builder.append("type=").append(type);
    if (icon != null) {
      builder.append(", ");
      builder.append("icon=").append(icon);
    }
    if (link != null) {
      builder.append(", ");
      builder.append("link=").append(link);
    }
    if (tagColor != null) {
      builder.append(", ");
      builder.append("tagColor=").append(tagColor);
    }
    if (format != null) {
      builder.append(", ");
      builder.append("format=").append(format);
    }
    if (isLong != null) {
      builder.append(", ");
      builder.append("long=").append(isLong);
    }
    if (imageUrl != null) {
      builder.append(", ");
      builder.append("imageUrl=").append(imageUrl);
    }
    if (slackFile != null) {
      builder.append(", ");
      builder.append("slackFile=").append(slackFile);
    }
    if (altText != null) {
      builder.append(", ");
      builder.append("altText=").append(altText);
    }
    return builder.append("}").toString();
  }

  @Deprecated
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "EntityPayloadAttributesCustomFieldIF",
      generator = "Immutables"
  )
  static final class Json implements EntityPayloadAttributesCustomFieldIF {
    @Nullable String key;
    @Nullable String label;
    @Nullable String value;
    @Nullable FieldDataType type;
    @Nullable Optional<Icon> icon = Optional.empty();
    @Nullable Optional<String> link = Optional.empty();
    @Nullable Optional<TagColor> tagColor = Optional.empty();
    @Nullable Optional<String> format = Optional.empty();
    @Nullable Optional<Boolean> isLong = Optional.empty();
    @Nullable Optional<String> imageUrl = Optional.empty();
    @Nullable Optional<String> slackFile = Optional.empty();
    @Nullable Optional<String> altText = Optional.empty();

    @JsonProperty
    public void setKey(String key) {
      this.key = key;
    }

    @JsonProperty
    public void setLabel(String label) {
      this.label = label;
    }

    @JsonProperty
    public void setValue(String value) {
      this.value = value;
    }

    @JsonProperty
    @JsonSerialize(using=FieldDataTypeSerializer.class)
    @JsonDeserialize(using=FieldDataTypeDeserializer.class)
    public void setType(FieldDataType type) {
      this.type = type;
    }

    @JsonProperty
    public void setIcon(Optional<Icon> icon) {
      this.icon = icon;
    }

    @JsonProperty
    public void setLink(Optional<String> link) {
      this.link = link;
    }

    @JsonProperty
    @JsonSerialize(using=TagColorSerializer.class)
    @JsonDeserialize(using=TagColorDeserializer.class)
    public void setTagColor(Optional<TagColor> tagColor) {
      this.tagColor = tagColor;
    }

    @JsonProperty
    public void setFormat(Optional<String> format) {
      this.format = format;
    }

    @JsonProperty
    public void setLong(Optional<Boolean> isLong) {
      this.isLong = isLong;
    }

    @JsonProperty
    public void setImageUrl(Optional<String> imageUrl) {
      this.imageUrl = imageUrl;
    }

    @JsonProperty
    public void setSlackFile(Optional<String> slackFile) {
      this.slackFile = slackFile;
    }

    @JsonProperty
    public void setAltText(Optional<String> altText) {
      this.altText = altText;
    }

    @Override
    public String getKey() { throw new UnsupportedOperationException(); }

    @Override
    public String getLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String getValue() { throw new UnsupportedOperationException(); }

    @Override
    public FieldDataType getType() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Icon> getIcon() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> getLink() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<TagColor> getTagColor() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> getFormat() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Boolean> isLong() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> getImageUrl() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> getSlackFile() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> getAltText() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static EntityPayloadAttributesCustomField fromJson(Json json) {
    EntityPayloadAttributesCustomField.Builder builder = EntityPayloadAttributesCustomField.builder();
    if (json.key != null) {
      builder.setKey(json.key);
    }
    if (json.label != null) {
      builder.setLabel(json.label);
    }
    if (json.value != null) {
      builder.setValue(json.value);
    }
    if (json.type != null) {
      builder.setType(json.type);
    }
    if (json.icon != null) {
      builder.setIcon(json.icon);
    }
    if (json.link != null) {
      builder.setLink(json.link);
    }
    if (json.tagColor != null) {
      builder.setTagColor(json.tagColor);
    }
    if (json.format != null) {
      builder.setFormat(json.format);
    }
    if (json.isLong != null) {
      builder.setLong(json.isLong);
    }
    if (json.imageUrl != null) {
      builder.setImageUrl(json.imageUrl);
    }
    if (json.slackFile != null) {
      builder.setSlackFile(json.slackFile);
    }
    if (json.altText != null) {
      builder.setAltText(json.altText);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link EntityPayloadAttributesCustomFieldIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EntityPayloadAttributesCustomField instance
   */
  public static EntityPayloadAttributesCustomField copyOf(EntityPayloadAttributesCustomFieldIF instance) {
    if (instance instanceof EntityPayloadAttributesCustomField) {
      return (EntityPayloadAttributesCustomField) instance;
    }
    return EntityPayloadAttributesCustomField.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link EntityPayloadAttributesCustomField EntityPayloadAttributesCustomField}.
   * <pre>
   * EntityPayloadAttributesCustomField.builder()
   *    .setKey(String) // required {@link EntityPayloadAttributesCustomFieldIF#getKey() key}
   *    .setLabel(String) // required {@link EntityPayloadAttributesCustomFieldIF#getLabel() label}
   *    .setValue(String) // required {@link EntityPayloadAttributesCustomFieldIF#getValue() value}
   *    .setType(com.hubspot.slack.client.methods.params.chat.workobject.entity.FieldDataType) // required {@link EntityPayloadAttributesCustomFieldIF#getType() type}
   *    .setIcon(com.hubspot.slack.client.methods.params.chat.workobject.entity.Icon) // optional {@link EntityPayloadAttributesCustomFieldIF#getIcon() icon}
   *    .setLink(String) // optional {@link EntityPayloadAttributesCustomFieldIF#getLink() link}
   *    .setTagColor(com.hubspot.slack.client.methods.params.chat.workobject.entity.fields.TagColor) // optional {@link EntityPayloadAttributesCustomFieldIF#getTagColor() tagColor}
   *    .setFormat(String) // optional {@link EntityPayloadAttributesCustomFieldIF#getFormat() format}
   *    .setLong(Boolean) // optional {@link EntityPayloadAttributesCustomFieldIF#isLong() isLong}
   *    .setImageUrl(String) // optional {@link EntityPayloadAttributesCustomFieldIF#getImageUrl() imageUrl}
   *    .setSlackFile(String) // optional {@link EntityPayloadAttributesCustomFieldIF#getSlackFile() slackFile}
   *    .setAltText(String) // optional {@link EntityPayloadAttributesCustomFieldIF#getAltText() altText}
   *    .build();
   * </pre>
   * @return A new EntityPayloadAttributesCustomField builder
   */
  public static EntityPayloadAttributesCustomField.Builder builder() {
    return new EntityPayloadAttributesCustomField.Builder();
  }

  /**
   * Builds instances of type {@link EntityPayloadAttributesCustomField EntityPayloadAttributesCustomField}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "EntityPayloadAttributesCustomFieldIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_KEY = 0x1L;
    private static final long INIT_BIT_LABEL = 0x2L;
    private static final long INIT_BIT_VALUE = 0x4L;
    private static final long INIT_BIT_TYPE = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String key;
    private @Nullable String label;
    private @Nullable String value;
    private @Nullable FieldDataType type;
    private @Nullable Icon icon;
    private @Nullable String link;
    private @Nullable TagColor tagColor;
    private @Nullable String format;
    private @Nullable Boolean isLong;
    private @Nullable String imageUrl;
    private @Nullable String slackFile;
    private @Nullable String altText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EntityPayloadAttributesCustomFieldIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EntityPayloadAttributesCustomFieldIF instance) {
      Objects.requireNonNull(instance, "instance");
      setKey(instance.getKey());
      setLabel(instance.getLabel());
      setValue(instance.getValue());
      setType(instance.getType());
      Optional<Icon> iconOptional = instance.getIcon();
      if (iconOptional.isPresent()) {
        setIcon(iconOptional);
      }
      Optional<String> linkOptional = instance.getLink();
      if (linkOptional.isPresent()) {
        setLink(linkOptional);
      }
      Optional<TagColor> tagColorOptional = instance.getTagColor();
      if (tagColorOptional.isPresent()) {
        setTagColor(tagColorOptional);
      }
      Optional<String> formatOptional = instance.getFormat();
      if (formatOptional.isPresent()) {
        setFormat(formatOptional);
      }
      Optional<Boolean> isLongOptional = instance.isLong();
      if (isLongOptional.isPresent()) {
        setLong(isLongOptional);
      }
      Optional<String> imageUrlOptional = instance.getImageUrl();
      if (imageUrlOptional.isPresent()) {
        setImageUrl(imageUrlOptional);
      }
      Optional<String> slackFileOptional = instance.getSlackFile();
      if (slackFileOptional.isPresent()) {
        setSlackFile(slackFileOptional);
      }
      Optional<String> altTextOptional = instance.getAltText();
      if (altTextOptional.isPresent()) {
        setAltText(altTextOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link EntityPayloadAttributesCustomFieldIF#getKey() key} attribute.
     * @param key The value for key
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setKey(String key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link EntityPayloadAttributesCustomFieldIF#getLabel() label} attribute.
     * @param label The value for label
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setLabel(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link EntityPayloadAttributesCustomFieldIF#getValue() value} attribute.
     * @param value The value for value
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setValue(String value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link EntityPayloadAttributesCustomFieldIF#getType() type} attribute.
     * @param type The value for type
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setType(FieldDataType type) {
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getIcon() icon} to icon.
     * @param icon The value for icon
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setIcon(@Nullable Icon icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getIcon() icon} to icon.
     * @param icon The value for icon
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setIcon(Optional<? extends Icon> icon) {
      this.icon = icon.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getLink() link} to link.
     * @param link The value for link
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setLink(@Nullable String link) {
      this.link = link;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getLink() link} to link.
     * @param link The value for link
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setLink(Optional<String> link) {
      this.link = link.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getTagColor() tagColor} to tagColor.
     * @param tagColor The value for tagColor
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTagColor(@Nullable TagColor tagColor) {
      this.tagColor = tagColor;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getTagColor() tagColor} to tagColor.
     * @param tagColor The value for tagColor
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTagColor(Optional<? extends TagColor> tagColor) {
      this.tagColor = tagColor.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getFormat() format} to format.
     * @param format The value for format
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setFormat(@Nullable String format) {
      this.format = format;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getFormat() format} to format.
     * @param format The value for format
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setFormat(Optional<String> format) {
      this.format = format.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#isLong() isLong} to isLong.
     * @param isLong The value for isLong
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setLong(@Nullable Boolean isLong) {
      this.isLong = isLong;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#isLong() isLong} to isLong.
     * @param isLong The value for isLong
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setLong(Optional<Boolean> isLong) {
      this.isLong = isLong.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getImageUrl() imageUrl} to imageUrl.
     * @param imageUrl The value for imageUrl
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setImageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getImageUrl() imageUrl} to imageUrl.
     * @param imageUrl The value for imageUrl
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setImageUrl(Optional<String> imageUrl) {
      this.imageUrl = imageUrl.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getSlackFile() slackFile} to slackFile.
     * @param slackFile The value for slackFile
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setSlackFile(@Nullable String slackFile) {
      this.slackFile = slackFile;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getSlackFile() slackFile} to slackFile.
     * @param slackFile The value for slackFile
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setSlackFile(Optional<String> slackFile) {
      this.slackFile = slackFile.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getAltText() altText} to altText.
     * @param altText The value for altText
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setAltText(@Nullable String altText) {
      this.altText = altText;
      return this;
    }

    /**
     * Initializes the optional value {@link EntityPayloadAttributesCustomFieldIF#getAltText() altText} to altText.
     * @param altText The value for altText
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setAltText(Optional<String> altText) {
      this.altText = altText.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link EntityPayloadAttributesCustomField EntityPayloadAttributesCustomField}.
     * @return An immutable instance of EntityPayloadAttributesCustomField
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public EntityPayloadAttributesCustomField build() {
      checkRequiredAttributes();
      return new EntityPayloadAttributesCustomField(key, label, value, type, icon, link, tagColor, format, isLong, imageUrl, slackFile, altText);
    }

    private boolean keyIsSet() {
      return (initBits & INIT_BIT_KEY) == 0;
    }

    private boolean labelIsSet() {
      return (initBits & INIT_BIT_LABEL) == 0;
    }

    private boolean valueIsSet() {
      return (initBits & INIT_BIT_VALUE) == 0;
    }

    private boolean typeIsSet() {
      return (initBits & INIT_BIT_TYPE) == 0;
    }

    /**
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!keyIsSet()) attributes.add("key");
      if (!labelIsSet()) attributes.add("label");
      if (!valueIsSet()) attributes.add("value");
      if (!typeIsSet()) attributes.add("type");
      return "Cannot build EntityPayloadAttributesCustomField, some of required attributes are not set " + attributes;
    }
  }
}
