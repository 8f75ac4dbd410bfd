package com.hubspot.slack.client.methods.params.conversations;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hubspot.slack.client.models.conversations.ConversationType;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@Generated(from = "ConversationsListParamsIF", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ConversationsListParams implements ConversationsListParamsIF {
  private final @Nullable Boolean shouldExcludeArchived;
  private final transient String types;
  private final Set<ConversationType> conversationTypes;
  private final @Nullable String cursor;
  private final @Nullable Integer limit;

  private ConversationsListParams(
      @Nullable Boolean shouldExcludeArchived,
      Set<ConversationType> conversationTypes,
      @Nullable String cursor,
      @Nullable Integer limit) {
    this.shouldExcludeArchived = shouldExcludeArchived;
    this.conversationTypes = conversationTypes;
    this.cursor = cursor;
    this.limit = limit;
    this.types = Objects.requireNonNull(ConversationsListParamsIF.super.getTypes(), "types");
  }

  /**
   * @return The value of the {@code shouldExcludeArchived} attribute
   */
  @JsonProperty("exclude_archived")
  @Override
  public Optional<Boolean> shouldExcludeArchived() {
    return Optional.ofNullable(shouldExcludeArchived);
  }

  /**
   * @return The value of the {@code types} attribute
   */
  @JsonProperty
  @Override
  public String getTypes() {
    return types;
  }

  /**
   * @return The value of the {@code conversationTypes} attribute
   */
  @JsonProperty
  @JsonIgnore
  @Override
  public Set<ConversationType> getConversationTypes() {
    return conversationTypes;
  }

  /**
   * @return The value of the {@code cursor} attribute
   */
  @JsonProperty
  @Override
  public Optional<String> getCursor() {
    return Optional.ofNullable(cursor);
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @JsonProperty
  @Override
  public Optional<Integer> getLimit() {
    return Optional.ofNullable(limit);
  }

  /**
   * Copy the current immutable object by setting a nullable value for the optional {@link ConversationsListParamsIF#shouldExcludeArchived() shouldExcludeArchived} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for shouldExcludeArchived
   * @return A modified copy of {@code this} object
   */
  public final ConversationsListParams withShouldExcludeArchived(@Nullable Boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.shouldExcludeArchived, newValue)) return this;
    return new ConversationsListParams(newValue, this.conversationTypes, this.cursor, this.limit);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ConversationsListParamsIF#shouldExcludeArchived() shouldExcludeArchived} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for shouldExcludeArchived
   * @return A modified copy of {@code this} object
   */
  public final ConversationsListParams withShouldExcludeArchived(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.shouldExcludeArchived, value)) return this;
    return new ConversationsListParams(value, this.conversationTypes, this.cursor, this.limit);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ConversationsListParamsIF#getConversationTypes() conversationTypes}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ConversationsListParams withConversationTypes(ConversationType... elements) {
    Set<ConversationType> newValue = createUnmodifiableEnumSet(Arrays.asList(elements));
    return new ConversationsListParams(this.shouldExcludeArchived, newValue, this.cursor, this.limit);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ConversationsListParamsIF#getConversationTypes() conversationTypes}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of conversationTypes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ConversationsListParams withConversationTypes(Iterable<ConversationType> elements) {
    if (this.conversationTypes == elements) return this;
    Set<ConversationType> newValue = createUnmodifiableEnumSet(elements);
    return new ConversationsListParams(this.shouldExcludeArchived, newValue, this.cursor, this.limit);
  }

  /**
   * Copy the current immutable object by setting a nullable value for the optional {@link ConversationsListParamsIF#getCursor() cursor} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for cursor
   * @return A modified copy of {@code this} object
   */
  public final ConversationsListParams withCursor(@Nullable String value) {
    @Nullable String newValue = value;
    if (Objects.equals(this.cursor, newValue)) return this;
    return new ConversationsListParams(this.shouldExcludeArchived, this.conversationTypes, newValue, this.limit);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ConversationsListParamsIF#getCursor() cursor} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for cursor
   * @return A modified copy of {@code this} object
   */
  public final ConversationsListParams withCursor(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.cursor, value)) return this;
    return new ConversationsListParams(this.shouldExcludeArchived, this.conversationTypes, value, this.limit);
  }

  /**
   * Copy the current immutable object by setting a nullable value for the optional {@link ConversationsListParamsIF#getLimit() limit} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for limit
   * @return A modified copy of {@code this} object
   */
  public final ConversationsListParams withLimit(@Nullable Integer value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.limit, newValue)) return this;
    return new ConversationsListParams(this.shouldExcludeArchived, this.conversationTypes, this.cursor, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ConversationsListParamsIF#getLimit() limit} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for limit
   * @return A modified copy of {@code this} object
   */
  public final ConversationsListParams withLimit(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.limit, value)) return this;
    return new ConversationsListParams(this.shouldExcludeArchived, this.conversationTypes, this.cursor, value);
  }

  /**
   * This instance is equal to all instances of {@code ConversationsListParams} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ConversationsListParams
        && equalTo(0, (ConversationsListParams) another);
  }

  private boolean equalTo(int synthetic, ConversationsListParams another) {
    return Objects.equals(shouldExcludeArchived, another.shouldExcludeArchived)
        && types.equals(another.types)
        && conversationTypes.equals(another.conversationTypes)
        && Objects.equals(cursor, another.cursor)
        && Objects.equals(limit, another.limit);
  }

  /**
   * Computes a hash code from attributes: {@code shouldExcludeArchived}, {@code types}, {@code conversationTypes}, {@code cursor}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(shouldExcludeArchived);
    h += (h << 5) + types.hashCode();
    h += (h << 5) + conversationTypes.hashCode();
    h += (h << 5) + Objects.hashCode(cursor);
    h += (h << 5) + Objects.hashCode(limit);
    return h;
  }

  /**
   * Prints the immutable value {@code ConversationsListParams} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ConversationsListParams{");
    if (shouldExcludeArchived != null) {
      builder.append("shouldExcludeArchived=").append(shouldExcludeArchived);
    }
    if (builder.length() > 24) builder.append(", ");
    builder.append("types=").append(types);
    builder.append(", ");
    builder.append("conversationTypes=").append(conversationTypes);
    if (cursor != null) {
      builder.append(", ");
      builder.append("cursor=").append(cursor);
    }
    if (limit != null) {
      builder.append(", ");
      builder.append("limit=").append(limit);
    }
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Deprecated
  @Generated(from = "ConversationsListParamsIF", generator = "Immutables")
  static final class Json implements ConversationsListParamsIF {
    @Nullable Optional<Boolean> shouldExcludeArchived = Optional.empty();
    @Nullable Set<ConversationType> conversationTypes = Collections.emptySet();
    @Nullable Optional<String> cursor = Optional.empty();
    @Nullable Optional<Integer> limit = Optional.empty();

    @JsonProperty("exclude_archived")
    public void setShouldExcludeArchived(Optional<Boolean> shouldExcludeArchived) {
      this.shouldExcludeArchived = shouldExcludeArchived;
    }

    @JsonProperty
    @JsonIgnore
    public void setConversationTypes(Set<ConversationType> conversationTypes) {
      this.conversationTypes = conversationTypes;
    }

    @JsonProperty
    public void setCursor(Optional<String> cursor) {
      this.cursor = cursor;
    }

    @JsonProperty
    public void setLimit(Optional<Integer> limit) {
      this.limit = limit;
    }

    @Override
    public Optional<Boolean> shouldExcludeArchived() { throw new UnsupportedOperationException(); }

    @Override
    @JsonIgnore
    public String getTypes() { throw new UnsupportedOperationException(); }

    @Override
    public Set<ConversationType> getConversationTypes() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> getCursor() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Integer> getLimit() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ConversationsListParams fromJson(Json json) {
    ConversationsListParams.Builder builder = ConversationsListParams.builder();
    if (json.shouldExcludeArchived != null) {
      builder.setShouldExcludeArchived(json.shouldExcludeArchived);
    }
    if (json.conversationTypes != null) {
      builder.addAllConversationTypes(json.conversationTypes);
    }
    if (json.cursor != null) {
      builder.setCursor(json.cursor);
    }
    if (json.limit != null) {
      builder.setLimit(json.limit);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ConversationsListParamsIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConversationsListParams instance
   */
  public static ConversationsListParams copyOf(ConversationsListParamsIF instance) {
    if (instance instanceof ConversationsListParams) {
      return (ConversationsListParams) instance;
    }
    return ConversationsListParams.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ConversationsListParams ConversationsListParams}.
   * <pre>
   * ConversationsListParams.builder()
   *    .setShouldExcludeArchived(Boolean) // optional {@link ConversationsListParamsIF#shouldExcludeArchived() shouldExcludeArchived}
   *    .addConversationTypes|addAllConversationTypes(com.hubspot.slack.client.models.conversations.ConversationType) // {@link ConversationsListParamsIF#getConversationTypes() conversationTypes} elements
   *    .setCursor(String) // optional {@link ConversationsListParamsIF#getCursor() cursor}
   *    .setLimit(Integer) // optional {@link ConversationsListParamsIF#getLimit() limit}
   *    .build();
   * </pre>
   * @return A new ConversationsListParams builder
   */
  public static ConversationsListParams.Builder builder() {
    return new ConversationsListParams.Builder();
  }

  /**
   * Builds instances of type {@link ConversationsListParams ConversationsListParams}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ConversationsListParamsIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {

    private @Nullable Boolean shouldExcludeArchived;
    private EnumSet<ConversationType> conversationTypes = EnumSet.noneOf(ConversationType.class);
    private @Nullable String cursor;
    private @Nullable Integer limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseConversationsFilter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseConversationsFilter instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ConversationsListParamsIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConversationsListParamsIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _unused, Object object) {
      long bits = 0;
      if (object instanceof BaseConversationsFilter) {
        BaseConversationsFilter instance = (BaseConversationsFilter) object;
        if ((bits & 0x1L) == 0) {
          Optional<Boolean> shouldExcludeArchivedOptional = instance.shouldExcludeArchived();
          if (shouldExcludeArchivedOptional.isPresent()) {
            setShouldExcludeArchived(shouldExcludeArchivedOptional);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllConversationTypes(instance.getConversationTypes());
          bits |= 0x2L;
        }
      }
      if (object instanceof ConversationsListParamsIF) {
        ConversationsListParamsIF instance = (ConversationsListParamsIF) object;
        Optional<String> cursorOptional = instance.getCursor();
        if (cursorOptional.isPresent()) {
          setCursor(cursorOptional);
        }
        if ((bits & 0x1L) == 0) {
          Optional<Boolean> shouldExcludeArchivedOptional = instance.shouldExcludeArchived();
          if (shouldExcludeArchivedOptional.isPresent()) {
            setShouldExcludeArchived(shouldExcludeArchivedOptional);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllConversationTypes(instance.getConversationTypes());
          bits |= 0x2L;
        }
        Optional<Integer> limitOptional = instance.getLimit();
        if (limitOptional.isPresent()) {
          setLimit(limitOptional);
        }
      }
    }

    /**
     * Initializes the value for the {@link ConversationsListParamsIF#shouldExcludeArchived() shouldExcludeArchived} attribute.
     * @param shouldExcludeArchived The value for shouldExcludeArchived
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setShouldExcludeArchived(@Nullable Boolean shouldExcludeArchived) {
      this.shouldExcludeArchived = shouldExcludeArchived;
      return this;
    }

    /**
     * Initializes the optional value {@link ConversationsListParamsIF#shouldExcludeArchived() shouldExcludeArchived} to the value to nullable.
     * @param shouldExcludeArchived The value for shouldExcludeArchived
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setShouldExcludeArchived(Optional<Boolean> shouldExcludeArchived) {
      this.shouldExcludeArchived = shouldExcludeArchived.orElse(null);
      return this;
    }

    /**
     * Adds one element to {@link ConversationsListParamsIF#getConversationTypes() conversationTypes} set.
     * @param element A conversationTypes element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addConversationTypes(ConversationType element) {
      this.conversationTypes.add(Objects.requireNonNull(element, "conversationTypes element"));
      return this;
    }

    /**
     * Adds elements to {@link ConversationsListParamsIF#getConversationTypes() conversationTypes} set.
     * @param elements An array of conversationTypes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addConversationTypes(ConversationType... elements) {
      for (ConversationType element : elements) {
        this.conversationTypes.add(Objects.requireNonNull(element, "conversationTypes element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ConversationsListParamsIF#getConversationTypes() conversationTypes} set.
     * @param elements An iterable of conversationTypes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setConversationTypes(Iterable<ConversationType> elements) {
      this.conversationTypes.clear();
      return addAllConversationTypes(elements);
    }

    /**
     * Adds elements to {@link ConversationsListParamsIF#getConversationTypes() conversationTypes} set.
     * @param elements An iterable of conversationTypes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllConversationTypes(Iterable<ConversationType> elements) {
      for (ConversationType element : elements) {
        this.conversationTypes.add(Objects.requireNonNull(element, "conversationTypes element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ConversationsListParamsIF#getCursor() cursor} attribute.
     * @param cursor The value for cursor
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setCursor(@Nullable String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * Initializes the optional value {@link ConversationsListParamsIF#getCursor() cursor} to the value to nullable.
     * @param cursor The value for cursor
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setCursor(Optional<String> cursor) {
      this.cursor = cursor.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ConversationsListParamsIF#getLimit() limit} attribute.
     * @param limit The value for limit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setLimit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Initializes the optional value {@link ConversationsListParamsIF#getLimit() limit} to the value to nullable.
     * @param limit The value for limit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setLimit(Optional<Integer> limit) {
      this.limit = limit.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ConversationsListParams ConversationsListParams}.
     * @return An immutable instance of ConversationsListParams
     */
    public ConversationsListParams build() {
      return new ConversationsListParams(shouldExcludeArchived, createUnmodifiableEnumSet(conversationTypes), cursor, limit);
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T extends Enum<T>> Set<T> createUnmodifiableEnumSet(Iterable<T> iterable) {
    if (iterable instanceof EnumSet<?>) {
      return Collections.unmodifiableSet(EnumSet.copyOf((EnumSet<T>) iterable));
    }
    List<T> list = createSafeList(iterable, true, false);
    switch (list.size()) {
    case 0: return Collections.emptySet();
    case 1: return Collections.singleton(list.get(0));
    default:
      return Collections.unmodifiableSet(EnumSet.copyOf(list));
    }
  }
}
