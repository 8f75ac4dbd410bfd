package com.hubspot.slack.client.methods.params.stream;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.methods.params.stream.chunks.StreamChunk;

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

@Generated(
    from = "ChatStartStreamParamsIF",
    generator = "Immutables"
)
@ParametersAreNonnullByDefault
@Immutable
@SuppressFBWarnings
public final class ChatStartStreamParams implements ChatStartStreamParamsIF {
  private final String channel;
  private final @Nullable String markdownText;
  private final ImmutableList<StreamChunk> chunks;
  private final String threadTs;
  private final @Nullable String recipientUserId;
  private final @Nullable String recipientTeamId;
  private final @Nullable String taskDisplayMode;
  private final @Nullable String iconEmoji;
  private final @Nullable String iconUrl;
  private final @Nullable String username;

  private ChatStartStreamParams(
      String channel,
      @Nullable String markdownText,
      ImmutableList<StreamChunk> chunks,
      String threadTs,
      @Nullable String recipientUserId,
      @Nullable String recipientTeamId,
      @Nullable String taskDisplayMode,
      @Nullable String iconEmoji,
      @Nullable String iconUrl,
      @Nullable String username) {
    this.channel = channel;
    this.markdownText = markdownText;
    this.chunks = chunks;
    this.threadTs = threadTs;
    this.recipientUserId = recipientUserId;
    this.recipientTeamId = recipientTeamId;
    this.taskDisplayMode = taskDisplayMode;
    this.iconEmoji = iconEmoji;
    this.iconUrl = iconUrl;
    this.username = username;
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
   * @return The value of the {@code threadTs} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String getThreadTs() {
    return threadTs;
  }

  /**
   * @return The value of the {@code recipientUserId} attribute
   */
  @JsonProperty
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @Override
  public Optional<String> getRecipientUserId() {
    return Optional.ofNullable(recipientUserId);
  }

  /**
   * @return The value of the {@code recipientTeamId} attribute
   */
  @JsonProperty
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @Override
  public Optional<String> getRecipientTeamId() {
    return Optional.ofNullable(recipientTeamId);
  }

  /**
   * @return The value of the {@code taskDisplayMode} attribute
   */
  @JsonProperty
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @Override
  public Optional<String> getTaskDisplayMode() {
    return Optional.ofNullable(taskDisplayMode);
  }

  /**
   * @return The value of the {@code iconEmoji} attribute
   */
  @JsonProperty
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @Override
  public Optional<String> getIconEmoji() {
    return Optional.ofNullable(iconEmoji);
  }

  /**
   * @return The value of the {@code iconUrl} attribute
   */
  @JsonProperty
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @Override
  public Optional<String> getIconUrl() {
    return Optional.ofNullable(iconUrl);
  }

  /**
   * @return The value of the {@code username} attribute
   */
  @JsonProperty
  @JsonInclude(JsonInclude.Include.NON_ABSENT)
  @Override
  public Optional<String> getUsername() {
    return Optional.ofNullable(username);
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getChannel() channel} attribute value.
   * @param value A new value for channel
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withChannel(String value) {
    String newValue = Objects.requireNonNull(value, "channel");
    if (this.channel.equals(newValue)) return this;
    return validate(new ChatStartStreamParams(newValue, this.markdownText, this.chunks, this.threadTs, this.recipientUserId, this.recipientTeamId, this.taskDisplayMode, this.iconEmoji, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getMarkdownText() markdownText} attribute value.
   * @param value A new value for markdownText (can be {@code null})
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withMarkdownText(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.markdownText, newValue)) return this;
    return validate(new ChatStartStreamParams(this.channel, newValue, this.chunks, this.threadTs, this.recipientUserId, this.recipientTeamId, this.taskDisplayMode, this.iconEmoji, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getMarkdownText() markdownText} attribute value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for markdownText
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withMarkdownText(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.markdownText, value)) return this;
    return validate(new ChatStartStreamParams(this.channel, value, this.chunks, this.threadTs, this.recipientUserId, this.recipientTeamId, this.taskDisplayMode, this.iconEmoji, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChatStartStreamParams#getChunks() chunks}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ChatStartStreamParams withChunks(StreamChunk... elements) {
    ImmutableList<StreamChunk> newValue = ImmutableList.copyOf(Arrays.asList(elements));
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, newValue, this.threadTs, this.recipientUserId, this.recipientTeamId, this.taskDisplayMode, this.iconEmoji, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object by replacing the {@link ChatStartStreamParams#getChunks() chunks} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of chunks elements to set
   * @return A modified copy of {@code this} object
   */
  public final ChatStartStreamParams withChunks(Iterable<? extends StreamChunk> elements) {
    if (this.chunks == elements) return this;
    ImmutableList<StreamChunk> newValue = ImmutableList.copyOf(elements);
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, newValue, this.threadTs, this.recipientUserId, this.recipientTeamId, this.taskDisplayMode, this.iconEmoji, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getThreadTs() threadTs} attribute value.
   * @param value A new value for threadTs
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withThreadTs(String value) {
    String newValue = Objects.requireNonNull(value, "threadTs");
    if (this.threadTs.equals(newValue)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, newValue, this.recipientUserId, this.recipientTeamId, this.taskDisplayMode, this.iconEmoji, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getRecipientUserId() recipientUserId} attribute value.
   * @param value A new value for recipientUserId (can be {@code null})
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withRecipientUserId(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.recipientUserId, newValue)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, this.threadTs, newValue, this.recipientTeamId, this.taskDisplayMode, this.iconEmoji, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getRecipientUserId() recipientUserId} attribute value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for recipientUserId
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withRecipientUserId(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.recipientUserId, value)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, this.threadTs, value, this.recipientTeamId, this.taskDisplayMode, this.iconEmoji, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getRecipientTeamId() recipientTeamId} attribute value.
   * @param value A new value for recipientTeamId (can be {@code null})
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withRecipientTeamId(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.recipientTeamId, newValue)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, this.threadTs, this.recipientUserId, newValue, this.taskDisplayMode, this.iconEmoji, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getRecipientTeamId() recipientTeamId} attribute value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for recipientTeamId
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withRecipientTeamId(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.recipientTeamId, value)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, this.threadTs, this.recipientUserId, value, this.taskDisplayMode, this.iconEmoji, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getTaskDisplayMode() taskDisplayMode} attribute value.
   * @param value A new value for taskDisplayMode (can be {@code null})
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withTaskDisplayMode(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.taskDisplayMode, newValue)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, this.threadTs, this.recipientUserId, this.recipientTeamId, newValue, this.iconEmoji, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getTaskDisplayMode() taskDisplayMode} attribute value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for taskDisplayMode
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withTaskDisplayMode(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.taskDisplayMode, value)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, this.threadTs, this.recipientUserId, this.recipientTeamId, value, this.iconEmoji, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getIconEmoji() iconEmoji} attribute value.
   * @param value A new value for iconEmoji (can be {@code null})
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withIconEmoji(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.iconEmoji, newValue)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, this.threadTs, this.recipientUserId, this.recipientTeamId, this.taskDisplayMode, newValue, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getIconEmoji() iconEmoji} attribute value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for iconEmoji
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withIconEmoji(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.iconEmoji, value)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, this.threadTs, this.recipientUserId, this.recipientTeamId, this.taskDisplayMode, value, this.iconUrl, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getIconUrl() iconUrl} attribute value.
   * @param value A new value for iconUrl (can be {@code null})
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withIconUrl(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.iconUrl, newValue)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, this.threadTs, this.recipientUserId, this.recipientTeamId, this.taskDisplayMode, this.iconEmoji, newValue, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getIconUrl() iconUrl} attribute value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for iconUrl
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withIconUrl(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.iconUrl, value)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, this.threadTs, this.recipientUserId, this.recipientTeamId, this.taskDisplayMode, this.iconEmoji, value, this.username));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getUsername() username} attribute value.
   * @param value A new value for username (can be {@code null})
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withUsername(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.username, newValue)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, this.threadTs, this.recipientUserId, this.recipientTeamId, this.taskDisplayMode, this.iconEmoji, this.iconUrl, newValue));
  }

  /**
   * Copy the current immutable object with a different {@link ChatStartStreamParams#getUsername() username} attribute value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for username
   * @return A copy with the attribute value replaced
   */
  public final ChatStartStreamParams withUsername(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.username, value)) return this;
    return validate(new ChatStartStreamParams(this.channel, this.markdownText, this.chunks, this.threadTs, this.recipientUserId, this.recipientTeamId, this.taskDisplayMode, this.iconEmoji, this.iconUrl, value));
  }

  /**
   * This instance is equal to all instances of {@code ChatStartStreamParams} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ChatStartStreamParams
        && equalsByValue((ChatStartStreamParams) another);
  }

  private boolean equalsByValue(ChatStartStreamParams another) {
    return channel.equals(another.channel)
        && Objects.equals(markdownText, another.markdownText)
        && chunks.equals(another.chunks)
        && threadTs.equals(another.threadTs)
        && Objects.equals(recipientUserId, another.recipientUserId)
        && Objects.equals(recipientTeamId, another.recipientTeamId)
        && Objects.equals(taskDisplayMode, another.taskDisplayMode)
        && Objects.equals(iconEmoji, another.iconEmoji)
        && Objects.equals(iconUrl, another.iconUrl)
        && Objects.equals(username, another.username);
  }

  /**
   * Computes a hash code from attributes: {@code channel}, {@code markdownText}, {@code chunks}, {@code threadTs}, {@code recipientUserId}, {@code recipientTeamId}, {@code taskDisplayMode}, {@code iconEmoji}, {@code iconUrl}, {@code username}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + channel.hashCode();
    h += (h << 5) + Objects.hashCode(markdownText);
    h += (h << 5) + chunks.hashCode();
    h += (h << 5) + threadTs.hashCode();
    h += (h << 5) + Objects.hashCode(recipientUserId);
    h += (h << 5) + Objects.hashCode(recipientTeamId);
    h += (h << 5) + Objects.hashCode(taskDisplayMode);
    h += (h << 5) + Objects.hashCode(iconEmoji);
    h += (h << 5) + Objects.hashCode(iconUrl);
    h += (h << 5) + Objects.hashCode(username);
    return h;
  }

  /**
   * Prints the immutable value {@code ChatStartStreamParams} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ChatStartStreamParams{");
    builder.append("channel=").append(channel);
    if (markdownText != null) {
      builder.append(", ");
      builder.append("markdownText=").append(markdownText);
    }
    builder.append(", ");
    builder.append("chunks=").append(chunks);
    builder.append(", ");
    builder.append("threadTs=").append(threadTs);
    if (recipientUserId != null) {
      builder.append(", ");
      builder.append("recipientUserId=").append(recipientUserId);
    }
    if (recipientTeamId != null) {
      builder.append(", ");
      builder.append("recipientTeamId=").append(recipientTeamId);
    }
    if (taskDisplayMode != null) {
      builder.append(", ");
      builder.append("taskDisplayMode=").append(taskDisplayMode);
    }
    if (iconEmoji != null) {
      builder.append(", ");
      builder.append("iconEmoji=").append(iconEmoji);
    }
    if (iconUrl != null) {
      builder.append(", ");
      builder.append("iconUrl=").append(iconUrl);
    }
    if (username != null) {
      builder.append(", ");
      builder.append("username=").append(username);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "ChatStartStreamParamsIF", generator = "Immutables")
  static final class Json
      implements ChatStartStreamParamsIF {
    @JsonIgnore @Nullable String _channel;
    @JsonIgnore @Nullable Optional<String> _markdownText = Optional.empty();
    @JsonIgnore @Nullable ImmutableList<StreamChunk> _chunks = ImmutableList.of();
    @JsonIgnore @Nullable String _threadTs;
    @JsonIgnore @Nullable Optional<String> _recipientUserId = Optional.empty();
    @JsonIgnore @Nullable Optional<String> _recipientTeamId = Optional.empty();
    @JsonIgnore @Nullable Optional<String> _taskDisplayMode = Optional.empty();
    @JsonIgnore @Nullable Optional<String> _iconEmoji = Optional.empty();
    @JsonIgnore @Nullable Optional<String> _iconUrl = Optional.empty();
    @JsonIgnore @Nullable Optional<String> _username = Optional.empty();

    /**
     * Called by the <em>Jackson</em> library to set attribute value from the corresponding JSON string.
     */
    @JsonProperty(required = true)
    public void setChannel(String channel) {
      this._channel = channel;
    }

    /**
     * Called by the <em>Jackson</em> library to set attribute value from the corresponding JSON string.
     */
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    public void setMarkdownText(Optional<String> markdownText) {
      this._markdownText = markdownText;
    }

    /**
     * Called by the <em>Jackson</em> library to set attribute value from the corresponding JSON string.
     */
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public void setChunks(ImmutableList<StreamChunk> chunks) {
      this._chunks = chunks;
    }

    /**
     * Called by the <em>Jackson</em> library to set attribute value from the corresponding JSON string.
     */
    @JsonProperty(required = true)
    public void setThreadTs(String threadTs) {
      this._threadTs = threadTs;
    }

    /**
     * Called by the <em>Jackson</em> library to set attribute value from the corresponding JSON string.
     */
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    public void setRecipientUserId(Optional<String> recipientUserId) {
      this._recipientUserId = recipientUserId;
    }

    /**
     * Called by the <em>Jackson</em> library to set attribute value from the corresponding JSON string.
     */
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    public void setRecipientTeamId(Optional<String> recipientTeamId) {
      this._recipientTeamId = recipientTeamId;
    }

    /**
     * Called by the <em>Jackson</em> library to set attribute value from the corresponding JSON string.
     */
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    public void setTaskDisplayMode(Optional<String> taskDisplayMode) {
      this._taskDisplayMode = taskDisplayMode;
    }

    /**
     * Called by the <em>Jackson</em> library to set attribute value from the corresponding JSON string.
     */
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    public void setIconEmoji(Optional<String> iconEmoji) {
      this._iconEmoji = iconEmoji;
    }

    /**
     * Called by the <em>Jackson</em> library to set attribute value from the corresponding JSON string.
     */
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    public void setIconUrl(Optional<String> iconUrl) {
      this._iconUrl = iconUrl;
    }

    /**
     * Called by the <em>Jackson</em> library to set attribute value from the corresponding JSON string.
     */
    @JsonProperty
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    public void setUsername(Optional<String> username) {
      this._username = username;
    }

    @Override
    public String getChannel() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getMarkdownText() { throw new UnsupportedOperationException(); }
    @Override
    public ImmutableList<StreamChunk> getChunks() { throw new UnsupportedOperationException(); }
    @Override
    public String getThreadTs() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getRecipientUserId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getRecipientTeamId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getTaskDisplayMode() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getIconEmoji() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getIconUrl() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getUsername() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of ChatStartStreamParams
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ChatStartStreamParams fromJson(Json json) {
    Builder builder = ChatStartStreamParams.builder();
    if (json._channel != null) {
      builder.setChannel(json._channel);
    }
    if (json._markdownText != null) {
      builder.setMarkdownText(json._markdownText);
    }
    if (json._chunks != null) {
      builder.addAllChunks(json._chunks);
    }
    if (json._threadTs != null) {
      builder.setThreadTs(json._threadTs);
    }
    if (json._recipientUserId != null) {
      builder.setRecipientUserId(json._recipientUserId);
    }
    if (json._recipientTeamId != null) {
      builder.setRecipientTeamId(json._recipientTeamId);
    }
    if (json._taskDisplayMode != null) {
      builder.setTaskDisplayMode(json._taskDisplayMode);
    }
    if (json._iconEmoji != null) {
      builder.setIconEmoji(json._iconEmoji);
    }
    if (json._iconUrl != null) {
      builder.setIconUrl(json._iconUrl);
    }
    if (json._username != null) {
      builder.setUsername(json._username);
    }
    return builder.build();
  }

  private static ChatStartStreamParams validate(ChatStartStreamParams instance) {
    instance.checkNotBothPresent();
    instance.checkMutuallyExclusive();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link ChatStartStreamParamsIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChatStartStreamParams instance
   */
  public static ChatStartStreamParams copyOf(ChatStartStreamParamsIF instance) {
    if (instance instanceof ChatStartStreamParams) {
      return (ChatStartStreamParams) instance;
    }
    return ChatStartStreamParams.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ChatStartStreamParams ChatStartStreamParams}.
   * <pre>
   * ChatStartStreamParams.builder()
   *    .setChannel(String) // required {@link ChatStartStreamParamsIF#getChannel() channel}
   *    .setMarkdownText(String | Optional) // optional {@link ChatStartStreamParamsIF#getMarkdownText() markdownText}
   *    .addAllChunks(Iterable&lt;? extends com.hubspot.slack.client.methods.params.stream.chunks.StreamChunk&gt;) // {@link ChatStartStreamParamsIF#getChunks() chunks} elements
   *    .setThreadTs(String) // required {@link ChatStartStreamParamsIF#getThreadTs() threadTs}
   *    .setRecipientUserId(String | Optional) // optional {@link ChatStartStreamParamsIF#getRecipientUserId() recipientUserId}
   *    .setRecipientTeamId(String | Optional) // optional {@link ChatStartStreamParamsIF#getRecipientTeamId() recipientTeamId}
   *    .setTaskDisplayMode(String | Optional) // optional {@link ChatStartStreamParamsIF#getTaskDisplayMode() taskDisplayMode}
   *    .setIconEmoji(String | Optional) // optional {@link ChatStartStreamParamsIF#getIconEmoji() iconEmoji}
   *    .setIconUrl(String | Optional) // optional {@link ChatStartStreamParamsIF#getIconUrl() iconUrl}
   *    .setUsername(String | Optional) // optional {@link ChatStartStreamParamsIF#getUsername() username}
   *    .build();
   * </pre>
   * @return A new ChatStartStreamParams builder
   */
  public static ChatStartStreamParams.Builder builder() {
    return new ChatStartStreamParams.Builder();
  }

  /**
   * Builds instances of type {@link ChatStartStreamParams ChatStartStreamParams}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ChatStartStreamParamsIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_CHANNEL = 0x1L;
    private static final long INIT_BIT_THREAD_TS = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String channel;
    private @Nullable String markdownText;
    private ImmutableList.Builder<StreamChunk> chunks = ImmutableList.builder();
    private @Nullable String threadTs;
    private @Nullable String recipientUserId;
    private @Nullable String recipientTeamId;
    private @Nullable String taskDisplayMode;
    private @Nullable String iconEmoji;
    private @Nullable String iconUrl;
    private @Nullable String username;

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
     * Fill a builder with attribute values from the provided {@code ChatStartStreamParamsIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChatStartStreamParamsIF instance) {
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
      if (object instanceof ChatStartStreamParamsIF) {
        ChatStartStreamParamsIF instance = (ChatStartStreamParamsIF) object;
        {
          Optional<String> recipientUserIdOptional = instance.getRecipientUserId();
          if (recipientUserIdOptional.isPresent()) {
            setRecipientUserId(recipientUserIdOptional);
          }
        }
        {
          Optional<String> recipientTeamIdOptional = instance.getRecipientTeamId();
          if (recipientTeamIdOptional.isPresent()) {
            setRecipientTeamId(recipientTeamIdOptional);
          }
        }
        {
          Optional<String> iconEmojiOptional = instance.getIconEmoji();
          if (iconEmojiOptional.isPresent()) {
            setIconEmoji(iconEmojiOptional);
          }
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
        {
          Optional<String> taskDisplayModeOptional = instance.getTaskDisplayMode();
          if (taskDisplayModeOptional.isPresent()) {
            setTaskDisplayMode(taskDisplayModeOptional);
          }
        }
        if ((bits & 0x2L) == 0) {
          setChannel(instance.getChannel());
          bits |= 0x2L;
        }
        {
          Optional<String> iconUrlOptional = instance.getIconUrl();
          if (iconUrlOptional.isPresent()) {
            setIconUrl(iconUrlOptional);
          }
        }
        setThreadTs(instance.getThreadTs());
        {
          Optional<String> usernameOptional = instance.getUsername();
          if (usernameOptional.isPresent()) {
            setUsername(usernameOptional);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getChannel() channel} attribute.
     * @param channel The value for channel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setChannel(String channel) {
      this.channel = Objects.requireNonNull(channel, "channel");
      initBits &= ~INIT_BIT_CHANNEL;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getMarkdownText() markdownText} attribute.
     * @param markdownText The value for markdownText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setMarkdownText(@Nullable String markdownText) {
      this.markdownText = markdownText;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getMarkdownText() markdownText} attribute.
     * @param markdownText The value for markdownText
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setMarkdownText(Optional<String> markdownText) {
      this.markdownText = markdownText.orElse(null);
      return this;
    }

    /**
     * Adds one element to {@link ChatStartStreamParamsIF#getChunks() chunks} list.
     * @param element A chunks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addChunks(StreamChunk element) {
      this.chunks.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ChatStartStreamParamsIF#getChunks() chunks} list.
     * @param elements An array of chunks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addChunks(StreamChunk... elements) {
      this.chunks.addAll(Arrays.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ChatStartStreamParamsIF#getChunks() chunks} list.
     * @param elements An iterable of chunks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setChunks(Iterable<? extends StreamChunk> elements) {
      this.chunks = ImmutableList.builder();
      return addAllChunks(elements);
    }

    /**
     * Adds elements to {@link ChatStartStreamParamsIF#getChunks() chunks} list.
     * @param elements An iterable of chunks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllChunks(Iterable<? extends StreamChunk> elements) {
      this.chunks.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getThreadTs() threadTs} attribute.
     * @param threadTs The value for threadTs 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setThreadTs(String threadTs) {
      this.threadTs = Objects.requireNonNull(threadTs, "threadTs");
      initBits &= ~INIT_BIT_THREAD_TS;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getRecipientUserId() recipientUserId} attribute.
     * @param recipientUserId The value for recipientUserId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setRecipientUserId(@Nullable String recipientUserId) {
      this.recipientUserId = recipientUserId;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getRecipientUserId() recipientUserId} attribute.
     * @param recipientUserId The value for recipientUserId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setRecipientUserId(Optional<String> recipientUserId) {
      this.recipientUserId = recipientUserId.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getRecipientTeamId() recipientTeamId} attribute.
     * @param recipientTeamId The value for recipientTeamId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setRecipientTeamId(@Nullable String recipientTeamId) {
      this.recipientTeamId = recipientTeamId;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getRecipientTeamId() recipientTeamId} attribute.
     * @param recipientTeamId The value for recipientTeamId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setRecipientTeamId(Optional<String> recipientTeamId) {
      this.recipientTeamId = recipientTeamId.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getTaskDisplayMode() taskDisplayMode} attribute.
     * @param taskDisplayMode The value for taskDisplayMode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTaskDisplayMode(@Nullable String taskDisplayMode) {
      this.taskDisplayMode = taskDisplayMode;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getTaskDisplayMode() taskDisplayMode} attribute.
     * @param taskDisplayMode The value for taskDisplayMode
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTaskDisplayMode(Optional<String> taskDisplayMode) {
      this.taskDisplayMode = taskDisplayMode.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getIconEmoji() iconEmoji} attribute.
     * @param iconEmoji The value for iconEmoji (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setIconEmoji(@Nullable String iconEmoji) {
      this.iconEmoji = iconEmoji;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getIconEmoji() iconEmoji} attribute.
     * @param iconEmoji The value for iconEmoji
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setIconEmoji(Optional<String> iconEmoji) {
      this.iconEmoji = iconEmoji.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getIconUrl() iconUrl} attribute.
     * @param iconUrl The value for iconUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setIconUrl(@Nullable String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getIconUrl() iconUrl} attribute.
     * @param iconUrl The value for iconUrl
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setIconUrl(Optional<String> iconUrl) {
      this.iconUrl = iconUrl.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getUsername() username} attribute.
     * @param username The value for username (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setUsername(@Nullable String username) {
      this.username = username;
      return this;
    }

    /**
     * Initializes the value for the {@link ChatStartStreamParamsIF#getUsername() username} attribute.
     * @param username The value for username
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setUsername(Optional<String> username) {
      this.username = username.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ChatStartStreamParams ChatStartStreamParams}.
     * @return An immutable instance of ChatStartStreamParams
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public ChatStartStreamParams build() {
      checkRequiredAttributes();
      return ChatStartStreamParams.validate(new ChatStartStreamParams(channel, markdownText, chunks.build(), threadTs, recipientUserId, recipientTeamId, taskDisplayMode, iconEmoji, iconUrl, username));
    }

    private boolean channelIsSet() {
      return (initBits & INIT_BIT_CHANNEL) == 0;
    }

    private boolean threadTsIsSet() {
      return (initBits & INIT_BIT_THREAD_TS) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!channelIsSet()) attributes.add("channel");
      if (!threadTsIsSet()) attributes.add("threadTs");
      return "Cannot build ChatStartStreamParams, some of required attributes are not set " + attributes;
    }
  }
}
