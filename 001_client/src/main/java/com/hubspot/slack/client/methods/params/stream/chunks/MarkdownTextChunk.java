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

@Generated(from = "MarkdownTextChunkIF", generator = "Immutables")
@SuppressFBWarnings
@ParametersAreNonnullByDefault
@Immutable
public final class MarkdownTextChunk implements MarkdownTextChunkIF {
  private final transient String type;
  private final String text;

  private MarkdownTextChunk(String text) {
    this.text = text;
    this.type = Objects.requireNonNull(MarkdownTextChunkIF.super.getType(), "type");
  }

  /**
   * @return always {@code markdown_text}
   */
  @JsonProperty
  @Override
  public String getType() {
    return type;
  }

  /**
   * The text content of the chunk.
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String getText() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MarkdownTextChunkIF#getText() text} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final MarkdownTextChunk withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new MarkdownTextChunk(newValue);
  }

  /**
   * This instance is equal to all instances of {@code MarkdownTextChunk} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof MarkdownTextChunk
        && equalsByValue((MarkdownTextChunk) another);
  }

  private boolean equalsByValue(MarkdownTextChunk another) {
    return type.equals(another.type)
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MarkdownTextChunk} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MarkdownTextChunk{"
        + "type=" + type
        + ", text=" + text
        + "}";
  }

  /**
   * JSON representation of {@code MarkdownTextChunkIF}, used for deserialization.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "MarkdownTextChunkIF", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  static final class Json implements MarkdownTextChunkIF {
    @JsonIgnore @Nullable String _text;
    @JsonProperty(required = true)
    public void setText(String text) {
      this._text = text;
    }
    @JsonIgnore
    @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getText() { throw new UnsupportedOperationException(); }
  }
  /**
   * @deprecated This creator is only used for Jackson: use {@code MarkdownTextChunk.builder()} instead.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  static MarkdownTextChunk fromJson(Json json) {
    MarkdownTextChunk.Builder builder = MarkdownTextChunk.builder();
    if (json._text != null) {
      builder.setText(json._text);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MarkdownTextChunkIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MarkdownTextChunk instance
   */
  public static MarkdownTextChunk copyOf(MarkdownTextChunkIF instance) {
    if (instance instanceof MarkdownTextChunk) {
      return (MarkdownTextChunk) instance;
    }
    return MarkdownTextChunk.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link MarkdownTextChunk MarkdownTextChunk}.
   * <pre>
   * MarkdownTextChunk.builder()
   *    .setText(String) // required {@link MarkdownTextChunkIF#getText() text}
   *    .build();
   * </pre>
   * @return A new MarkdownTextChunk builder
   */
  public static MarkdownTextChunk.Builder builder() {
    return new MarkdownTextChunk.Builder();
  }

  /**
   * Builds instances of type {@link MarkdownTextChunk MarkdownTextChunk}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MarkdownTextChunkIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MarkdownTextChunkIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MarkdownTextChunkIF instance) {
      Objects.requireNonNull(instance, "instance");
      setText(instance.getText());
      return this;
    }

    /**
     * Initializes the value for the {@link MarkdownTextChunkIF#getText() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setText(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link MarkdownTextChunk MarkdownTextChunk}.
     * @return An immutable instance of MarkdownTextChunk
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public MarkdownTextChunk build() {
      checkRequiredAttributes();
      return new MarkdownTextChunk(text);
    }

    private boolean textIsSet() {
      return (initBits & INIT_BIT_TEXT) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!textIsSet()) attributes.add("text");
      return "Cannot build MarkdownTextChunk, some of required attributes are not set " + attributes;
    }
  }
}
