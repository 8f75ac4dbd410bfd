package com.hubspot.slack.client.methods.params.chat.workobject.actions;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.immutables.validation.InvalidImmutableStateException;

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
  from = "WorkObjectActionIF",
  generator = "Immutables"
)
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class WorkObjectAction implements WorkObjectActionIF {
  private final String text;
  private final String actionId;
  private final @Nullable String value;
  private final @Nullable WorkObjectActionStyle style;
  private final @Nullable String url;
  private final @Nullable String accessibilityLabel;

  private WorkObjectAction(
      String text,
      String actionId,
      @Nullable String value,
      @Nullable WorkObjectActionStyle style,
      @Nullable String url,
      @Nullable String accessibilityLabel) {
    this.text = text;
    this.actionId = actionId;
    this.value = value;
    this.style = style;
    this.url = url;
    this.accessibilityLabel = accessibilityLabel;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty
  @Override
  public String getText() {
    return text;
  }

  /**
   * @return The value of the {@code actionId} attribute
   */
  @JsonProperty
  @Override
  public String getActionId() {
    return actionId;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getValue() {
    return Optional.ofNullable(value);
  }

  /**
   * @return The value of the {@code style} attribute
   */
  @JsonProperty
  @Override
  public Optional<WorkObjectActionStyle> getStyle() {
    return Optional.ofNullable(style);
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getUrl() {
    return Optional.ofNullable(url);
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getAccessibilityLabel() {
    return Optional.ofNullable(accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WorkObjectActionIF#getText() text} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final WorkObjectAction withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new WorkObjectAction(newValue, this.actionId, this.value, this.style, this.url, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WorkObjectActionIF#getActionId() actionId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionId
   * @return A modified copy of the {@code this} object
   */
  public final WorkObjectAction withActionId(String value) {
    String newValue = Objects.requireNonNull(value, "actionId");
    if (this.actionId.equals(newValue)) return this;
    return new WorkObjectAction(this.text, newValue, this.value, this.style, this.url, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link WorkObjectActionIF#getValue() value} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for value
   * @return A modified copy of {@code this} object
   */
  public final WorkObjectAction withValue(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.value, newValue)) return this;
    return new WorkObjectAction(this.text, this.actionId, newValue, this.style, this.url, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link WorkObjectActionIF#getValue() value} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for value
   * @return A modified copy of {@code this} object
   */
  public final WorkObjectAction withValue(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.value, value)) return this;
    return new WorkObjectAction(this.text, this.actionId, value, this.style, this.url, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link WorkObjectActionIF#getStyle() style} attribute.
   * A reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for style
   * @return A modified copy of {@code this} object
   */
  public final WorkObjectAction withStyle(@Nullable WorkObjectActionStyle value) {
    if (this.style == value) return this;
    @Nullable WorkObjectActionStyle newValue = value;
    return new WorkObjectAction(this.text, this.actionId, this.value, newValue, this.url, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link WorkObjectActionIF#getStyle() style} attribute.
   * A reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for style
   * @return A modified copy of {@code this} object
   */
  public final WorkObjectAction withStyle(Optional<? extends WorkObjectActionStyle> optional) {
    @Nullable WorkObjectActionStyle value = optional.orElse(null);
    if (this.style == value) return this;
    return new WorkObjectAction(this.text, this.actionId, this.value, value, this.url, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link WorkObjectActionIF#getUrl() url} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for url
   * @return A modified copy of {@code this} object
   */
  public final WorkObjectAction withUrl(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.url, newValue)) return this;
    return new WorkObjectAction(this.text, this.actionId, this.value, this.style, newValue, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link WorkObjectActionIF#getUrl() url} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for url
   * @return A modified copy of {@code this} object
   */
  public final WorkObjectAction withUrl(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.url, value)) return this;
    return new WorkObjectAction(this.text, this.actionId, this.value, this.style, value, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link WorkObjectActionIF#getAccessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final WorkObjectAction withAccessibilityLabel(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.accessibilityLabel, newValue)) return this;
    return new WorkObjectAction(this.text, this.actionId, this.value, this.style, this.url, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link WorkObjectActionIF#getAccessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final WorkObjectAction withAccessibilityLabel(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new WorkObjectAction(this.text, this.actionId, this.value, this.style, this.url, value);
  }

  /**
   * This instance is equal to all instances of {@code WorkObjectAction} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof WorkObjectAction
        && equalTo(0, (WorkObjectAction) another);
  }

  private boolean equalTo(int synthetic, WorkObjectAction another) {
    return text.equals(another.text)
        && actionId.equals(another.actionId)
        && Objects.equals(value, another.value)
        && Objects.equals(style, another.style)
        && Objects.equals(url, another.url)
        && Objects.equals(accessibilityLabel, another.accessibilityLabel);
  }

  /**
   * Computes a hash code from attributes: {@code text}, {@code actionId}, {@code value}, {@code style}, {@code url}, {@code accessibilityLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + actionId.hashCode();
    h += (h << 5) + Objects.hashCode(value);
    h += (h << 5) + Objects.hashCode(style);
    h += (h << 5) + Objects.hashCode(url);
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    return h;
  }

  /**
   * Prints the immutable value {@code WorkObjectAction} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("WorkObjectAction{");
    builder.append("text=").append(text);
    builder.append(", ");
    builder.append("actionId=").append(actionId);
    if (value != null) {
      builder.append(", ");
      builder.append("value=").append(value);
    }
    if (style != null) {
      builder.append(", ");
      builder.append("style=").append(style);
    }
    if (url != null) {
      builder.append(", ");
      builder.append("url=").append(url);
    }
    if (accessibilityLabel != null) {
      builder.append(", ");
      builder.append("accessibilityLabel=").append(accessibilityLabel);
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
      from = "WorkObjectActionIF",
      generator = "Immutables"
  )
  static final class Json implements WorkObjectActionIF {
    @Nullable String text;
    @Nullable String actionId;
    @Nullable Optional<String> value = Optional.empty();
    @Nullable Optional<WorkObjectActionStyle> style = Optional.empty();
    @Nullable Optional<String> url = Optional.empty();
    @Nullable Optional<String> accessibilityLabel = Optional.empty();
    @JsonProperty
    public void setText(String text) {
      this.text = text;
    }
    @JsonProperty
    public void setActionId(String actionId) {
      this.actionId = actionId;
    }
    @JsonProperty
    public void setValue(Optional<String> value) {
      this.value = value;
    }
    @JsonProperty
    public void setStyle(Optional<WorkObjectActionStyle> style) {
      this.style = style;
    }
    @JsonProperty
    public void setUrl(Optional<String> url) {
      this.url = url;
    }
    @JsonProperty
    public void setAccessibilityLabel(Optional<String> accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String getText() { throw new UnsupportedOperationException(); }
    @Override
    public String getActionId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getValue() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<WorkObjectActionStyle> getStyle() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getUrl() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getAccessibilityLabel() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static WorkObjectAction fromJson(Json json) {
    WorkObjectAction.Builder builder = WorkObjectAction.builder();
    if (json.text != null) {
      builder.setText(json.text);
    }
    if (json.actionId != null) {
      builder.setActionId(json.actionId);
    }
    if (json.value != null) {
      builder.setValue(json.value);
    }
    if (json.style != null) {
      builder.setStyle(json.style);
    }
    if (json.url != null) {
      builder.setUrl(json.url);
    }
    if (json.accessibilityLabel != null) {
      builder.setAccessibilityLabel(json.accessibilityLabel);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link WorkObjectActionIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WorkObjectAction instance
   */
  public static WorkObjectAction copyOf(WorkObjectActionIF instance) {
    if (instance instanceof WorkObjectAction) {
      return (WorkObjectAction) instance;
    }
    return WorkObjectAction.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link WorkObjectAction WorkObjectAction}.
   * <pre>
   * WorkObjectAction.builder()
   *    .setText(String) // required {@link WorkObjectActionIF#getText() text}
   *    .setActionId(String) // required {@link WorkObjectActionIF#getActionId() actionId}
   *    .setValue(String|Optional&lt;String&gt;) // optional {@link WorkObjectActionIF#getValue() value}
   *    .setStyle(WorkObjectActionStyle|Optional&lt;WorkObjectActionStyle&gt;) // optional {@link WorkObjectActionIF#getStyle() style}
   *    .setUrl(String|Optional&lt;String&gt;) // optional {@link WorkObjectActionIF#getUrl() url}
   *    .setAccessibilityLabel(String|Optional&lt;String&gt;) // optional {@link WorkObjectActionIF#getAccessibilityLabel() accessibilityLabel}
   *    .build();
   * </pre>
   * @return A new WorkObjectAction builder
   */
  public static WorkObjectAction.Builder builder() {
    return new WorkObjectAction.Builder();
  }

  /**
   * Builds instances of type {@link WorkObjectAction WorkObjectAction}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "WorkObjectActionIF",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_ACTION_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String text;
    private @Nullable String actionId;
    private @Nullable String value;
    private @Nullable WorkObjectActionStyle style;
    private @Nullable String url;
    private @Nullable String accessibilityLabel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WorkObjectActionIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final WorkObjectAction.Builder from(WorkObjectActionIF instance) {
      Objects.requireNonNull(instance, "instance");
      setText(instance.getText());
      setActionId(instance.getActionId());
      Optional<String> valueOptional = instance.getValue();
      if (valueOptional.isPresent()) {
        setValue(valueOptional);
      }
      Optional<WorkObjectActionStyle> styleOptional = instance.getStyle();
      if (styleOptional.isPresent()) {
        setStyle(styleOptional);
      }
      Optional<String> urlOptional = instance.getUrl();
      if (urlOptional.isPresent()) {
        setUrl(urlOptional);
      }
      Optional<String> accessibilityLabelOptional = instance.getAccessibilityLabel();
      if (accessibilityLabelOptional.isPresent()) {
        setAccessibilityLabel(accessibilityLabelOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link WorkObjectActionIF#getText() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final WorkObjectAction.Builder setText(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link WorkObjectActionIF#getActionId() actionId} attribute.
     * @param actionId The value for actionId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final WorkObjectAction.Builder setActionId(String actionId) {
      this.actionId = Objects.requireNonNull(actionId, "actionId");
      initBits &= ~INIT_BIT_ACTION_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link WorkObjectActionIF#getValue() value} to value.
     * @param value The value for value
     * @return {@code this} builder for use in a chained invocation
     */
    public final WorkObjectAction.Builder setValue(@Nullable String value) {
      this.value = value;
      return this;
    }

    /**
     * Initializes the optional value {@link WorkObjectActionIF#getValue() value} to value.
     * @param value The value for value
     * @return {@code this} builder for use in a chained invocation
     */
    public final WorkObjectAction.Builder setValue(Optional<String> value) {
      this.value = value.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link WorkObjectActionIF#getStyle() style} to style.
     * @param style The value for style
     * @return {@code this} builder for use in a chained invocation
     */
    public final WorkObjectAction.Builder setStyle(@Nullable WorkObjectActionStyle style) {
      this.style = style;
      return this;
    }

    /**
     * Initializes the optional value {@link WorkObjectActionIF#getStyle() style} to style.
     * @param style The value for style
     * @return {@code this} builder for use in a chained invocation
     */
    public final WorkObjectAction.Builder setStyle(Optional<? extends WorkObjectActionStyle> style) {
      this.style = style.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link WorkObjectActionIF#getUrl() url} to url.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    public final WorkObjectAction.Builder setUrl(@Nullable String url) {
      this.url = url;
      return this;
    }

    /**
     * Initializes the optional value {@link WorkObjectActionIF#getUrl() url} to url.
     * @param url The value for url
     * @return {@code this} builder for use in a chained invocation
     */
    public final WorkObjectAction.Builder setUrl(Optional<String> url) {
      this.url = url.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link WorkObjectActionIF#getAccessibilityLabel() accessibilityLabel} to accessibilityLabel.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    public final WorkObjectAction.Builder setAccessibilityLabel(@Nullable String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the optional value {@link WorkObjectActionIF#getAccessibilityLabel() accessibilityLabel} to accessibilityLabel.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    public final WorkObjectAction.Builder setAccessibilityLabel(Optional<String> accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link WorkObjectAction WorkObjectAction}.
     * @return An immutable instance of WorkObjectAction
     * @throws InvalidImmutableStateException if any required attributes are missing
     */
    public WorkObjectAction build() {
      checkRequiredAttributes();
      return new WorkObjectAction(text, actionId, value, style, url, accessibilityLabel);
    }

    private boolean textIsSet() {
      return (initBits & INIT_BIT_TEXT) == 0;
    }

    private boolean actionIdIsSet() {
      return (initBits & INIT_BIT_ACTION_ID) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!textIsSet()) attributes.add("text");
      if (!actionIdIsSet()) attributes.add("actionId");
      return "Cannot build WorkObjectAction, some of required attributes are not set " + attributes;
    }
  }
}
