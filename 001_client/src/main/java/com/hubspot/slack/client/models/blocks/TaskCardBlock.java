package com.hubspot.slack.client.models.blocks;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.common.collect.ImmutableList;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.blocks.elements.UrlSource;
import com.hubspot.slack.client.models.blocks.elements.richtextelements.RichTextBlock;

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

@Generated(from = "TaskCardBlockIF", generator = "Immutables")
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
public final class TaskCardBlock
    implements TaskCardBlockIF
{
  @Nullable private final String blockId;
  private final transient String type;
  private final String taskId;
  private final String title;
  @Nullable private final RichTextBlock details;
  @Nullable private final RichTextBlock output;
  private final ImmutableList<UrlSource> sources;
  @Nullable private final TaskCardBlockStatus status;

  private TaskCardBlock(
      String taskId,
      String title) {
    this.taskId = java.util.Objects.requireNonNull(taskId, "taskId");
    this.title = java.util.Objects.requireNonNull(title, "title");
    this.blockId = null;
    this.details = null;
    this.output = null;
    this.sources = ImmutableList.of();
    this.status = null;
    this.type = java.util.Objects.requireNonNull(TaskCardBlockIF.super.getType(), "type");
  }

  private TaskCardBlock(
      @Nullable String blockId,
      String taskId,
      String title,
      @Nullable RichTextBlock details,
      @Nullable RichTextBlock output,
      ImmutableList<UrlSource> sources,
      @Nullable TaskCardBlockStatus status) {
    this.blockId = blockId;
    this.taskId = taskId;
    this.title = title;
    this.details = details;
    this.output = output;
    this.sources = sources;
    this.status = status;
    this.type = java.util.Objects.requireNonNull(TaskCardBlockIF.super.getType(), "type");
  }

  /**
   * @return The optional value of the {@code blockId} attribute
   */
  @Override
  @JsonProperty
  public Optional<String> getBlockId() {
    return Optional.ofNullable(blockId);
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
   * A unique ID to identify this task
   * 
   */
  @JsonProperty(value = "task_id")
  @Override
  public String getTaskId() {
    return taskId;
  }

  @JsonProperty(required = true)
  @Override
  public String getTitle() {
    return title;
  }

  @JsonProperty(value = "details")
  @Override
  public Optional<RichTextBlock> getDetails() {
    return Optional.ofNullable(details);
  }

  @JsonProperty(value = "output")
  @Override
  public Optional<RichTextBlock> getOutput() {
    return Optional.ofNullable(output);
  }

  /**
   * @return An immutable list of {@link UrlSource} instances
   */
  @JsonProperty(value = "sources")
  @Override
  public ImmutableList<UrlSource> getSources() {
    return sources;
  }

  /**
   * The status of the task.
   * @return An optional value for the attribute
   */
  @JsonProperty(value = "status")
  @Override
  public Optional<TaskCardBlockStatus> getStatus() {
    return Optional.ofNullable(status);
  }

  /**
   * Copy the current immutable object with {@code blockId} attribute set to the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for blockId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final TaskCardBlock withBlockId(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.blockId, newValue)) return this;
    return new TaskCardBlock(
        newValue,
        this.taskId,
        this.title,
        this.details,
        this.output,
        this.sources,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskCardBlockIF#getBlockId() blockId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for blockId
   * @return A modified copy of {@code this} object
   */
  public final TaskCardBlock withBlockId(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.blockId, value)) return this;
    return new TaskCardBlock(
        value,
        this.taskId,
        this.title,
        this.details,
        this.output,
        this.sources,
        this.status);
  }

  /**
   * Copy the current immutable object with {@code taskId} attribute set to the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for taskId
   * @return A modified copy or the {@code this} object
   */
  public final TaskCardBlock withTaskId(String value) {
    String newValue = Objects.requireNonNull(value, "taskId");
    if (this.taskId.equals(newValue)) return this;
    return new TaskCardBlock(
        this.blockId,
        newValue,
        this.title,
        this.details,
        this.output,
        this.sources,
        this.status);
  }

  /**
   * Copy the current immutable object with {@code title} attribute set to the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy or the {@code this} object
   */
  public final TaskCardBlock withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new TaskCardBlock(
        this.blockId,
        this.taskId,
        newValue,
        this.details,
        this.output,
        this.sources,
        this.status);
  }

  /**
   * Copy the current immutable object with {@code details} attribute set to the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for details (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final TaskCardBlock withDetails(@Nullable RichTextBlock value) {
    @Nullable RichTextBlock newValue = value;
    if (this.details == newValue) return this;
    return new TaskCardBlock(
        this.blockId,
        this.taskId,
        this.title,
        newValue,
        this.output,
        this.sources,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskCardBlockIF#getDetails() details} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for details
   * @return A modified copy of {@code this} object
   */
  public final TaskCardBlock withDetails(Optional<? extends RichTextBlock> optional) {
    @Nullable RichTextBlock value = optional.orElse(null);
    if (this.details == value) return this;
    return new TaskCardBlock(
        this.blockId,
        this.taskId,
        this.title,
        value,
        this.output,
        this.sources,
        this.status);
  }

  /**
   * Copy the current immutable object with {@code output} attribute set to the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for output (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final TaskCardBlock withOutput(@Nullable RichTextBlock value) {
    @Nullable RichTextBlock newValue = value;
    if (this.output == newValue) return this;
    return new TaskCardBlock(
        this.blockId,
        this.taskId,
        this.title,
        this.details,
        newValue,
        this.sources,
        this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskCardBlockIF#getOutput() output} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for output
   * @return A modified copy of {@code this} object
   */
  public final TaskCardBlock withOutput(Optional<? extends RichTextBlock> optional) {
    @Nullable RichTextBlock value = optional.orElse(null);
    if (this.output == value) return this;
    return new TaskCardBlock(
        this.blockId,
        this.taskId,
        this.title,
        this.details,
        value,
        this.sources,
        this.status);
  }

  /**
   * Copy the current immutable object by replacing the {@link TaskCardBlockIF#getSources() sources} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final TaskCardBlock withSources(UrlSource... elements) {
    ImmutableList<UrlSource> newValue = ImmutableList.copyOf(Arrays.asList(elements));
    return new TaskCardBlock(
        this.blockId,
        this.taskId,
        this.title,
        this.details,
        this.output,
        newValue,
        this.status);
  }

  /**
   * Copy the current immutable object by replacing the {@link TaskCardBlockIF#getSources() sources} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of sources elements to set
   * @return A modified copy of {@code this} object
   */
  public final TaskCardBlock withSources(Iterable<? extends UrlSource> elements) {
    if (this.sources == elements) return this;
    ImmutableList<UrlSource> newValue = ImmutableList.copyOf(elements);
    return new TaskCardBlock(
        this.blockId,
        this.taskId,
        this.title,
        this.details,
        this.output,
        newValue,
        this.status);
  }

  /**
   * Copy the current immutable object with {@code status} attribute set to the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for status (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final TaskCardBlock withStatus(@Nullable TaskCardBlockStatus value) {
    @Nullable TaskCardBlockStatus newValue = value;
    if (this.status == newValue) return this;
    return new TaskCardBlock(
        this.blockId,
        this.taskId,
        this.title,
        this.details,
        this.output,
        this.sources,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskCardBlockIF#getStatus() status} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for status
   * @return A modified copy of {@code this} object
   */
  public final TaskCardBlock withStatus(Optional<? extends TaskCardBlockStatus> optional) {
    @Nullable TaskCardBlockStatus value = optional.orElse(null);
    if (this.status == value) return this;
    return new TaskCardBlock(
        this.blockId,
        this.taskId,
        this.title,
        this.details,
        this.output,
        this.sources,
        value);
  }

  /**
   * This instance is equal to all instances of {@code TaskCardBlock} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof TaskCardBlock
        && equalsByValue((TaskCardBlock) another);
  }

  private boolean equalsByValue(TaskCardBlock another) {
    return Objects.equals(blockId, another.blockId)
        && type.equals(another.type)
        && taskId.equals(another.taskId)
        && title.equals(another.title)
        && Objects.equals(details, another.details)
        && Objects.equals(output, another.output)
        && sources.equals(another.sources)
        && Objects.equals(status, another.status);
  }

  /**
   * Computes a hash code from attributes: {@code blockId}, {@code type}, {@code taskId}, {@code title}, {@code details}, {@code output}, {@code sources}, {@code status}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(blockId);
    h += (h << 5) + type.hashCode();
    h += (h << 5) + taskId.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + Objects.hashCode(details);
    h += (h << 5) + Objects.hashCode(output);
    h += (h << 5) + sources.hashCode();
    h += (h << 5) + Objects.hashCode(status);
    return h;
  }

  /**
   * Prints the immutable value {@code TaskCardBlock} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("TaskCardBlock{");
    if (blockId != null) {
      builder.append("blockId=").append(blockId);
    }
    if (builder.length() > 14) builder.append(", ");
    builder.append("type=").append(type);
    builder.append(", ");
    builder.append("taskId=").append(taskId);
    builder.append(", ");
    builder.append("title=").append(title);
    if (details != null) {
      builder.append(", ");
      builder.append("details=").append(details);
    }
    if (output != null) {
      builder.append(", ");
      builder.append("output=").append(output);
    }
    builder.append(", ");
    builder.append("sources=").append(sources);
    if (status != null) {
      builder.append(", ");
      builder.append("status=").append(status);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly; it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "TaskCardBlockIF", generator = "Immutables")
  static final class Json implements TaskCardBlockIF {
    @JsonIgnore @Nullable Optional<String> _blockId = Optional.empty();
    @JsonIgnore @Nullable String _taskId;
    @JsonIgnore @Nullable String _title;
    @JsonIgnore @Nullable Optional<RichTextBlock> _details = Optional.empty();
    @JsonIgnore @Nullable Optional<RichTextBlock> _output = Optional.empty();
    @JsonIgnore @Nullable ImmutableList<UrlSource> _sources = ImmutableList.of();
    @JsonIgnore @Nullable Optional<TaskCardBlockStatus> _status = Optional.empty();

    @JsonProperty
    public void setBlockId(Optional<String> blockId) {
      this._blockId = blockId;
    }

    @JsonProperty(value = "task_id")
    public void setTaskId(String taskId) {
      this._taskId = taskId;
    }

    @JsonProperty(required = true)
    public void setTitle(String title) {
      this._title = title;
    }

    @JsonProperty(value = "details")
    public void setDetails(Optional<RichTextBlock> details) {
      this._details = details;
    }

    @JsonProperty(value = "output")
    public void setOutput(Optional<RichTextBlock> output) {
      this._output = output;
    }

    @JsonProperty(value = "sources")
    public void setSources(ImmutableList<UrlSource> sources) {
      this._sources = sources;
    }

    @JsonProperty(value = "status")
    public void setStatus(Optional<TaskCardBlockStatus> status) {
      this._status = status;
    }

    @Override
    public Optional<String> getBlockId() { throw new UnsupportedOperationException(); }
    @Override
    @JsonIgnore
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getTaskId() { throw new UnsupportedOperationException(); }
    @Override
    public String getTitle() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<RichTextBlock> getDetails() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<RichTextBlock> getOutput() { throw new UnsupportedOperationException(); }
    @Override
    public ImmutableList<UrlSource> getSources() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<TaskCardBlockStatus> getStatus() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly; it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static TaskCardBlock fromJson(Json json) {
    TaskCardBlock.Builder builder = TaskCardBlock.builder();
    if (json._blockId != null) {
      builder.setBlockId(json._blockId);
    }
    if (json._taskId != null) {
      builder.setTaskId(json._taskId);
    }
    if (json._title != null) {
      builder.setTitle(json._title);
    }
    if (json._details != null) {
      builder.setDetails(json._details);
    }
    if (json._output != null) {
      builder.setOutput(json._output);
    }
    if (json._sources != null) {
      builder.addAllSources(json._sources);
    }
    if (json._status != null) {
      builder.setStatus(json._status);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code TaskCardBlock} instance.
   * @param taskId The value for the {@code taskId} attribute
   * @param title The value for the {@code title} attribute
   * @return An immutable TaskCardBlock instance
   */
  public static TaskCardBlock of(String taskId, String title) {
    return new TaskCardBlock(taskId, title);
  }

  /**
   * Creates an immutable copy of a {@link TaskCardBlockIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TaskCardBlock instance
   */
  public static TaskCardBlock copyOf(TaskCardBlockIF instance) {
    if (instance instanceof TaskCardBlock) {
      return (TaskCardBlock) instance;
    }
    return TaskCardBlock.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link TaskCardBlock TaskCardBlock}.
   * <pre>
   * TaskCardBlock.builder()
   *    .setBlockId(Optional&lt;String&gt; blockId) // optional {@link TaskCardBlockIF#getBlockId() blockId}
   *    .setTaskId(String taskId) // required {@link TaskCardBlockIF#getTaskId() taskId}
   *    .setTitle(String title) // required {@link TaskCardBlockIF#getTitle() title}
   *    .setDetails(Optional&lt;? extends RichTextBlock&gt; details) // optional {@link TaskCardBlockIF#getDetails() details}
   *    .setOutput(Optional&lt;? extends RichTextBlock&gt; output) // optional {@link TaskCardBlockIF#getOutput() output}
   *    .addSources|addAllSources(com.hubspot.slack.client.models.blocks.elements.UrlSource) // {@link TaskCardBlockIF#getSources() sources} elements
   *    .setStatus(Optional&lt;? extends TaskCardBlockStatus&gt; status) // optional {@link TaskCardBlockIF#getStatus() status}
   *    .build();
   * </pre>
   * @return A new TaskCardBlock builder
   */
  public static TaskCardBlock.Builder builder() {
    return new TaskCardBlock.Builder();
  }

  /**
   * Builds instances of type {@link TaskCardBlock TaskCardBlock}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TaskCardBlockIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TASK_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String blockId;
    private @Nullable String taskId;
    private @Nullable String title;
    private @Nullable RichTextBlock details;
    private @Nullable RichTextBlock output;
    private ImmutableList.Builder<UrlSource> sources = ImmutableList.builder();
    private @Nullable TaskCardBlockStatus status;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Block} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Block instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TaskCardBlockIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TaskCardBlockIF instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Block) {
        Block instance = (Block) object;
        {
          Optional<String> blockIdOptional = instance.getBlockId();
          if (blockIdOptional.isPresent()) {
            setBlockId(blockIdOptional);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof TaskCardBlockIF) {
        TaskCardBlockIF instance = (TaskCardBlockIF) object;
        if ((bits & 0x1L) == 0) {
          Optional<String> blockIdOptional = instance.getBlockId();
          if (blockIdOptional.isPresent()) {
            setBlockId(blockIdOptional);
          }
          bits |= 0x1L;
        }
        {
          Optional<RichTextBlock> outputOptional = instance.getOutput();
          if (outputOptional.isPresent()) {
            setOutput(outputOptional);
          }
        }
        addAllSources(instance.getSources());
        {
          Optional<RichTextBlock> detailsOptional = instance.getDetails();
          if (detailsOptional.isPresent()) {
            setDetails(detailsOptional);
          }
        }
        setTitle(instance.getTitle());
        setTaskId(instance.getTaskId());
        {
          Optional<TaskCardBlockStatus> statusOptional = instance.getStatus();
          if (statusOptional.isPresent()) {
            setStatus(statusOptional);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link TaskCardBlockIF#getBlockId() blockId} attribute.
     * @param blockId The value for blockId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBlockId(@Nullable String blockId) {
      this.blockId = blockId;
      return this;
    }

    /**
     * Initializes the optional value {@link TaskCardBlockIF#getBlockId() blockId} to blockId.
     * @param blockId The value for blockId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBlockId(Optional<String> blockId) {
      this.blockId = blockId.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link TaskCardBlockIF#getTaskId() taskId} attribute.
     * @param taskId The value for taskId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTaskId(String taskId) {
      this.taskId = java.util.Objects.requireNonNull(taskId, "taskId");
      initBits &= ~INIT_BIT_TASK_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link TaskCardBlockIF#getTitle() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTitle(String title) {
      this.title = java.util.Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link TaskCardBlockIF#getDetails() details} attribute.
     * @param details The value for details (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setDetails(@Nullable RichTextBlock details) {
      this.details = details;
      return this;
    }

    /**
     * Initializes the optional value {@link TaskCardBlockIF#getDetails() details} to details.
     * @param details The value for details
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setDetails(Optional<? extends RichTextBlock> details) {
      this.details = details.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link TaskCardBlockIF#getOutput() output} attribute.
     * @param output The value for output (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOutput(@Nullable RichTextBlock output) {
      this.output = output;
      return this;
    }

    /**
     * Initializes the optional value {@link TaskCardBlockIF#getOutput() output} to output.
     * @param output The value for output
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOutput(Optional<? extends RichTextBlock> output) {
      this.output = output.orElse(null);
      return this;
    }

    /**
     * Adds one element to {@link TaskCardBlockIF#getSources() sources} list.
     * @param element A sources element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSources(UrlSource element) {
      this.sources.add(element);
      return this;
    }

    /**
     * Adds elements to {@link TaskCardBlockIF#getSources() sources} list.
     * @param elements An array of sources elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSources(UrlSource... elements) {
      this.sources.addAll(Arrays.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TaskCardBlockIF#getSources() sources} list.
     * @param elements An iterable of sources elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setSources(Iterable<? extends UrlSource> elements) {
      this.sources = ImmutableList.builder();
      return addAllSources(elements);
    }

    /**
     * Adds elements to {@link TaskCardBlockIF#getSources() sources} list.
     * @param elements An iterable of sources elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSources(Iterable<? extends UrlSource> elements) {
      this.sources.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link TaskCardBlockIF#getStatus() status} attribute.
     * @param status The value for status (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStatus(@Nullable TaskCardBlockStatus status) {
      this.status = status;
      return this;
    }

    /**
     * Initializes the optional value {@link TaskCardBlockIF#getStatus() status} to status.
     * @param status The value for status
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStatus(Optional<? extends TaskCardBlockStatus> status) {
      this.status = status.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link TaskCardBlock TaskCardBlock}.
     * @return An immutable instance of TaskCardBlock
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public TaskCardBlock build() {
      checkRequiredAttributes();
      return new TaskCardBlock(
          blockId,
          taskId,
          title,
          details,
          output,
          sources.build(),
          status);
    }

    private boolean taskIdIsSet() {
      return (initBits & INIT_BIT_TASK_ID) == 0;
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
      if (!taskIdIsSet()) attributes.add("taskId");
      if (!titleIsSet()) attributes.add("title");
      return "Cannot build TaskCardBlock, some of required attributes are not set " + attributes;
    }
  }
}
