package com.hubspot.slack.client.methods.params.stream;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.methods.params.stream.chunks.StreamChunk;
import com.hubspot.slack.client.models.blocks.Block;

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

/**
 * Immutable implementation of {@link ChatStopStreamParamsIF}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ChatStopStreamParams.builder()}.
 */
@Generated(from = "ChatStopStreamParamsIF", generator = "Immutables")
@SuppressWarnings({"all"})
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class ChatStopStreamParams implements ChatStopStreamParamsIF {
  private final String channel;
  private final @Nullable String markdownText;
  private final ImmutableList<StreamChunk> chunks;
  private final String ts;
  private final ImmutableList<Block> blocks;
  private final @Nullable StreamMetadata metadata;

  private ChatStopStreamParams(
      String channel,
      @Nullable String markdownText,
      ImmutableList<StreamChunk> chunks,
      String ts,
      ImmutableList<Block> blocks,
      @Nullable StreamMetadata metadata) {
    this.channel = channel;
    this.markdownText = markdownText;
    this.chunks = chunks;
    this.ts = ts;
    this.blocks = blocks;
    this.metadata = metadata;
  }

  /**
   * @return The value of the {@code channel} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String getChannel() {
    return channel;
  }

  /**
   * @return The value of the {@code markdownText} attribute
   */
  @JsonProperty
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @Override
  public Optional<String> getMarkdownText() {
    return Optional.ofNullable(markdownText);
  }

  /**
   * @return The value of the {@code chunks} attribute
   */
  @JsonProperty
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  @Override
  public ImmutableList<StreamChunk> getChunks() {
    return chunks;
  }

  /**
   * @return The value of the {@code ts} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String getTs() {
    return ts;
  }

  /**
   * @return The value of the {@code blocks} attribute
   */
  @JsonProperty
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  @Override
  public ImmutableList<Block> getBlocks() {
    return blocks;
  }

  /**
   * @return The value of the {@code metadata} attribute
   */
  @JsonProperty
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @Override
  public Optional<StreamMetadata> getMetadata() {
    return Optional.ofNullable(metadata);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatStopStreamParamsIF#getChannel() channel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for channel
   * @return A modified copy of the {@code this} object
   */
  public final ChatStopStreamParams withChannel(String value) {
    String newValue = Objects.requireNonNull(value, "channel");
    if (this.channel.equals(newValue)) return this;
    return validate(new ChatStopStreamParams(newValue, this.markdownText, this.chunks, this.ts, this.blocks, this.metadata));
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ChatStopStreamParamsIF#getMarkdownText() markdownText} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for markdownText
   * @return A modified copy of {@code this} object
   */
  public final ChatStopStreamParams withMarkdownText(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.markdownText, newValue)) return this;
    return validate(new ChatStopStreamParams(this.channel, newValue, this.chunks, this.ts, this.blocks, this.metadata));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ChatStopStreamParamsIF#getMarkdownText() markdownText} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for markdownText
   * @return A modified copy of {@code this} object
   */
  public final ChatStopStreamParams withMarkdownText(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.markdownText, value)) return this;
    return validate(new ChatStopStreamParams(this.channel, value, this.chunks, this.ts, this.blocks, this.metadata));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChatStopStreamParamsIF#getChunks() chunks}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ChatStopStreamParams withChunks(StreamChunk... elements) {
    ImmutableList<StreamChunk> newValue = ImmutableList.copyOf(Arrays.asList(elements));
    return validate(new ChatStopStreamParams(this.channel, this.markdownText, newValue, this.ts, this.blocks, this.metadata));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChatStopStreamParamsIF#getChunks() chunks}.
   * A shallow reference equality check is used on unboxed value of {@code chunks} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of chunks elements to set
   * @return A modified copy of {@code this} object
   */
  public final ChatStopStreamParams withChunks(Iterable<? extends StreamChunk> elements) {
    if (this.chunks == elements) return this;
    ImmutableList<StreamChunk> newValue = ImmutableList.copyOf(elements);
    return validate(new ChatStopStreamParams(this.channel, this.markdownText, newValue, this.ts, this.blocks, this.metadata));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChatStopStreamParamsIF#getTs() ts} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ts
   * @return A modified copy of the {@code this} object
   */
  public final ChatStopStreamParams withTs(String value) {
    String newValue = Objects.requireNonNull(value, "ts");
    if (this.ts.equals(newValue)) return this;
    return validate(new ChatStopStreamParams(this.channel, this.markdownText, this.chunks, newValue, this.blocks, this.metadata));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChatStopStreamParamsIF#getBlocks() blocks}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ChatStopStreamParams withBlocks(Block... elements) {
    ImmutableList<Block> newValue = ImmutableList.copyOf(Arrays.asList(elements));
    return validate(new ChatStopStreamParams(this.channel, this.markdownText, this.chunks, this.ts, newValue, this.metadata));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChatStopStreamParamsIF#getBlocks() blocks}.
   * A shallow reference equality check is used on unboxed value of {@code blocks} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of blocks elements to set
   * @return A modified copy of {@code this} object
   */
  public final ChatStopStreamParams withBlocks(Iterable<? extends Block> elements) {
    if (this.blocks == elements) return this;
    ImmutableList<Block> newValue = ImmutableList.copyOf(elements);
    return validate(new ChatStopStreamParams(this.channel, this.markdownText, this.chunks, this.ts, newValue, this.metadata));
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ChatStopStreamParamsIF#getMetadata() metadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for metadata
   * @return A modified copy of {@code this} object
   */
  public final ChatStopStreamParams withMetadata(@Nullable StreamMetadata value) {
    @Nullable StreamMetadata newValue = value;
    if (this.metadata == newValue) return this;
    return validate(new ChatStopStreamParams(this.channel, this.markdownText, this.chunks, this.ts, this.blocks, newValue));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ChatStopStreamParamsIF#getMetadata() metadata} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for metadata
   * @return A modified copy of {@code this} object
   */
  public final ChatStopStreamParams withMetadata(Optional<? extends StreamMetadata> optional) {
    @Nullable StreamMetadata value = optional.orElse(null);
    if (this.metadata == value) return this;
    return validate(new ChatStopStreamParams(this.channel, this.markdownText, this.chunks, this.ts, this.blocks, value));
  }

  /**
   * This instance is equal to all instances of {@code ChatStopStreamParams} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ChatStopStreamParams
        && equalsByValue((ChatStopStreamParams) another);
  }

  private boolean equalsByValue(ChatStopStreamParams another) {
    return channel.equals(another.channel)
        && Objects.equals(markdownText, another.markdownText)
        && chunks.equals(another.chunks)
        && ts.equals(another.ts)
        && blocks.equals(another.blocks)
        && Objects.equals(metadata, another.metadata);
  }

  /**
   * Computes a hash code from attributes: {@code channel}, {@code markdownText}, {@code chunks}, {@code ts}, {@code blocks}, {@code metadata}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + Objects.hashCode(markdownText);
    h += (h << 5) + chunks.hashCode();
    h += (h << 5) + ts.hashCode();
    h += (h << 5) + blocks.hashCode();
    h += (h << 5) + Objects.hashCode(metadata);
    return h;
  }

  /**
   * Prints the immutable value {@code ChatStopStreamParams} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ChatStopStreamParams{");
    builder.append("channel=").append(channel);
    if (markdownText != null) {
      builder.append(", ");
      builder.append("markdownText=").append(markdownText);
    }
    builder.append(", ");
    builder.append("chunks=").append(chunks);
    builder.append(", ");
    builder.append("ts=").append(ts);
    builder.append(", ");
    builder.append("blocks=").append(blocks);
    if (metadata != null) {
      builder.append(", ");
      builder.append("metadata=").append(metadata);
    }
    return builder.append("}").toString();
  }

  /**
   * JSON-bindable data structure used to deserialize {@code ChatStopStreamParams}.
   */
  @Deprecated
  @Generated(from = "ChatStopStreamParamsIF", generator = "Immutables")
  static final class Json implements ChatStopStreamParamsIF {
    @JsonIgnore @Nullable String _channel;
    @JsonIgnore @Nullable Optional<String> _markdownText = Optional.empty();
    @JsonIgnore @Nullable ImmutableList<StreamChunk> _chunks = ImmutableList.of();
    @JsonIgnore @Nullable String _ts;
    @JsonIgnore @Nullable ImmutableList<Block> _blocks = ImmutableList.of();
    @JsonIgnore @Nullable Optional<StreamMetadata> _metadata = Optional.empty();
    @JsonProperty(required = true)
    public void setChannel(String channel) {
      this._channel = channel;
    }
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    public void setMarkdownText(Optional<String> markdownText) {
      this._markdownText = markdownText;
    }
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public void setChunks(ImmutableList<StreamChunk> chunks) {
      this._chunks = chunks;
    }
    @JsonProperty(required = true)
    public void setTs(String ts) {
      this._ts = ts;
    }
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public void setBlocks(ImmutableList<Block> blocks) {
      this._blocks = blocks;
    }
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    public void setMetadata(Optional<StreamMetadata> metadata) {
      this._metadata = metadata;
    }
    @Override
    public String getChannel() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getMarkdownText() { throw new UnsupportedOperationException(); }
    @Override
    public ImmutableList<StreamChunk> getChunks() { throw new UnsupportedOperationException(); }
    @Override
    public String getTs() { throw new UnsupportedOperationException(); }
    @Override
    public ImmutableList<Block> getBlocks() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<StreamMetadata> getMetadata() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ChatStopStreamParams fromJson(Json json) {
    ChatStopStreamParams.Builder builder = ChatStopStreamParams.builder();
    if (json._channel != null) {
      builder.setChannel(json._channel);
    }
    if (json._markdownText != null) {
      builder.setMarkdownText(json._markdownText);
    }
    if (json._chunks != null) {
      builder.addAllChunks(json._chunks);
    }
    if (json._ts != null) {
      builder.setTs(json._ts);
    }
    if (json._blocks != null) {
      builder.addAllBlocks(json._blocks);
    }
    if (json._metadata != null) {
      builder.setMetadata(json._metadata);
    }
    return builder.build();
  }

  private static ChatStopStreamParams validate(ChatStopStreamParams instance) {
    instance.checkMutuallyExclusive();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link ChatStopStreamParamsIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatStopStreamParams instance
   */
  public static ChatStopStreamParams copyOf(ChatStopStreamParamsIF instance) {
    if (instance instanceof ChatStopStreamParams) {
      return (ChatStopStreamParams) instance;
    }
    return ChatStopStreamParams.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ChatStopStreamParams ChatStopStreamParams}.
   * <pre>
   * ChatStopStreamParams.builder()
   *    .setChannel(String) // required {@link ChatStopStreamParamsIF#getChannel() channel}
   *    .setMarkdownText(String | Optional&lt;String&gt;) // optional {@link ChatStopStreamParamsIF#getMarkdownText() markdownText}
   *    .setChunks(Iterable&lt;? extends StreamChunk&gt;) // replaces all {@link ChatStopStreamParamsIF#getChunks() chunks} elements
   *    .addChunks(StreamChunk) // {@link ChatStopStreamParamsIF#getChunks() chunks} element
   *    .addChunks(StreamChunk, StreamChunk) // varargs
   *    .setTs(String) // required {@link ChatStopStreamParamsIF#getTs() ts}
   *    .setBlocks(Iterable&lt;? extends Block&gt;) // replaces all {@link ChatStopStreamParamsIF#getBlocks() blocks} elements
   *    .addBlocks(Block) // {@link ChatStopStreamParamsIF#getBlocks() blocks} element
   *    .addBlocks(Block, Block) // varargs
   *    .setMetadata(StreamMetadata | Optional&lt;StreamMetadata&gt;) // optional {@link ChatStopStreamParamsIF#getMetadata() metadata}
   *    .build();
   * </pre>
   * @return A new ChatStopStreamParams builder
   */
  public static ChatStopStreamParams.Builder builder() {
    return new ChatStopStreamParams.Builder();
  }

  /**
   * Builds instances of type {@link ChatStopStreamParams ChatStopStreamParams}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ChatStopStreamParamsIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_TS = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String channel;
    private @Nullable String markdownText;
    private ImmutableList.Builder<StreamChunk> chunks = ImmutableList.builder();
    private @Nullable String ts;
    private ImmutableList.Builder<Block> blocks = ImmutableList.builder();
    private @Nullable StreamMetadata metadata;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StreamParams} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StreamParams instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChatStopStreamParamsIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatStopStreamParamsIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof StreamParams) {
        StreamParams instance = (StreamParams) object;
        if ((bits & 0x2L) == 0) {
          setChannel(instance.getChannel());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          Optional<String> markdownTextOptional = instance.getMarkdownText();
          if (markdownTextOptional.isPresent()) {
            setMarkdownText(markdownTextOptional);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          addAllChunks(instance.getChunks());
          bits |= 0x1L;
        }
      }
      if (object instanceof ChatStopStreamParamsIF) {
        ChatStopStreamParamsIF instance = (ChatStopStreamParamsIF) object;
        if ((bits & 0x2L) == 0) {
          setChannel(instance.getChannel());
          bits |= 0x2L;
        }
        Optional<StreamMetadata> metadataOptional = instance.getMetadata();
        if (metadataOptional.isPresent()) {
          setMetadata(metadataOptional);
        }
        if ((bits & 0x4L) == 0) {
          Optional<String> markdownTextOptional = instance.getMarkdownText();
          if (markdownTextOptional.isPresent()) {
            setMarkdownText(markdownTextOptional);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          addAllChunks(instance.getChunks());
          bits |= 0x1L;
        }
        addAllBlocks(instance.getBlocks());
        setTs(instance.getTs());
      }
    }

    /**
     * Initializes the value for the {@link ChatStopStreamParamsIF#getChannel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setChannel(String channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the optional value {@link ChatStopStreamParamsIF#getMarkdownText() markdownText} to markdownText.
     * @param markdownText The value for markdownText
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setMarkdownText(@Nullable String markdownText) {
      this.markdownText = markdownText;
      return this;
    }

    /**
     * Initializes the optional value {@link ChatStopStreamParamsIF#getMarkdownText() markdownText} to markdownText.
     * @param markdownText The value for markdownText
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setMarkdownText(Optional<String> markdownText) {
      this.markdownText = markdownText.orElse(null);
      return this;
    }

    /**
     * Adds one element to {@link ChatStopStreamParamsIF#getChunks() chunks} list.
     * @param element A chunks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addChunks(StreamChunk element) {
      this.chunks.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ChatStopStreamParamsIF#getChunks() chunks} list.
     * @param elements An array of chunks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addChunks(StreamChunk... elements) {
      this.chunks.addAll(Arrays.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ChatStopStreamParamsIF#getChunks() chunks} list.
     * @param elements An iterable of chunks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setChunks(Iterable<? extends StreamChunk> elements) {
      this.chunks = ImmutableList.builder();
      return addAllChunks(elements);
    }

    /**
     * Adds elements to {@link ChatStopStreamParamsIF#getChunks() chunks} list.
     * @param elements An iterable of chunks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllChunks(Iterable<? extends StreamChunk> elements) {
      this.chunks.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStopStreamParamsIF#getTs() ts} attribute.
     * @param ts The value for ts 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTs(String ts) {
      this.ts = Objects.requireNonNull(ts, "ts");
      initBits &= ~INIT_BIT_TS;
      return this;
    }

    /**
     * Adds one element to {@link ChatStopStreamParamsIF#getBlocks() blocks} list.
     * @param element A blocks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBlocks(Block element) {
      this.blocks.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ChatStopStreamParamsIF#getBlocks() blocks} list.
     * @param elements An array of blocks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBlocks(Block... elements) {
      this.blocks.addAll(Arrays.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ChatStopStreamParamsIF#getBlocks() blocks} list.
     * @param elements An iterable of blocks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBlocks(Iterable<? extends Block> elements) {
      this.blocks = ImmutableList.builder();
      return addAllBlocks(elements);
    }

    /**
     * Adds elements to {@link ChatStopStreamParamsIF#getBlocks() blocks} list.
     * @param elements An iterable of blocks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBlocks(Iterable<? extends Block> elements) {
      this.blocks.addAll(elements);
      return this;
    }

    /**
     * Initializes the optional value {@link ChatStopStreamParamsIF#getMetadata() metadata} to metadata.
     * @param metadata The value for metadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setMetadata(@Nullable StreamMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    /**
     * Initializes the optional value {@link ChatStopStreamParamsIF#getMetadata() metadata} to metadata.
     * @param metadata The value for metadata
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setMetadata(Optional<? extends StreamMetadata> metadata) {
      this.metadata = metadata.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ChatStopStreamParams ChatStopStreamParams}.
     * @return An immutable instance of ChatStopStreamParams
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public ChatStopStreamParams build() {
      checkRequiredAttributes();
      return ChatStopStreamParams.validate(new ChatStopStreamParams(channel, markdownText, chunks.build(), ts, blocks.build(), metadata));
    }

    private boolean channelIsSet() {
      return (initBits & INIT_BIT_CHANNEL) == 0;
    }

    private boolean tsIsSet() {
      return (initBits & INIT_BIT_TS) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!channelIsSet()) attributes.add("channel");
      if (!tsIsSet()) attributes.add("ts");
      return "Cannot build ChatStopStreamParams, some of required attributes are not set " + attributes;
    }
  }
}
