package com.hubspot.slack.client.models.blocks.elements;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.hubspot.immutables.validation.InvalidImmutableStateException;
import com.hubspot.slack.client.models.blocks.objects.ConfirmationDialog;
import com.hubspot.slack.client.models.blocks.objects.Option;
import com.hubspot.slack.client.models.blocks.objects.Text;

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

@ParametersAreNonnullByDefault
@Generated(from = "ExternalSelectMenuIF", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ExternalSelectMenu implements ExternalSelectMenuIF {
  private final transient String type;
  private final Text placeholder;
  private final String actionId;
  private final @Nullable Option initialOption;
  private final @Nullable Integer minQueryLength;
  private final @Nullable ConfirmationDialog confirmationDialog;

  private ExternalSelectMenu(Text placeholder, String actionId) {
    this.placeholder = Objects.requireNonNull(placeholder, "placeholder");
    this.actionId = Objects.requireNonNull(actionId, "actionId");
    this.initialOption = null;
    this.minQueryLength = null;
    this.confirmationDialog = null;
    this.type = Objects.requireNonNull(ExternalSelectMenuIF.super.getType(), "type");
  }

  private ExternalSelectMenu(
      Text placeholder,
      String actionId,
      @Nullable Option initialOption,
      @Nullable Integer minQueryLength,
      @Nullable ConfirmationDialog confirmationDialog) {
    this.placeholder = placeholder;
    this.actionId = actionId;
    this.initialOption = initialOption;
    this.minQueryLength = minQueryLength;
    this.confirmationDialog = confirmationDialog;
    this.type = Objects.requireNonNull(ExternalSelectMenuIF.super.getType(), "type");
  }

  /**
   * @return The computed-at-construction value of {@code type}.
   */
  @JsonProperty
  @Override
  public String getType() {
    return type;
  }

  /**
   * The text that defines the placeholder shown on the menu.
   */
  @JsonProperty
  @Override
  public Text getPlaceholder() {
    return placeholder;
  }

  /**
   * An identifier for this action.
   */
  @JsonProperty
  @Override
  public String getActionId() {
    return actionId;
  }

  /**
   * The option that is pre-selected, if any.
   */
  @JsonProperty
  @Override
  public Optional<Option> getInitialOption() {
    return Optional.ofNullable(initialOption);
  }

  /**
   * The number of characters to type before options are queried, if set.
   */
  @JsonProperty
  @Override
  public Optional<Integer> getMinQueryLength() {
    return Optional.ofNullable(minQueryLength);
  }

  @JsonProperty("confirm")
  @Override
  public Optional<ConfirmationDialog> getConfirmationDialog() {
    return Optional.ofNullable(confirmationDialog);
  }

  /**
   * Copy the current immutable object with a new value for the placeholder.
   * <p><em>If the instance is immutable, this method returns the instance itself.</em></p>
   * @param value A new value for placeholder
   * @return A modified copy of the {@code this} object
   */
  public final ExternalSelectMenu withPlaceholder(Text value) {
    if (this.placeholder == value) return this;
    Text newValue = Objects.requireNonNull(value, "placeholder");
    return new ExternalSelectMenu(newValue, this.actionId, this.initialOption, this.minQueryLength, this.confirmationDialog);
  }

  /**
   * Copy the current immutable object with a new value for the action identifier.
   * <p><em>If the instance is immutable, this method returns the instance itself.</em></p>
   * @param value A new value for actionId
   * @return A modified copy of the {@code this} object
   */
  public final ExternalSelectMenu withActionId(String value) {
    String newValue = Objects.requireNonNull(value, "actionId");
    if (this.actionId.equals(newValue)) return this;
    return new ExternalSelectMenu(this.placeholder, newValue, this.initialOption, this.minQueryLength, this.confirmationDialog);
  }

  /**
   * Copy the current immutable object with a new value for the initial option.
   * <p><em>If the instance is immutable, this method returns the instance itself.</em></p>
   * @param value A new value for initialOption
   * @return A modified copy of the {@code this} object
   */
  public final ExternalSelectMenu withInitialOption(@Nullable Option value) {
    @Nullable Option newValue = value;
    if (this.initialOption == newValue) return this;
    return new ExternalSelectMenu(this.placeholder, this.actionId, newValue, this.minQueryLength, this.confirmationDialog);
  }

  /**
   * Copy the current immutable object by setting a {@code present} value for the optional {@link ExternalSelectMenuIF#getInitialOption() initialOption} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional The value for initialOption
   * @return A modified copy of {@code this} object
   */
  public final ExternalSelectMenu withInitialOption(Optional<? extends Option> optional) {
    @Nullable Option value = optional.orElse(null);
    if (this.initialOption == value) return this;
    return new ExternalSelectMenu(this.placeholder, this.actionId, value, this.minQueryLength, this.confirmationDialog);
  }

  /**
   * Copy the current immutable object with a new value for the minimum query length.
   * <p><em>If the instance is immutable, this method returns the instance itself.</em></p>
   * @param value A new value for minQueryLength
   * @return A modified copy of the {@code this} object
   */
  public final ExternalSelectMenu withMinQueryLength(@Nullable Integer value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.minQueryLength, newValue)) return this;
    return new ExternalSelectMenu(this.placeholder, this.actionId, this.initialOption, newValue, this.confirmationDialog);
  }

  /**
   * Copy the current immutable object by setting a {@code present} value for the optional {@link ExternalSelectMenuIF#getMinQueryLength() minQueryLength} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional The value for minQueryLength
   * @return A modified copy of {@code this} object
   */
  public final ExternalSelectMenu withMinQueryLength(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.minQueryLength, value)) return this;
    return new ExternalSelectMenu(this.placeholder, this.actionId, this.initialOption, value, this.confirmationDialog);
  }

  /**
   * @param value A new value for confirmationDialog
   * @return A modified copy of the {@code this} object
   */
  public final ExternalSelectMenu withConfirmationDialog(@Nullable ConfirmationDialog value) {
    @Nullable ConfirmationDialog newValue = value;
    if (this.confirmationDialog == newValue) return this;
    return new ExternalSelectMenu(this.placeholder, this.actionId, this.initialOption, this.minQueryLength, newValue);
  }

  /**
   * Copy the current immutable object by setting a {@code present} value for the optional {@link ExternalSelectMenuIF#getConfirmationDialog() confirmationDialog} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional The value for confirmationDialog
   * @return A modified copy of {@code this} object
   */
  public final ExternalSelectMenu withConfirmationDialog(Optional<? extends ConfirmationDialog> optional) {
    @Nullable ConfirmationDialog value = optional.orElse(null);
    if (this.confirmationDialog == value) return this;
    return new ExternalSelectMenu(this.placeholder, this.actionId, this.initialOption, this.minQueryLength, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ExternalSelectMenu
        && equalTo(0, (ExternalSelectMenu) another);
  }

  private boolean equalTo(int synthetic, ExternalSelectMenu another) {
    return type.equals(another.type)
        && placeholder.equals(another.placeholder)
        && actionId.equals(another.actionId)
        && Objects.equals(initialOption, another.initialOption)
        && Objects.equals(minQueryLength, another.minQueryLength)
        && Objects.equals(confirmationDialog, another.confirmationDialog);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code placeholder}, {@code actionId}, {@code initialOption}, {@code minQueryLength}, {@code confirmationDialog}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + placeholder.hashCode();
    h += (h << 5) + actionId.hashCode();
    h += (h << 5) + Objects.hashCode(initialOption);
    h += (h << 5) + Objects.hashCode(minQueryLength);
    h += (h << 5) + Objects.hashCode(confirmationDialog);
    return h;
  }

  /**
   * Prints the immutable value {@code ExternalSelectMenu} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ExternalSelectMenu{");
    builder.append("type=").append(type);
    builder.append(", ");
    builder.append("placeholder=").append(placeholder);
    builder.append(", ");
    builder.append("actionId=").append(actionId);
    if (initialOption != null) {
      builder.append(", ");
      builder.append("initialOption=").append(initialOption);
    }
    if (minQueryLength != null) {
      builder.append(", ");
      builder.append("minQueryLength=").append(minQueryLength);
    }
    if (confirmationDialog != null) {
      builder.append(", ");
      builder.append("confirmationDialog=").append(confirmationDialog);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ExternalSelectMenuIF", generator = "Immutables")
  static final class Json implements ExternalSelectMenuIF {
    @Nullable Text placeholder;
    @Nullable String actionId;
    @Nullable Optional<Option> initialOption = Optional.empty();
    @Nullable Optional<Integer> minQueryLength = Optional.empty();
    @Nullable Optional<ConfirmationDialog> confirmationDialog = Optional.empty();

    @JsonProperty
    public void setPlaceholder(Text placeholder) {
      this.placeholder = placeholder;
    }

    @JsonProperty
    public void setActionId(String actionId) {
      this.actionId = actionId;
    }

    @JsonProperty
    public void setInitialOption(Optional<Option> initialOption) {
      this.initialOption = initialOption;
    }

    @JsonProperty
    public void setMinQueryLength(Optional<Integer> minQueryLength) {
      this.minQueryLength = minQueryLength;
    }

    @JsonProperty("confirm")
    public void setConfirmationDialog(Optional<ConfirmationDialog> confirmationDialog) {
      this.confirmationDialog = confirmationDialog;
    }

    @Override
    @JsonIgnore
    public String getType() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public Text getPlaceholder() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public String getActionId() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public Optional<Option> getInitialOption() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public Optional<Integer> getMinQueryLength() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public Optional<ConfirmationDialog> getConfirmationDialog() { throw new UnsupportedOperationException(); } // Should not be called
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ExternalSelectMenu fromJson(Json json) {
    ExternalSelectMenu.Builder builder = ExternalSelectMenu.builder();
    if (json.placeholder != null) {
      builder.setPlaceholder(json.placeholder);
    }
    if (json.actionId != null) {
      builder.setActionId(json.actionId);
    }
    if (json.initialOption != null) {
      builder.setInitialOption(json.initialOption);
    }
    if (json.minQueryLength != null) {
      builder.setMinQueryLength(json.minQueryLength);
    }
    if (json.confirmationDialog != null) {
      builder.setConfirmationDialog(json.confirmationDialog);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code ExternalSelectMenu} instance.
   * @param placeholder The value for the {@code placeholder} attribute
   * @param actionId The value for the {@code actionId} attribute
   * @return An immutable ExternalSelectMenu instance
   */
  public static ExternalSelectMenu of(Text placeholder, String actionId) {
    return new ExternalSelectMenu(placeholder, actionId);
  }

  /**
   * Creates an immutable copy of a {@link ExternalSelectMenuIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExternalSelectMenu instance
   */
  public static ExternalSelectMenu copyOf(ExternalSelectMenuIF instance) {
    if (instance instanceof ExternalSelectMenu) {
      return (ExternalSelectMenu) instance;
    }
    return ExternalSelectMenu.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ExternalSelectMenu ExternalSelectMenu}.
   * <pre>
   * ExternalSelectMenu.builder()
   *    .setPlaceholder(com.hubspot.slack.client.models.blocks.objects.Text) // required {@link ExternalSelectMenuIF#getPlaceholder() placeholder}
   *    .setActionId(String) // required {@link ExternalSelectMenuIF#getActionId() actionId}
   *    .setInitialOption(com.hubspot.slack.client.models.blocks.objects.Option) // optional {@link ExternalSelectMenuIF#getInitialOption() initialOption}
   *    .setMinQueryLength(int) // optional {@link ExternalSelectMenuIF#getMinQueryLength() minQueryLength}
   *    .setConfirmationDialog(com.hubspot.slack.client.models.blocks.objects.ConfirmationDialog) // optional {@link ExternalSelectMenuIF#getConfirmationDialog() confirmationDialog}
   *    .build();
   * </pre>
   * @return A new ExternalSelectMenu builder
   */
  public static ExternalSelectMenu.Builder builder() {
    return new ExternalSelectMenu.Builder();
  }

  /**
   * Builds instances of type {@link ExternalSelectMenu ExternalSelectMenu}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ExternalSelectMenuIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PLACEHOLDER = 0x1L;
    private static final long INIT_BIT_ACTION_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Text placeholder;
    private @Nullable String actionId;
    private @Nullable Option initialOption;
    private @Nullable Integer minQueryLength;
    private @Nullable ConfirmationDialog confirmationDialog;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HasActionId} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HasActionId instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExternalSelectMenuIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ExternalSelectMenuIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof HasActionId) {
        HasActionId instance = (HasActionId) object;
        if ((bits & 0x1L) == 0) {
          setActionId(instance.getActionId());
          bits |= 0x1L;
        }
      }
      if (object instanceof ExternalSelectMenuIF) {
        ExternalSelectMenuIF instance = (ExternalSelectMenuIF) object;
        if ((bits & 0x1L) == 0) {
          setActionId(instance.getActionId());
          bits |= 0x1L;
        }
        {
          Optional<Option> initialOptionOptional = instance.getInitialOption();
          if (initialOptionOptional.isPresent()) {
            setInitialOption(initialOptionOptional);
          }
        }
        {
          Optional<ConfirmationDialog> confirmationDialogOptional = instance.getConfirmationDialog();
          if (confirmationDialogOptional.isPresent()) {
            setConfirmationDialog(confirmationDialogOptional);
          }
        }
        setPlaceholder(instance.getPlaceholder());
        {
          Optional<Integer> minQueryLengthOptional = instance.getMinQueryLength();
          if (minQueryLengthOptional.isPresent()) {
            setMinQueryLength(minQueryLengthOptional);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ExternalSelectMenuIF#getPlaceholder() placeholder} attribute.
     * @param placeholder The value for placeholder 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setPlaceholder(Text placeholder) {
      this.placeholder = Objects.requireNonNull(placeholder, "placeholder");
      initBits &= ~INIT_BIT_PLACEHOLDER;
      return this;
    }

    /**
     * Initializes the value for the {@link ExternalSelectMenuIF#getActionId() actionId} attribute.
     * @param actionId The value for actionId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setActionId(String actionId) {
      this.actionId = Objects.requireNonNull(actionId, "actionId");
      initBits &= ~INIT_BIT_ACTION_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link ExternalSelectMenuIF#getInitialOption() initialOption} to initialOption.
     * @param initialOption The value for initialOption
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setInitialOption(@Nullable Option initialOption) {
      this.initialOption = initialOption;
      return this;
    }

    /**
     * Initializes the optional value {@link ExternalSelectMenuIF#getInitialOption() initialOption} to initialOption.
     * @param initialOption The values for initialOption
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setInitialOption(Optional<? extends Option> initialOption) {
      this.initialOption = initialOption.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ExternalSelectMenuIF#getMinQueryLength() minQueryLength} to minQueryLength.
     * @param minQueryLength The value for minQueryLength
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setMinQueryLength(@Nullable Integer minQueryLength) {
      this.minQueryLength = minQueryLength;
      return this;
    }

    /**
     * Initializes the optional value {@link ExternalSelectMenuIF#getMinQueryLength() minQueryLength} to minQueryLength.
     * @param minQueryLength The values for minQueryLength
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setMinQueryLength(Optional<Integer> minQueryLength) {
      this.minQueryLength = minQueryLength.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ExternalSelectMenuIF#getConfirmationDialog() confirmationDialog} to confirmationDialog.
     * @param confirmationDialog The value for confirmationDialog
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setConfirmationDialog(@Nullable ConfirmationDialog confirmationDialog) {
      this.confirmationDialog = confirmationDialog;
      return this;
    }

    /**
     * Initializes the optional value {@link ExternalSelectMenuIF#getConfirmationDialog() confirmationDialog} to confirmationDialog.
     * @param confirmationDialog The values for confirmationDialog
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setConfirmationDialog(Optional<? extends ConfirmationDialog> confirmationDialog) {
      this.confirmationDialog = confirmationDialog.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ExternalSelectMenu ExternalSelectMenu}.
     * @return An immutable instance of ExternalSelectMenu
     * @throws com.hubspot.immutables.validation.InvalidImmutableStateException if any required attributes are missing
     */
    public ExternalSelectMenu build() {
      checkRequiredAttributes();
      return new ExternalSelectMenu(placeholder, actionId, initialOption, minQueryLength, confirmationDialog);
    }

    private boolean placeholderIsSet() {
      return (initBits & INIT_BIT_PLACEHOLDER) == 0;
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
      if (!placeholderIsSet()) attributes.add("placeholder");
      if (!actionIdIsSet()) attributes.add("actionId");
      return "Cannot build ExternalSelectMenu, some of required attributes are not set " + attributes;
    }
  }
}
