package com.hubspot.slack.client.methods.params.stream.chunks;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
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

@Generated(from = "PlanUpdateChunkIF", generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class PlanUpdateChunk implements PlanUpdateChunkIF {
  private final transient String type;
  private final String title;

  private PlanUpdateChunk(String title) {
    this.title = title;
    this.type = Objects.requireNonNull(PlanUpdateChunkIF.super.getType(), "type");
  }

  /**
   * @return always {@code plan_update}
   */
  @JsonProperty
  @Override
  public String getType() {
    return type;
  }

  /**
   * Title of the plan.
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String getTitle() {
    return title;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlanUpdateChunkIF#getTitle() title} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final PlanUpdateChunk withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new PlanUpdateChunk(newValue);
  }

  /**
   * This instance is equal to all instances of {@code PlanUpdateChunk} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof PlanUpdateChunk
        && equalsByValue((PlanUpdateChunk) another);
  }

  private boolean equalsByValue(PlanUpdateChunk another) {
    return type.equals(another.type)
        && title.equals(another.title);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code title}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + title.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlanUpdateChunk} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlanUpdateChunk{"
        + "type=" + type
        + ", title=" + title
        + "}";
  }

  /**
   * JSON representation of {@code PlanUpdateChunkIF}, used for deserialization.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "PlanUpdateChunkIF", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  static final class Json implements PlanUpdateChunkIF {
    @JsonIgnore @Nullable String _title;
    @JsonProperty(required = true)
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonIgnore
    @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getTitle() { throw new UnsupportedOperationException(); }
  }
  /**
   * @deprecated This creator is only used for Jackson: use {@code PlanUpdateChunk.builder()} instead.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  static PlanUpdateChunk fromJson(Json json) {
    PlanUpdateChunk.Builder builder = PlanUpdateChunk.builder();
    if (json._title != null) {
      builder.setTitle(json._title);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PlanUpdateChunkIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlanUpdateChunk instance
   */
  public static PlanUpdateChunk copyOf(PlanUpdateChunkIF instance) {
    if (instance instanceof PlanUpdateChunk) {
      return (PlanUpdateChunk) instance;
    }
    return PlanUpdateChunk.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link PlanUpdateChunk PlanUpdateChunk}.
   * <pre>
   * PlanUpdateChunk.builder()
   *    .setTitle(String) // required {@link PlanUpdateChunkIF#getTitle() title}
   *    .build();
   * </pre>
   * @return A new PlanUpdateChunk builder
   */
  public static PlanUpdateChunk.Builder builder() {
    return new PlanUpdateChunk.Builder();
  }

  /**
   * Builds instances of type {@link PlanUpdateChunk PlanUpdateChunk}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlanUpdateChunkIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String title;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlanUpdateChunkIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlanUpdateChunkIF instance) {
      Objects.requireNonNull(instance, "instance");
      setTitle(instance.getTitle());
      return this;
    }

    /**
     * Initializes the value for the {@link PlanUpdateChunkIF#getTitle() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTitle(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Builds a new {@link PlanUpdateChunk PlanUpdateChunk}.
     * @return An immutable instance of PlanUpdateChunk
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public PlanUpdateChunk build() {
      checkRequiredAttributes();
      return new PlanUpdateChunk(title);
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
      return "Cannot build PlanUpdateChunk, some of required attributes are not set " + attributes;
    }
  }
}
