package com.hubspot.slack.client.methods.params.stream.chunks;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.common.collect.ImmutableList;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.blocks.TaskCardBlockStatus;
import com.hubspot.slack.client.models.blocks.elements.UrlSource;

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
  from = "TaskUpdateChunkIF",
  generator = "Immutables"
)
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@SuppressFBWarnings
@Immutable
public final class TaskUpdateChunk implements TaskUpdateChunkIF {
  private final transient String type;
  private final String id;
  private final String title;
  private final @Nullable TaskCardBlockStatus status;
  private final @Nullable String details;
  private final @Nullable String output;
  private final ImmutableList<UrlSource> sources;

  private TaskUpdateChunk(
      String id,
      String title,
      @Nullable TaskCardBlockStatus status,
      @Nullable String details,
      @Nullable String output,
      ImmutableList<UrlSource> sources) {
    this.id = id;
    this.title = title;
    this.status = status;
    this.details = details;
    this.output = output;
    this.sources = sources;
    this.type = Objects.requireNonNull(TaskUpdateChunkIF.super.getType(), "type");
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
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String getId() {
    return id;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String getTitle() {
    return title;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @JsonProperty
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @Override
  public Optional<TaskCardBlockStatus> getStatus() {
    return Optional.ofNullable(status);
  }

  /**
   * @return The value of the {@code details} attribute
   */
  @JsonProperty
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @Override
  public Optional<String> getDetails() {
    return Optional.ofNullable(details);
  }

  /**
   * @return The value of the {@code output} attribute
   */
  @JsonProperty
  @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
  @Override
  public Optional<String> getOutput() {
    return Optional.ofNullable(output);
  }

  /**
   * @return The value of the {@code sources} attribute
   */
  @JsonProperty
  @Override
  public ImmutableList<UrlSource> getSources() {
    return sources;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskUpdateChunkIF#getId() id} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A reference to {@code this} if the new value is equal, or an updated copy of {@code this}
   */
  public final TaskUpdateChunk withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new TaskUpdateChunk(newValue, this.title, this.status, this.details, this.output, this.sources);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TaskUpdateChunkIF#getTitle() title} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A reference to {@code this} if the new value is equal, or an updated copy of {@code this}
   */
  public final TaskUpdateChunk withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new TaskUpdateChunk(this.id, newValue, this.status, this.details, this.output, this.sources);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link TaskUpdateChunkIF#getStatus() status} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for status, may be {@code null}
   * @return A reference to {@code this} if the new value is identical, or an updated copy of {@code this}
   */
  public final TaskUpdateChunk withStatus(@Nullable TaskCardBlockStatus value) {
    @Nullable TaskCardBlockStatus newValue = value;
    if (this.status == newValue) return this;
    return new TaskUpdateChunk(this.id, this.title, newValue, this.details, this.output, this.sources);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link TaskUpdateChunkIF#getStatus() status} attribute.
   * A shallow reference equality check on the inner value is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for status
   * @return A reference to {@code this} if the new value is identical, or an updated copy of {@code this}
   */
  public final TaskUpdateChunk withStatus(Optional<? extends TaskCardBlockStatus> optional) {
    @Nullable TaskCardBlockStatus value = optional.orElse(null);
    if (this.status == value) return this;
    return new TaskUpdateChunk(this.id, this.title, value, this.details, this.output, this.sources);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link TaskUpdateChunkIF#getDetails() details} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for details, may be {@code null}
   * @return A reference to {@code this} if the new value is equal, or an updated copy of {@code this}
   */
  public final TaskUpdateChunk withDetails(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.details, newValue)) return this;
    return new TaskUpdateChunk(this.id, this.title, this.status, newValue, this.output, this.sources);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link TaskUpdateChunkIF#getDetails() details} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for details
   * @return A reference to {@code this} if the new value is equal, or an updated copy of {@code this}
   */
  public final TaskUpdateChunk withDetails(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.details, value)) return this;
    return new TaskUpdateChunk(this.id, this.title, this.status, value, this.output, this.sources);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link TaskUpdateChunkIF#getOutput() output} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for output, may be {@code null}
   * @return A reference to {@code this} if the new value is equal, or an updated copy of {@code this}
   */
  public final TaskUpdateChunk withOutput(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.output, newValue)) return this;
    return new TaskUpdateChunk(this.id, this.title, this.status, this.details, newValue, this.sources);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link TaskUpdateChunkIF#getOutput() output} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for output
   * @return A reference to {@code this} if the new value is equal, or an updated copy of {@code this}
   */
  public final TaskUpdateChunk withOutput(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.output, value)) return this;
    return new TaskUpdateChunk(this.id, this.title, this.status, this.details, value, this.sources);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TaskUpdateChunkIF#getSources() sources}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final TaskUpdateChunk withSources(UrlSource... elements) {
    ImmutableList<UrlSource> newValue = ImmutableList.copyOf(Arrays.asList(elements));
    return new TaskUpdateChunk(this.id, this.title, this.status, this.details, this.output, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link TaskUpdateChunkIF#getSources() sources}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of sources elements to set
   * @return A reference to {@code this} if the new value is identical, or an updated copy of {@code this}
   */
  public final TaskUpdateChunk withSources(Iterable<? extends UrlSource> elements) {
    if (this.sources == elements) return this;
    ImmutableList<UrlSource> newValue = ImmutableList.copyOf(elements);
    return new TaskUpdateChunk(this.id, this.title, this.status, this.details, this.output, newValue);
  }

  /**
   * This instance is equal to all instances of {@code TaskUpdateChunk} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof TaskUpdateChunk
        && equalsByValue((TaskUpdateChunk) another);
  }

  private boolean equalsByValue(TaskUpdateChunk another) {
    return type.equals(another.type)
        && id.equals(another.id)
        && title.equals(another.title)
        && Objects.equals(status, another.status)
        && Objects.equals(details, another.details)
        && Objects.equals(output, another.output)
        && sources.equals(another.sources);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code id}, {@code title}, {@code status}, {@code details}, {@code output}, {@code sources}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + Objects.hashCode(status);
    h += (h << 5) + Objects.hashCode(details);
    h += (h << 5) + Objects.hashCode(output);
    h += (h << 5) + sources.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TaskUpdateChunk} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("TaskUpdateChunk{");
    builder.append("type=").append(type);
    builder.append(", ");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("title=").append(title);
    if (status != null) {
      builder.append(", ");
      builder.append("status=").append(status);
    }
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
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(
      from = "TaskUpdateChunkIF",
      generator = "Immutables"
  )
  @SuppressWarnings("Immutable")
  static final class Json implements TaskUpdateChunkIF {
    @JsonIgnore @Nullable String _id;
    @JsonIgnore @Nullable String _title;
    @JsonIgnore @Nullable Optional<TaskCardBlockStatus> _status = Optional.empty();
    @JsonIgnore @Nullable Optional<String> _details = Optional.empty();
    @JsonIgnore @Nullable Optional<String> _output = Optional.empty();
    @JsonIgnore @Nullable ImmutableList<UrlSource> _sources = ImmutableList.of();
    @JsonProperty(required = true)
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty(required = true)
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    public void setStatus(Optional<TaskCardBlockStatus> status) {
      this._status = status;
    }
    @JsonProperty
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    public void setDetails(Optional<String> details) {
      this._details = details;
    }
    @JsonProperty
    @JsonInclude(value = JsonInclude.Include.NON_ABSENT)
    public void setOutput(Optional<String> output) {
      this._output = output;
    }
    @JsonProperty
    public void setSources(ImmutableList<UrlSource> sources) {
      this._sources = sources;
    }
    @JsonIgnore @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getId() { throw new UnsupportedOperationException(); }
    @Override
    public String getTitle() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<TaskCardBlockStatus> getStatus() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getDetails() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getOutput() { throw new UnsupportedOperationException(); }
    @Override
    public ImmutableList<UrlSource> getSources() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static TaskUpdateChunk fromJson(Json json) {
    TaskUpdateChunk.Builder builder = TaskUpdateChunk.builder();
    if (json._id != null) {
      builder.setId(json._id);
    }
    if (json._title != null) {
      builder.setTitle(json._title);
    }
    if (json._status != null) {
      builder.setStatus(json._status);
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
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TaskUpdateChunkIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TaskUpdateChunk instance
   */
  public static TaskUpdateChunk copyOf(TaskUpdateChunkIF instance) {
    if (instance instanceof TaskUpdateChunk) {
      return (TaskUpdateChunk) instance;
    }
    return TaskUpdateChunk.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link TaskUpdateChunk TaskUpdateChunk}.
   * <pre>
   * TaskUpdateChunk.builder()
   *    .setId(String) // required {@link TaskUpdateChunkIF#getId() id}
   *    .setTitle(String) // required {@link TaskUpdateChunkIF#getTitle() title}
   *    .setStatus(com.hubspot.slack.client.models.blocks.TaskCardBlockStatus | java.util.Optional[com.hubspot.slack.client.models.blocks.TaskCardBlockStatus]) // optional {@link TaskUpdateChunkIF#getStatus() status}
   *    .setDetails(String | java.util.Optional[String]) // optional {@link TaskUpdateChunkIF#getDetails() details}
   *    .setOutput(String | java.util.Optional[String]) // optional {@link TaskUpdateChunkIF#getOutput() output}
   *    .addSources|addAllSources(com.hubspot.slack.client.models.blocks.elements.UrlSource) // {@link TaskUpdateChunkIF#getSources() sources} elements
   *    .build();
   * </pre>
   * @return A new TaskUpdateChunk builder
   */
  public static TaskUpdateChunk.Builder builder() {
    return new TaskUpdateChunk.Builder();
  }

  /**
   * Builds instances of type {@link TaskUpdateChunk TaskUpdateChunk}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "TaskUpdateChunkIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String id;
    private @Nullable String title;
    private @Nullable TaskCardBlockStatus status;
    private @Nullable String details;
    private @Nullable String output;
    private ImmutableList.Builder<UrlSource> sources = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TaskUpdateChunkIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TaskUpdateChunkIF instance) {
      Objects.requireNonNull(instance, "instance");
      setId(instance.getId());
      setTitle(instance.getTitle());
      Optional<TaskCardBlockStatus> statusOptional = instance.getStatus();
      if (statusOptional.isPresent()) {
        setStatus(statusOptional);
      }
      Optional<String> detailsOptional = instance.getDetails();
      if (detailsOptional.isPresent()) {
        setDetails(detailsOptional);
      }
      Optional<String> outputOptional = instance.getOutput();
      if (outputOptional.isPresent()) {
        setOutput(outputOptional);
      }
      addAllSources(instance.getSources());
      return this;
    }

    /**
     * Initializes the value for the {@link TaskUpdateChunkIF#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setId(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link TaskUpdateChunkIF#getTitle() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTitle(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the optional value {@link TaskUpdateChunkIF#getStatus() status} to status.
     * @param status The value for status
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStatus(@Nullable TaskCardBlockStatus status) {
      this.status = status;
      return this;
    }

    /**
     * Initializes the optional value {@link TaskUpdateChunkIF#getStatus() status} to status.
     * @param status The value for status
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setStatus(Optional<? extends TaskCardBlockStatus> status) {
      this.status = status.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link TaskUpdateChunkIF#getDetails() details} to details.
     * @param details The value for details
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setDetails(@Nullable String details) {
      this.details = details;
      return this;
    }

    /**
     * Initializes the optional value {@link TaskUpdateChunkIF#getDetails() details} to details.
     * @param details The value for details
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setDetails(Optional<String> details) {
      this.details = details.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link TaskUpdateChunkIF#getOutput() output} to output.
     * @param output The value for output
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOutput(@Nullable String output) {
      this.output = output;
      return this;
    }

    /**
     * Initializes the optional value {@link TaskUpdateChunkIF#getOutput() output} to output.
     * @param output The value for output
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOutput(Optional<String> output) {
      this.output = output.orElse(null);
      return this;
    }

    /**
     * Adds one element to {@link TaskUpdateChunkIF#getSources() sources} list.
     * @param element A sources element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSources(UrlSource element) {
      this.sources.add(element);
      return this;
    }

    /**
     * Adds elements to {@link TaskUpdateChunkIF#getSources() sources} list.
     * @param elements An array of sources elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSources(UrlSource... elements) {
      this.sources.addAll(Arrays.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TaskUpdateChunkIF#getSources() sources} list.
     * @param elements An iterable of sources elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setSources(Iterable<? extends UrlSource> elements) {
      this.sources = ImmutableList.builder();
      return addAllSources(elements);
    }

    /**
     * Adds elements to {@link TaskUpdateChunkIF#getSources() sources} list.
     * @param elements An iterable of sources elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSources(Iterable<? extends UrlSource> elements) {
      this.sources.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link TaskUpdateChunk TaskUpdateChunk}.
     * @return An immutable instance of TaskUpdateChunk
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public TaskUpdateChunk build() {
      checkRequiredAttributes();
      return new TaskUpdateChunk(id, title, status, details, output, sources.build());
    }

    private boolean idIsSet() {
      return (initBits & INIT_BIT_ID) == 0;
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
      if (!idIsSet()) attributes.add("id");
      if (!titleIsSet()) attributes.add("title");
      return "Cannot build TaskUpdateChunk, some of required attributes are not set " + attributes;
    }
  }
}
