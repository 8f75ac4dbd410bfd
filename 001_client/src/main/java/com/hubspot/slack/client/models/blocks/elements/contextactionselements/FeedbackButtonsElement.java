package com.hubspot.slack.client.models.blocks.elements.contextactionselements;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "FeedbackButtonsElementIF", generator = "Immutables")
@SuppressWarnings({"all"})
@edu.umd.cs.findbugs.annotations.SuppressFBWarnings
@javax.annotation.concurrent.Immutable
public final class FeedbackButtonsElement implements FeedbackButtonsElementIF {
  private final transient String type;
  private final FeedbackButton positiveButton;
  private final FeedbackButton negativeButton;
  private final @Nullable String actionId;

  private FeedbackButtonsElement(FeedbackButton positiveButton, FeedbackButton negativeButton) {
    this.positiveButton = java.util.Objects.requireNonNull(positiveButton, "positiveButton");
    this.negativeButton = java.util.Objects.requireNonNull(negativeButton, "negativeButton");
    this.actionId = null;
    this.type = java.util.Objects.requireNonNull(FeedbackButtonsElementIF.super.getType(), "type");
  }

  private FeedbackButtonsElement(
      FeedbackButton positiveButton,
      FeedbackButton negativeButton,
      @Nullable String actionId) {
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.actionId = actionId;
    this.type = java.util.Objects.requireNonNull(FeedbackButtonsElementIF.super.getType(), "type");
  }

  @Override
  @com.fasterxml.jackson.annotation.JsonProperty
  public String getType() {
    return type;
  }

  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(required = true)
  public FeedbackButton getPositiveButton() {
    return positiveButton;
  }

  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(required = true)
  public FeedbackButton getNegativeButton() {
    return negativeButton;
  }

  @Override
  @com.fasterxml.jackson.annotation.JsonProperty
  public Optional<String> getActionId() {
    return Optional.ofNullable(actionId);
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for positiveButton
   * @return A modified copy of {@code this} object
   */
  public final FeedbackButtonsElement withPositiveButton(FeedbackButton value) {
    if (this.positiveButton == value) return this;
    FeedbackButton newValue = java.util.Objects.requireNonNull(value, "positiveButton");
    return validate(new FeedbackButtonsElement(newValue, this.negativeButton, this.actionId));
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for negativeButton
   * @return A modified copy of {@code this} object
   */
  public final FeedbackButtonsElement withNegativeButton(FeedbackButton value) {
    if (this.negativeButton == value) return this;
    FeedbackButton newValue = java.util.Objects.requireNonNull(value, "negativeButton");
    return validate(new FeedbackButtonsElement(this.positiveButton, newValue, this.actionId));
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionId (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final FeedbackButtonsElement withActionId(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.actionId, newValue)) return this;
    return validate(new FeedbackButtonsElement(this.positiveButton, this.negativeButton, newValue));
  }

  /**
   * Copy the current immutable object with a modified attribute.
   * An equals check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for actionId
   * @return A modified copy of {@code this} object
   */
  public final FeedbackButtonsElement withActionId(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.actionId, value)) return this;
    return validate(new FeedbackButtonsElement(this.positiveButton, this.negativeButton, value));
  }

  /**
   * This instance is equal to all instances of {@code FeedbackButtonsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof FeedbackButtonsElement
        && equalsByValue((FeedbackButtonsElement) another);
  }

  private boolean equalsByValue(FeedbackButtonsElement another) {
    return type.equals(another.type)
        && positiveButton.equals(another.positiveButton)
        && negativeButton.equals(another.negativeButton)
        && Objects.equals(actionId, another.actionId);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code positiveButton}, {@code negativeButton}, {@code actionId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + positiveButton.hashCode();
    h += (h << 5) + negativeButton.hashCode();
    h += (h << 5) + Objects.hashCode(actionId);
    return h;
  }

  /**
   * Prints the immutable value {@code FeedbackButtonsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("FeedbackButtonsElement{");
    builder.append("type=").append(type);
    builder.append(", ");
    builder.append("positiveButton=").append(positiveButton);
    builder.append(", ");
    builder.append("negativeButton=").append(negativeButton);
    if (actionId != null) {
      builder.append(", ");
      builder.append("actionId=").append(actionId);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NONE)
  @Generated(from = "FeedbackButtonsElementIF", generator = "Immutables")
  static final class Json implements FeedbackButtonsElementIF {
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Nullable FeedbackButton _positiveButton;
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Nullable FeedbackButton _negativeButton;
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Nullable Optional<String> _actionId = Optional.empty();
    @com.fasterxml.jackson.annotation.JsonProperty(required = true)
    public void setPositiveButton(FeedbackButton positiveButton) {
      this._positiveButton = positiveButton;
    }
    @com.fasterxml.jackson.annotation.JsonProperty(required = true)
    public void setNegativeButton(FeedbackButton negativeButton) {
      this._negativeButton = negativeButton;
    }
    @com.fasterxml.jackson.annotation.JsonProperty
    public void setActionId(Optional<String> actionId) {
      this._actionId = actionId;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public FeedbackButton getPositiveButton() { throw new UnsupportedOperationException(); }
    @Override
    public FeedbackButton getNegativeButton() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getActionId() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonCreator(mode = com.fasterxml.jackson.annotation.JsonCreator.Mode.DELEGATING)
  static FeedbackButtonsElement fromJson(Json json) {
    FeedbackButtonsElement.Builder builder = FeedbackButtonsElement.builder();
    if (json._positiveButton != null) {
      builder.setPositiveButton(json._positiveButton);
    }
    if (json._negativeButton != null) {
      builder.setNegativeButton(json._negativeButton);
    }
    if (json._actionId != null) {
      builder.setActionId(json._actionId);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code FeedbackButtonsElement} instance.
   * @param positiveButton The value for the {@code positiveButton} attribute
   * @param negativeButton The value for the {@code negativeButton} attribute
   * @return An immutable FeedbackButtonsElement instance
   */
  public static FeedbackButtonsElement of(FeedbackButton positiveButton, FeedbackButton negativeButton) {
    return validate(new FeedbackButtonsElement(positiveButton, negativeButton));
  }

  private static FeedbackButtonsElement validate(FeedbackButtonsElement instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link FeedbackButtonsElementIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeedbackButtonsElement instance
   */
  public static FeedbackButtonsElement copyOf(FeedbackButtonsElementIF instance) {
    if (instance instanceof FeedbackButtonsElement) {
      return (FeedbackButtonsElement) instance;
    }
    return FeedbackButtonsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link FeedbackButtonsElement FeedbackButtonsElement}.
   * <pre>
   * FeedbackButtonsElement.builder()
   *    .setPositiveButton(com.hubspot.slack.client.models.blocks.elements.contextactionselements.FeedbackButton) // required {@link FeedbackButtonsElementIF#getPositiveButton() positiveButton}
   *    .setNegativeButton(com.hubspot.slack.client.models.blocks.elements.contextactionselements.FeedbackButton) // required {@link FeedbackButtonsElementIF#getNegativeButton() negativeButton}
   *    .setActionId(String|java.util.Optional) // optional {@link FeedbackButtonsElementIF#getActionId() actionId}
   *    .build();
   * </pre>
   * @return A new FeedbackButtonsElement builder
   */
  public static FeedbackButtonsElement.Builder builder() {
    return new FeedbackButtonsElement.Builder();
  }

  /**
   * Builds instances of type {@link FeedbackButtonsElement FeedbackButtonsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeedbackButtonsElementIF", generator = "Immutables")
  @javax.annotation.concurrent.NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_POSITIVE_BUTTON = 0x1L;
    private static final long INIT_BIT_NEGATIVE_BUTTON = 0x2L;
    private long initBits = 0x3L;

    private @Nullable FeedbackButton positiveButton;
    private @Nullable FeedbackButton negativeButton;
    private @Nullable String actionId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeedbackButtonsElementIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeedbackButtonsElementIF instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      setPositiveButton(instance.getPositiveButton());
      setNegativeButton(instance.getNegativeButton());
      Optional<String> actionIdOptional = instance.getActionId();
      if (actionIdOptional.isPresent()) {
        setActionId(actionIdOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackButtonsElementIF#getPositiveButton() positiveButton} attribute.
     * @param positiveButton The value for positiveButton 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setPositiveButton(FeedbackButton positiveButton) {
      this.positiveButton = java.util.Objects.requireNonNull(positiveButton, "positiveButton");
      initBits &= ~INIT_BIT_POSITIVE_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackButtonsElementIF#getNegativeButton() negativeButton} attribute.
     * @param negativeButton The value for negativeButton 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setNegativeButton(FeedbackButton negativeButton) {
      this.negativeButton = java.util.Objects.requireNonNull(negativeButton, "negativeButton");
      initBits &= ~INIT_BIT_NEGATIVE_BUTTON;
      return this;
    }

    /**
     * Initializes the {@link FeedbackButtonsElementIF#getActionId() actionId} attribute.
     * @param actionId The value for actionId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setActionId(@Nullable String actionId) {
      this.actionId = actionId;
      return this;
    }

    /**
     * Initializes the optional value {@link FeedbackButtonsElementIF#getActionId() actionId} to actionId.
     * @param actionId The value for actionId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setActionId(Optional<String> actionId) {
      this.actionId = actionId.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link FeedbackButtonsElement FeedbackButtonsElement}.
     * @return An immutable instance of FeedbackButtonsElement
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public FeedbackButtonsElement build() {
      checkRequiredAttributes();
      return FeedbackButtonsElement.validate(new FeedbackButtonsElement(positiveButton, negativeButton, actionId));
    }

    private boolean positiveButtonIsSet() {
      return (initBits & INIT_BIT_POSITIVE_BUTTON) == 0;
    }

    private boolean negativeButtonIsSet() {
      return (initBits & INIT_BIT_NEGATIVE_BUTTON) == 0;
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new com.hubspot.immutables.validation.InvalidImmutableStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!positiveButtonIsSet()) attributes.add("positiveButton");
      if (!negativeButtonIsSet()) attributes.add("negativeButton");
      return "Cannot build FeedbackButtonsElement, some of required attributes are not set " + attributes;
    }
  }
}
