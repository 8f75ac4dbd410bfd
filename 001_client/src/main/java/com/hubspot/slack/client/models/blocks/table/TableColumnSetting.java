package com.hubspot.slack.client.models.blocks.table;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link TableColumnSettingIF}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code TableColumnSetting.builder()}.
 */
@Generated(from = "TableColumnSettingIF", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
public final class TableColumnSetting implements TableColumnSettingIF {
  private final @Nullable TableColumnAlign align;
  private final @Nullable Boolean wrapped;

  private TableColumnSetting(
      @Nullable TableColumnAlign align,
      @Nullable Boolean wrapped) {
    this.align = align;
    this.wrapped = wrapped;
  }

  /**
   * @return The value of the {@code align} attribute
   */
  @JsonProperty
  @Override
  public Optional<TableColumnAlign> getAlign() {
    return Optional.ofNullable(align);
  }

  /**
   * @return The value of the {@code wrapped} attribute
   */
  @JsonProperty(value = "is_wrapped")
  @Override
  public Optional<Boolean> isWrapped() {
    return Optional.ofNullable(wrapped);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link TableColumnSettingIF#getAlign() align} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for align (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final TableColumnSetting withAlign(@Nullable TableColumnAlign value) {
    @Nullable TableColumnAlign newValue = value;
    if (this.align == newValue) return this;
    return new TableColumnSetting(newValue, this.wrapped);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link TableColumnSettingIF#getAlign() align} attribute.
   * A shallow reference equality check is used on unboxed value of align to prevent copying of the same value by returning {@code this}.
   * @param optional A value for align
   * @return A modified copy of {@code this} object
   */
  public final TableColumnSetting withAlign(Optional<? extends TableColumnAlign> optional) {
    @Nullable TableColumnAlign value = optional.orElse(null);
    if (this.align == value) return this;
    return new TableColumnSetting(value, this.wrapped);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link TableColumnSettingIF#isWrapped() wrapped} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for isWrapped (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final TableColumnSetting withWrapped(@Nullable Boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.wrapped, newValue)) return this;
    return new TableColumnSetting(this.align, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link TableColumnSettingIF#isWrapped() wrapped} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isWrapped
   * @return A modified copy of {@code this} object
   */
  public final TableColumnSetting withWrapped(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.wrapped, value)) return this;
    return new TableColumnSetting(this.align, value);
  }

  /**
   * This instance is equal to all instances of {@code TableColumnSetting} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof TableColumnSetting
        && equalsByValue((TableColumnSetting) another);
  }

  private boolean equalsByValue(TableColumnSetting another) {
    return Objects.equals(align, another.align)
        && Objects.equals(wrapped, another.wrapped);
  }

  /**
   * Computes a hash code from attributes: {@code align}, {@code wrapped}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(align);
    h += (h << 5) + Objects.hashCode(wrapped);
    return h;
  }

  /**
   * Prints the immutable value {@code TableColumnSetting} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("TableColumnSetting{");
    if (align != null) {
      builder.append("align=").append(align);
    }
    if (wrapped != null) {
      if (builder.length() > "TableColumnSetting{".length()) builder.append(", ");
      builder.append("wrapped=").append(wrapped);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "TableColumnSettingIF", generator = "Immutables")
  static final class Json implements TableColumnSettingIF {
    @JsonIgnore Optional<TableColumnAlign> _align = Optional.empty();
    @JsonIgnore Optional<Boolean> _wrapped = Optional.empty();

    @JsonProperty
    public void setAlign(Optional<TableColumnAlign> align) {
      this._align = align;
    }

    @JsonProperty(value = "is_wrapped")
    public void setWrapped(Optional<Boolean> wrapped) {
      this._wrapped = wrapped;
    }

    @Override
    public Optional<TableColumnAlign> getAlign() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Boolean> isWrapped() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type, used only in <em>deserialization</em>
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static TableColumnSetting fromJson(Json json) {
    Builder builder = TableColumnSetting.builder();
    if (json._align != null) {
      builder.setAlign(json._align);
    }
    if (json._wrapped != null) {
      builder.setWrapped(json._wrapped);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TableColumnSettingIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TableColumnSetting instance
   */
  public static TableColumnSetting copyOf(TableColumnSettingIF instance) {
    if (instance instanceof TableColumnSetting) {
      return (TableColumnSetting) instance;
    }
    return TableColumnSetting.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link TableColumnSetting TableColumnSetting}.
   * Initialize attributes and then invoke the {@link Builder#build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * @return A new TableColumnSetting builder
   */
  public static TableColumnSetting.Builder builder() {
    return new TableColumnSetting.Builder();
  }

  /**
   * Builds instances of type {@link TableColumnSetting TableColumnSetting}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TableColumnSettingIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private @Nullable TableColumnAlign align;
    private @Nullable Boolean wrapped;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TableColumnSettingIF} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TableColumnSettingIF instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<TableColumnAlign> alignOptional = instance.getAlign();
      if (alignOptional.isPresent()) {
        setAlign(alignOptional);
      }
      Optional<Boolean> wrappedOptional = instance.isWrapped();
      if (wrappedOptional.isPresent()) {
        setWrapped(wrappedOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link TableColumnSettingIF#getAlign() align} attribute.
     * @param align The value for align (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setAlign(@Nullable TableColumnAlign align) {
      this.align = align;
      return this;
    }

    /**
     * Initializes the optional value {@link TableColumnSettingIF#getAlign() align} to align.
     * @param align The value for align
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setAlign(Optional<? extends TableColumnAlign> align) {
      this.align = align.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link TableColumnSettingIF#isWrapped() wrapped} attribute.
     * @param wrapped The value for wrapped (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setWrapped(@Nullable Boolean wrapped) {
      this.wrapped = wrapped;
      return this;
    }

    /**
     * Initializes the optional value {@link TableColumnSettingIF#isWrapped() wrapped} to wrapped.
     * @param wrapped The value for wrapped
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setWrapped(Optional<Boolean> wrapped) {
      this.wrapped = wrapped.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link TableColumnSetting TableColumnSetting}.
     * @return An immutable instance of TableColumnSetting
     */
    public TableColumnSetting build() {
      return new TableColumnSetting(align, wrapped);
    }
  }
}
