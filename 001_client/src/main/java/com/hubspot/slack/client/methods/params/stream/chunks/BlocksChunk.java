package com.hubspot.slack.client.methods.params.stream.chunks;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.common.collect.ImmutableList;
import com.hubspot.slack.client.models.blocks.Block;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "BlocksChunkIF", generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class BlocksChunk implements BlocksChunkIF {
  private final transient String type;
  private final ImmutableList<Block> blocks;

  private BlocksChunk(ImmutableList<Block> blocks) {
    this.blocks = blocks;
    this.type = Objects.requireNonNull(BlocksChunkIF.super.getType(), "type");
  }

  /**
   * @return always {@code blocks}
   */
  @JsonProperty
  @Override
  public String getType() {
    return type;
  }

  @JsonProperty
  @Override
  public ImmutableList<Block> getBlocks() {
    return blocks;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlocksChunkIF#getBlocks() blocks} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final BlocksChunk withBlocks(Block... elements) {
    ImmutableList<Block> newValue = ImmutableList.copyOf(Arrays.asList(elements));
    return new BlocksChunk(newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BlocksChunkIF#getBlocks() blocks} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of blocks elements to set
   * @return A modified copy of {@code this} object
   */
  public final BlocksChunk withBlocks(Iterable<? extends Block> elements) {
    if (this.blocks == elements) return this;
    ImmutableList<Block> newValue = ImmutableList.copyOf(elements);
    return new BlocksChunk(newValue);
  }

  /**
   * This instance is equal to all instances of {@code BlocksChunk} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof BlocksChunk
        && equalsByValue((BlocksChunk) another);
  }

  private boolean equalsByValue(BlocksChunk another) {
    return type.equals(another.type)
        && blocks.equals(another.blocks);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code blocks}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + blocks.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BlocksChunk} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BlocksChunk{"
        + "type=" + type
        + ", blocks=" + blocks
        + "}";
  }

  /**
   * JSON representation of {@code BlocksChunkIF}, used for deserialization.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "BlocksChunkIF", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  static final class Json implements BlocksChunkIF {
    @JsonIgnore @Nullable ImmutableList<Block> _blocks = ImmutableList.of();
    @JsonProperty
    public void setBlocks(ImmutableList<Block> blocks) {
      this._blocks = blocks;
    }
    @JsonIgnore
    @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public ImmutableList<Block> getBlocks() { throw new UnsupportedOperationException(); }
  }
  /**
   * @deprecated This creator is only used for Jackson: use {@code BlocksChunk.builder()} instead.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  static BlocksChunk fromJson(Json json) {
    BlocksChunk.Builder builder = BlocksChunk.builder();
    if (json._blocks != null) {
      builder.addAllBlocks(json._blocks);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BlocksChunkIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BlocksChunk instance
   */
  public static BlocksChunk copyOf(BlocksChunkIF instance) {
    if (instance instanceof BlocksChunk) {
      return (BlocksChunk) instance;
    }
    return BlocksChunk.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link BlocksChunk BlocksChunk}.
   * <pre>
   * BlocksChunk.builder()
   *    .addBlocks(com.hubspot.slack.client.models.blocks.Block) // {@link BlocksChunkIF#getBlocks() blocks} elements
   *    .addAllBlocks(Iterable&amp;lt;? extends com.hubspot.slack.client.models.blocks.Block&amp;gt;) // {@link BlocksChunkIF#getBlocks() blocks} elements
   *    .build();
   * </pre>
   * @return A new BlocksChunk builder
   */
  public static BlocksChunk.Builder builder() {
    return new BlocksChunk.Builder();
  }

  /**
   * Builds instances of type {@link BlocksChunk BlocksChunk}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BlocksChunkIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<Block> blocks = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BlocksChunkIF} instance.
     * The instance's blocks elements are added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BlocksChunkIF instance) {
      Objects.requireNonNull(instance, "instance");
      addAllBlocks(instance.getBlocks());
      return this;
    }

    /**
     * Adds one element to {@link BlocksChunkIF#getBlocks() blocks} list.
     * @param element A blocks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBlocks(Block element) {
      this.blocks.add(element);
      return this;
    }

    /**
     * Adds elements to {@link BlocksChunkIF#getBlocks() blocks} list.
     * @param elements An array of blocks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBlocks(Block... elements) {
      this.blocks.addAll(Arrays.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BlocksChunkIF#getBlocks() blocks} list.
     * @param elements An iterable of blocks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBlocks(Iterable<? extends Block> elements) {
      this.blocks = ImmutableList.builder();
      return addAllBlocks(elements);
    }

    /**
     * Adds elements to {@link BlocksChunkIF#getBlocks() blocks} list.
     * @param elements An iterable of blocks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBlocks(Iterable<? extends Block> elements) {
      this.blocks.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link BlocksChunk BlocksChunk}.
     * @return An immutable instance of BlocksChunk
     */
    public BlocksChunk build() {
      return new BlocksChunk(blocks.build());
    }
  }
}
