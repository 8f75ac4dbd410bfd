package com.hubspot.slack.client.models.blocks;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.common.collect.ImmutableList;
import com.hubspot.slack.client.models.blocks.elements.Image;
import com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextBlock;
import com.hubspot.slack.client.models.blocks.objects.Text;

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
@Generated(from = "ContainerBlockIF", generator = "Immutables")
@SuppressFBWarnings
public final class ContainerBlock implements ContainerBlockIF {

  private final @Nullable String blockId;
  private final transient String type;
  private final @Nullable Text title;
  private final @Nullable RichTextBlock richTextTitle;
  private final ImmutableList<ContainerChildBlock> childBlocks;
  private final @Nullable Text subtitle;
  private final @Nullable Image icon;
  private final @Nullable ContainerBlockWidth width;
  private final @Nullable Boolean hasHeaderDivider;
  private final @Nullable Boolean collapsible;
  private final @Nullable Boolean defaultCollapsed;

  private ContainerBlock(
      final @Nullable String blockId,
      final @Nullable Text title,
      final @Nullable RichTextBlock richTextTitle,
      final ImmutableList<ContainerChildBlock> childBlocks,
      final @Nullable Text subtitle,
      final @Nullable Image icon,
      final @Nullable ContainerBlockWidth width,
      final @Nullable Boolean hasHeaderDivider,
      final @Nullable Boolean collapsible,
      final @Nullable Boolean defaultCollapsed
  ) {
    this.blockId = blockId;
    this.title = title;
    this.richTextTitle = richTextTitle;
    this.childBlocks = childBlocks;
    this.subtitle = subtitle;
    this.icon = icon;
    this.width = width;
    this.hasHeaderDivider = hasHeaderDivider;
    this.collapsible = collapsible;
    this.defaultCollapsed = defaultCollapsed;
    this.type = Objects.requireNonNull(ContainerBlockIF.super.getType(), "type");
  }

  @JsonProperty
  @Override
  public Optional<String> getBlockId() {
    return Optional.ofNullable(blockId);
  }

  @JsonProperty
  @Override
  public String getType() {
    return type;
  }

  @JsonProperty
  @Override
  public Optional<Text> getTitle() {
    return Optional.ofNullable(title);
  }

  @JsonProperty
  @Override
  public Optional<RichTextBlock> getRichTextTitle() {
    return Optional.ofNullable(richTextTitle);
  }

  @JsonProperty
  @Override
  public ImmutableList<ContainerChildBlock> getChildBlocks() {
    return childBlocks;
  }

  @JsonProperty
  @Override
  public Optional<Text> getSubtitle() {
    return Optional.ofNullable(subtitle);
  }

  @JsonProperty
  @Override
  public Optional<Image> getIcon() {
    return Optional.ofNullable(icon);
  }

  @JsonProperty
  @Override
  public Optional<ContainerBlockWidth> getWidth() {
    return Optional.ofNullable(width);
  }

  @JsonProperty
  @Override
  public Optional<Boolean> getHasHeaderDivider() {
    return Optional.ofNullable(hasHeaderDivider);
  }

  @JsonProperty("is_collapsible")
  @Override
  public Optional<Boolean> isCollapsible() {
    return Optional.ofNullable(collapsible);
  }

  @JsonProperty("default_collapsed")
  @Override
  public Optional<Boolean> isDefaultCollapsed() {
    return Optional.ofNullable(defaultCollapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getBlockId() blockId} attribute (can safely pass null as a value).
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for blockId (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withBlockId(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.blockId, newValue)) return this;
    return validate(new ContainerBlock(
        newValue,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getBlockId() blockId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for blockId
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withBlockId(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.blockId, value)) return this;
    return validate(new ContainerBlock(
        value,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getTitle() title} attribute (can safely pass null as a value).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withTitle(@Nullable Text value) {
    @Nullable Text newValue = value;
    if (this.title == newValue) return this;
    return validate(new ContainerBlock(
        this.blockId,
        newValue,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getTitle() title} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for title
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withTitle(Optional<? extends Text> optional) {
    @Nullable Text value = optional.orElse(null);
    if (this.title == value) return this;
    return validate(new ContainerBlock(
        this.blockId,
        value,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getRichTextTitle() richTextTitle} attribute (can safely pass null as a value).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for richTextTitle (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withRichTextTitle(@Nullable RichTextBlock value) {
    @Nullable RichTextBlock newValue = value;
    if (this.richTextTitle == newValue) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        newValue,
        this.childBlocks,
        this.subtitle,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getRichTextTitle() richTextTitle} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for richTextTitle
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withRichTextTitle(Optional<? extends RichTextBlock> optional) {
    @Nullable RichTextBlock value = optional.orElse(null);
    if (this.richTextTitle == value) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        value,
        this.childBlocks,
        this.subtitle,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContainerBlockIF#getChildBlocks() childBlocks}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withChildBlocks(ContainerChildBlock... elements) {
    ImmutableList<ContainerChildBlock> newValue = ImmutableList.copyOf(Arrays.asList(elements));
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        newValue,
        this.subtitle,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContainerBlockIF#getChildBlocks() childBlocks}.
   * A shallow reference equality check is used on the collection
   * to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of childBlocks elements to set
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withChildBlocks(Iterable<? extends ContainerChildBlock> elements) {
    if (this.childBlocks == elements) return this;
    ImmutableList<ContainerChildBlock> newValue = ImmutableList.copyOf(elements);
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        newValue,
        this.subtitle,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getSubtitle() subtitle} attribute (can safely pass null as a value).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subtitle (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withSubtitle(@Nullable Text value) {
    @Nullable Text newValue = value;
    if (this.subtitle == newValue) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        newValue,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getSubtitle() subtitle} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for subtitle
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withSubtitle(Optional<? extends Text> optional) {
    @Nullable Text value = optional.orElse(null);
    if (this.subtitle == value) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        value,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getIcon() icon} attribute (can safely pass null as a value).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withIcon(@Nullable Image value) {
    @Nullable Image newValue = value;
    if (this.icon == newValue) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        newValue,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getIcon() icon} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for icon
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withIcon(Optional<? extends Image> optional) {
    @Nullable Image value = optional.orElse(null);
    if (this.icon == value) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        value,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getWidth() width} attribute (can safely pass null as a value).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for width (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withWidth(@Nullable ContainerBlockWidth value) {
    @Nullable ContainerBlockWidth newValue = value;
    if (this.width == newValue) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        this.icon,
        newValue,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getWidth() width} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for width
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withWidth(Optional<? extends ContainerBlockWidth> optional) {
    @Nullable ContainerBlockWidth value = optional.orElse(null);
    if (this.width == value) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        this.icon,
        value,
        this.hasHeaderDivider,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getHasHeaderDivider() hasHeaderDivider} attribute (can safely pass null as a value).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasHeaderDivider (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withHasHeaderDivider(@Nullable Boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.hasHeaderDivider, newValue)) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        this.icon,
        this.width,
        newValue,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#getHasHeaderDivider() hasHeaderDivider} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param optional A value for hasHeaderDivider
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withHasHeaderDivider(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.hasHeaderDivider, value)) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        this.icon,
        this.width,
        value,
        this.collapsible,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#isCollapsible() collapsible} attribute (can safely pass null as a value).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for collapsible (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withCollapsible(@Nullable Boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.collapsible, newValue)) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        newValue,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#isCollapsible() collapsible} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param optional A value for collapsible
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withCollapsible(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.collapsible, value)) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        value,
        this.defaultCollapsed));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#isDefaultCollapsed() defaultCollapsed} attribute (can safely pass null as a value).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultCollapsed (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withDefaultCollapsed(@Nullable Boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.defaultCollapsed, newValue)) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        newValue));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContainerBlockIF#isDefaultCollapsed() defaultCollapsed} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param optional A value for defaultCollapsed
   * @return A modified copy of {@code this} object
   */
  public final ContainerBlock withDefaultCollapsed(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.defaultCollapsed, value)) return this;
    return validate(new ContainerBlock(
        this.blockId,
        this.title,
        this.richTextTitle,
        this.childBlocks,
        this.subtitle,
        this.icon,
        this.width,
        this.hasHeaderDivider,
        this.collapsible,
        value));
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ContainerBlock
        && equalsByValue((ContainerBlock) another);
  }

  private boolean equalsByValue(ContainerBlock another) {
    return Objects.equals(blockId, another.blockId)
        && type.equals(another.type)
        && Objects.equals(title, another.title)
        && Objects.equals(richTextTitle, another.richTextTitle)
        && childBlocks.equals(another.childBlocks)
        && Objects.equals(subtitle, another.subtitle)
        && Objects.equals(icon, another.icon)
        && Objects.equals(width, another.width)
        && Objects.equals(hasHeaderDivider, another.hasHeaderDivider)
        && Objects.equals(collapsible, another.collapsible)
        && Objects.equals(defaultCollapsed, another.defaultCollapsed);
  }

  /**
   * Computes a hash code from attributes: {@code blockId}, {@code type}, {@code title}, {@code richTextTitle}, {@code childBlocks}, {@code subtitle}, {@code icon}, {@code width}, {@code hasHeaderDivider}, {@code collapsible}, {@code defaultCollapsed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(blockId);
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(richTextTitle);
    h += (h << 5) + childBlocks.hashCode();
    h += (h << 5) + Objects.hashCode(subtitle);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(width);
    h += (h << 5) + Objects.hashCode(hasHeaderDivider);
    h += (h << 5) + Objects.hashCode(collapsible);
    h += (h << 5) + Objects.hashCode(defaultCollapsed);
    return h;
  }

  /**
   * Prints the immutable value {@code ContainerBlock} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ContainerBlock{");
    if (blockId != null) {
      builder.append("blockId=").append(blockId);
    }
    if (builder.length() > 15) builder.append(", ");
    builder.append("type=").append(type);
    if (title != null) {
      builder.append(", ");
      builder.append("title=").append(title);
    }
    if (richTextTitle != null) {
      builder.append(", ");
      builder.append("richTextTitle=").append(richTextTitle);
    }
    builder.append(", ");
    builder.append("childBlocks=").append(childBlocks);
    if (subtitle != null) {
      builder.append(", ");
      builder.append("subtitle=").append(subtitle);
    }
    if (icon != null) {
      builder.append(", ");
      builder.append("icon=").append(icon);
    }
    if (width != null) {
      builder.append(", ");
      builder.append("width=").append(width);
    }
    if (hasHeaderDivider != null) {
      builder.append(", ");
      builder.append("hasHeaderDivider=").append(hasHeaderDivider);
    }
    if (collapsible != null) {
      builder.append(", ");
      builder.append("collapsible=").append(collapsible);
    }
    if (defaultCollapsed != null) {
      builder.append(", ");
      builder.append("defaultCollapsed=").append(defaultCollapsed);
    }
    return builder.append("}").toString();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "ContainerBlockIF", generator = "Immutables")
  static final class Json implements ContainerBlockIF {
    @JsonIgnore @Nullable Optional<String> blockId = Optional.empty();
    @JsonIgnore @Nullable Optional<Text> title = Optional.empty();
    @JsonIgnore @Nullable Optional<RichTextBlock> richTextTitle = Optional.empty();
    @JsonIgnore @Nullable ImmutableList<ContainerChildBlock> childBlocks = ImmutableList.of();
    @JsonIgnore @Nullable Optional<Text> subtitle = Optional.empty();
    @JsonIgnore @Nullable Optional<Image> icon = Optional.empty();
    @JsonIgnore @Nullable Optional<ContainerBlockWidth> width = Optional.empty();
    @JsonIgnore @Nullable Optional<Boolean> hasHeaderDivider = Optional.empty();
    @JsonIgnore @Nullable Optional<Boolean> collapsible = Optional.empty();
    @JsonIgnore @Nullable Optional<Boolean> defaultCollapsed = Optional.empty();

    @JsonProperty
    public void setBlockId(Optional<String> blockId) {
      this.blockId = blockId;
    }

    @JsonProperty
    public void setTitle(Optional<Text> title) {
      this.title = title;
    }

    @JsonProperty
    public void setRichTextTitle(Optional<RichTextBlock> richTextTitle) {
      this.richTextTitle = richTextTitle;
    }

    @JsonProperty
    public void setChildBlocks(ImmutableList<ContainerChildBlock> childBlocks) {
      this.childBlocks = childBlocks;
    }

    @JsonProperty
    public void setSubtitle(Optional<Text> subtitle) {
      this.subtitle = subtitle;
    }

    @JsonProperty
    public void setIcon(Optional<Image> icon) {
      this.icon = icon;
    }

    @JsonProperty
    public void setWidth(Optional<ContainerBlockWidth> width) {
      this.width = width;
    }

    @JsonProperty
    public void setHasHeaderDivider(Optional<Boolean> hasHeaderDivider) {
      this.hasHeaderDivider = hasHeaderDivider;
    }

    @JsonProperty("is_collapsible")
    public void setCollapsible(Optional<Boolean> collapsible) {
      this.collapsible = collapsible;
    }

    @JsonProperty("default_collapsed")
    public void setDefaultCollapsed(Optional<Boolean> defaultCollapsed) {
      this.defaultCollapsed = defaultCollapsed;
    }

    @Override
    public Optional<String> getBlockId() { throw new UnsupportedOperationException(); }
    @JsonIgnore @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Text> getTitle() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<RichTextBlock> getRichTextTitle() { throw new UnsupportedOperationException(); }
    @Override
    public ImmutableList<ContainerChildBlock> getChildBlocks() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Text> getSubtitle() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Image> getIcon() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ContainerBlockWidth> getWidth() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Boolean> getHasHeaderDivider() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Boolean> isCollapsible() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Boolean> isDefaultCollapsed() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ContainerBlock fromJson(Json json) {
    ContainerBlock.Builder builder = ContainerBlock.builder();
    if (json.blockId != null) {
      builder.setBlockId(json.blockId);
    }
    if (json.title != null) {
      builder.setTitle(json.title);
    }
    if (json.richTextTitle != null) {
      builder.setRichTextTitle(json.richTextTitle);
    }
    if (json.childBlocks != null) {
      builder.addAllChildBlocks(json.childBlocks);
    }
    if (json.subtitle != null) {
      builder.setSubtitle(json.subtitle);
    }
    if (json.icon != null) {
      builder.setIcon(json.icon);
    }
    if (json.width != null) {
      builder.setWidth(json.width);
    }
    if (json.hasHeaderDivider != null) {
      builder.setHasHeaderDivider(json.hasHeaderDivider);
    }
    if (json.collapsible != null) {
      builder.setCollapsible(json.collapsible);
    }
    if (json.defaultCollapsed != null) {
      builder.setDefaultCollapsed(json.defaultCollapsed);
    }
    return builder.build();
  }

  private static ContainerBlock validate(ContainerBlock instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link ContainerBlockIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContainerBlock instance
   */
  public static ContainerBlock copyOf(ContainerBlockIF instance) {
    if (instance instanceof ContainerBlock) {
      return (ContainerBlock) instance;
    }
    return ContainerBlock.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ContainerBlock ContainerBlock}.
   * <pre>
   * ContainerBlock.builder()
   *    .setBlockId(String) // optional {@link ContainerBlockIF#getBlockId() blockId}
   *    .setTitle(Text) // optional {@link ContainerBlockIF#getTitle() title}
   *    .setRichTextTitle(RichTextBlock) // optional {@link ContainerBlockIF#getRichTextTitle() richTextTitle}
   *    .addChildBlocks|addAllChildBlocks(ContainerChildBlock) // {@link ContainerBlockIF#getChildBlocks() childBlocks} elements
   *    .setSubtitle(Text) // optional {@link ContainerBlockIF#getSubtitle() subtitle}
   *    .setIcon(Image) // optional {@link ContainerBlockIF#getIcon() icon}
   *    .setWidth(ContainerBlockWidth) // optional {@link ContainerBlockIF#getWidth() width}
   *    .setHasHeaderDivider(Boolean) // optional {@link ContainerBlockIF#getHasHeaderDivider() hasHeaderDivider}
   *    .setCollapsible(Boolean) // optional {@link ContainerBlockIF#isCollapsible() collapsible}
   *    .setDefaultCollapsed(Boolean) // optional {@link ContainerBlockIF#isDefaultCollapsed() defaultCollapsed}
   *    .build();
   * </pre>
   * @return A new ContainerBlock builder
   */
  public static ContainerBlock.Builder builder() {
    return new ContainerBlock.Builder();
  }

  /**
   * Builds instances of type {@link ContainerBlock ContainerBlock}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ContainerBlockIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {

    private @Nullable String blockId;
    private @Nullable Text title;
    private @Nullable RichTextBlock richTextTitle;
    private ImmutableList.Builder<ContainerChildBlock> childBlocks = ImmutableList.builder();
    private @Nullable Text subtitle;
    private @Nullable Image icon;
    private @Nullable ContainerBlockWidth width;
    private @Nullable Boolean hasHeaderDivider;
    private @Nullable Boolean collapsible;
    private @Nullable Boolean defaultCollapsed;

    /**
     * Creates an empty builder for {@link ContainerBlock ContainerBlock}.
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Block} instance. Regular attribute values will be replaced with those from the given instance. Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder from(Block instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ContainerBlockIF} instance. Regular attribute values will be replaced with those from the given instance. Absent optional values will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder from(ContainerBlockIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Block) {
        Block instance = (Block) object;
        if ((bits & 1L) == 0) {
          Optional<String> blockIdOptional = instance.getBlockId();
          if (blockIdOptional.isPresent()) {
            setBlockId(blockIdOptional);
          }
          bits |= 1L;
        }
      }
      if (object instanceof ContainerBlockIF) {
        ContainerBlockIF instance = (ContainerBlockIF) object;
        if ((bits & 1L) == 0) {
          Optional<String> blockIdOptional = instance.getBlockId();
          if (blockIdOptional.isPresent()) {
            setBlockId(blockIdOptional);
          }
          bits |= 1L;
        }
        Optional<Boolean> defaultCollapsedOptional = instance.isDefaultCollapsed();
        if (defaultCollapsedOptional.isPresent()) {
          setDefaultCollapsed(defaultCollapsedOptional);
        }
        Optional<Text> subtitleOptional = instance.getSubtitle();
        if (subtitleOptional.isPresent()) {
          setSubtitle(subtitleOptional);
        }
        Optional<Image> iconOptional = instance.getIcon();
        if (iconOptional.isPresent()) {
          setIcon(iconOptional);
        }
        Optional<RichTextBlock> richTextTitleOptional = instance.getRichTextTitle();
        if (richTextTitleOptional.isPresent()) {
          setRichTextTitle(richTextTitleOptional);
        }
        Optional<ContainerBlockWidth> widthOptional = instance.getWidth();
        if (widthOptional.isPresent()) {
          setWidth(widthOptional);
        }
        Optional<Boolean> hasHeaderDividerOptional = instance.getHasHeaderDivider();
        if (hasHeaderDividerOptional.isPresent()) {
          setHasHeaderDivider(hasHeaderDividerOptional);
        }
        Optional<Text> titleOptional = instance.getTitle();
        if (titleOptional.isPresent()) {
          setTitle(titleOptional);
        }
        Optional<Boolean> collapsibleOptional = instance.isCollapsible();
        if (collapsibleOptional.isPresent()) {
          setCollapsible(collapsibleOptional);
        }
        addAllChildBlocks(instance.getChildBlocks());
      }
    }

    /**
     * Initializes the value for the {@link ContainerBlockIF#getBlockId() blockId} attribute (can be {@code null}).
     * @param blockId The value for blockId (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setBlockId(@Nullable String blockId) {
      this.blockId = blockId;
      return this;
    }

    /**
     * Initializes the optional value {@link ContainerBlockIF#getBlockId() blockId} to blockId.
     * @param blockId The value for blockId
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setBlockId(Optional<String> blockId) {
      this.blockId = blockId.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ContainerBlockIF#getTitle() title} attribute (can be {@code null}).
     * @param title The value for title (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setTitle(@Nullable Text title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the optional value {@link ContainerBlockIF#getTitle() title} to title.
     * @param title The value for title
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setTitle(Optional<? extends Text> title) {
      this.title = title.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ContainerBlockIF#getRichTextTitle() richTextTitle} attribute (can be {@code null}).
     * @param richTextTitle The value for richTextTitle (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setRichTextTitle(@Nullable RichTextBlock richTextTitle) {
      this.richTextTitle = richTextTitle;
      return this;
    }

    /**
     * Initializes the optional value {@link ContainerBlockIF#getRichTextTitle() richTextTitle} to richTextTitle.
     * @param richTextTitle The value for richTextTitle
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setRichTextTitle(Optional<? extends RichTextBlock> richTextTitle) {
      this.richTextTitle = richTextTitle.orElse(null);
      return this;
    }

    /**
     * Adds one element to {@link ContainerBlockIF#getChildBlocks() childBlocks} list.
     * @param element A childBlocks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder addChildBlocks(ContainerChildBlock element) {
      this.childBlocks.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ContainerBlockIF#getChildBlocks() childBlocks} list.
     * @param elements An array of childBlocks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder addChildBlocks(ContainerChildBlock... elements) {
      this.childBlocks.addAll(Arrays.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ContainerBlockIF#getChildBlocks() childBlocks} list.
     * @param elements An iterable of childBlocks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setChildBlocks(Iterable<? extends ContainerChildBlock> elements) {
      this.childBlocks = ImmutableList.builder();
      return addAllChildBlocks(elements);
    }

    /**
     * Adds elements to {@link ContainerBlockIF#getChildBlocks() childBlocks} list.
     * @param elements An iterable of childBlocks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder addAllChildBlocks(Iterable<? extends ContainerChildBlock> elements) {
      this.childBlocks.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link ContainerBlockIF#getSubtitle() subtitle} attribute (can be {@code null}).
     * @param subtitle The value for subtitle (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setSubtitle(@Nullable Text subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    /**
     * Initializes the optional value {@link ContainerBlockIF#getSubtitle() subtitle} to subtitle.
     * @param subtitle The value for subtitle
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setSubtitle(Optional<? extends Text> subtitle) {
      this.subtitle = subtitle.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ContainerBlockIF#getIcon() icon} attribute (can be {@code null}).
     * @param icon The value for icon (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setIcon(@Nullable Image icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the optional value {@link ContainerBlockIF#getIcon() icon} to icon.
     * @param icon The value for icon
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setIcon(Optional<? extends Image> icon) {
      this.icon = icon.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ContainerBlockIF#getWidth() width} attribute (can be {@code null}).
     * @param width The value for width (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setWidth(@Nullable ContainerBlockWidth width) {
      this.width = width;
      return this;
    }

    /**
     * Initializes the optional value {@link ContainerBlockIF#getWidth() width} to width.
     * @param width The value for width
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setWidth(Optional<? extends ContainerBlockWidth> width) {
      this.width = width.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ContainerBlockIF#getHasHeaderDivider() hasHeaderDivider} attribute (can be {@code null}).
     * @param hasHeaderDivider The value for hasHeaderDivider (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setHasHeaderDivider(@Nullable Boolean hasHeaderDivider) {
      this.hasHeaderDivider = hasHeaderDivider;
      return this;
    }

    /**
     * Initializes the optional value {@link ContainerBlockIF#getHasHeaderDivider() hasHeaderDivider} to hasHeaderDivider.
     * @param hasHeaderDivider The value for hasHeaderDivider
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setHasHeaderDivider(Optional<Boolean> hasHeaderDivider) {
      this.hasHeaderDivider = hasHeaderDivider.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ContainerBlockIF#isCollapsible() collapsible} attribute (can be {@code null}).
     * @param collapsible The value for collapsible (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setCollapsible(@Nullable Boolean collapsible) {
      this.collapsible = collapsible;
      return this;
    }

    /**
     * Initializes the optional value {@link ContainerBlockIF#isCollapsible() collapsible} to collapsible.
     * @param collapsible The value for collapsible
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setCollapsible(Optional<Boolean> collapsible) {
      this.collapsible = collapsible.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ContainerBlockIF#isDefaultCollapsed() defaultCollapsed} attribute (can be {@code null}).
     * @param defaultCollapsed The value for defaultCollapsed (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setDefaultCollapsed(@Nullable Boolean defaultCollapsed) {
      this.defaultCollapsed = defaultCollapsed;
      return this;
    }

    /**
     * Initializes the optional value {@link ContainerBlockIF#isDefaultCollapsed() defaultCollapsed} to defaultCollapsed.
     * @param defaultCollapsed The value for defaultCollapsed
     * @return {@code this} builder for use in a chained invocation
     */
    public final ContainerBlock.Builder setDefaultCollapsed(Optional<Boolean> defaultCollapsed) {
      this.defaultCollapsed = defaultCollapsed.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ContainerBlock ContainerBlock}.
     * @return An immutable instance of ContainerBlock
     */
    public ContainerBlock build() {
      return ContainerBlock.validate(new ContainerBlock(
          blockId,
          title,
          richTextTitle,
          childBlocks.build(),
          subtitle,
          icon,
          width,
          hasHeaderDivider,
          collapsible,
          defaultCollapsed));
    }
  }
}
