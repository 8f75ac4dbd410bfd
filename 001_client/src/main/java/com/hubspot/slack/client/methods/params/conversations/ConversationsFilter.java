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
@Generated(from = "ConversationsFilterIF", generator = "Immutables")
@SuppressFBWarnings
@Immutable
public final class ConversationsFilter
    implements ConversationsFilterIF {
  private final @Nullable Boolean shouldExcludeArchived;
  private final transient String types;
  private final Set<ConversationType> conversationTypes;

  private ConversationsFilter(
      @Nullable Boolean shouldExcludeArchived,
      Set<ConversationType> conversationTypes) {
    this.shouldExcludeArchived = shouldExcludeArchived;
    this.conversationTypes = conversationTypes;
    this.types = Objects.requireNonNull(ConversationsFilterIF.super.getTypes(), "types");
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
   * @return The computed-at-construction value of the {@code types} attribute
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
   * Copy the current immutable object by setting a value for the {@link ConversationsFilterIF#shouldExcludeArchived() shouldExcludeArchived} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldExcludeArchived (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ConversationsFilter withShouldExcludeArchived(@Nullable Boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.shouldExcludeArchived, newValue)) return this;
    return new ConversationsFilter(newValue, this.conversationTypes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ConversationsFilterIF#shouldExcludeArchived() shouldExcludeArchived} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for shouldExcludeArchived
   * @return A modified copy of {@code this} object
   */
  public final ConversationsFilter withShouldExcludeArchived(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.shouldExcludeArchived, value)) return this;
    return new ConversationsFilter(value, this.conversationTypes);
  }

  /**
   * Copy the current immutable object by replacing the {@link ConversationsFilterIF#getConversationTypes() conversationTypes} set with the specified elements.
   * Elements are added keeping the natural order of the enum constants.
   * Nulls are not permitted.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ConversationsFilter withConversationTypes(ConversationType... elements) {
    Set<ConversationType> newValue = createUnmodifiableEnumSet(Arrays.asList(elements));
    return new ConversationsFilter(this.shouldExcludeArchived, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link ConversationsFilterIF#getConversationTypes() conversationTypes} set with the given collection.
   * Elements are added keeping the natural order of the enum constants.
   * Nulls are not permitted.
   * A reference equality check on the given collection is used to prevent copying of the same values by returning {@code this}.
   * @param elements A new elements for conversationTypes
   * @return A modified copy of {@code this} object
   */
  public final ConversationsFilter withConversationTypes(Iterable<ConversationType> elements) {
    if (this.conversationTypes == elements) return this;
    Set<ConversationType> newValue = createUnmodifiableEnumSet(elements);
    return new ConversationsFilter(this.shouldExcludeArchived, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ConversationsFilter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ConversationsFilter
        && equalTo(0, (ConversationsFilter) another);
  }

  private boolean equalTo(int synthetic, ConversationsFilter another) {
    return Objects.equals(shouldExcludeArchived, another.shouldExcludeArchived)
        && types.equals(another.types)
        && conversationTypes.equals(another.conversationTypes);
  }

  /**
   * Computes a hash code from attributes: {@code shouldExcludeArchived}, {@code types}, {@code conversationTypes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(shouldExcludeArchived);
    h += (h << 5) + types.hashCode();
    h += (h << 5) + conversationTypes.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ConversationsFilter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ConversationsFilter{");
    if (shouldExcludeArchived != null) {
      builder.append("shouldExcludeArchived=").append(shouldExcludeArchived);
    }
    if (builder.length() > 20) builder.append(", ");
    builder.append("types=").append(types);
    builder.append(", ");
    builder.append("conversationTypes=").append(conversationTypes);
    return builder.append("}").toString();
  }

  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "ConversationsFilterIF", generator = "Immutables")
  static final class Json implements ConversationsFilterIF {
    @Nullable Optional<Boolean> shouldExcludeArchived = Optional.empty();
    @Nullable Set<ConversationType> conversationTypes = Collections.emptySet();

    @JsonProperty("exclude_archived")
    public void setShouldExcludeArchived(Optional<Boolean> shouldExcludeArchived) {
      this.shouldExcludeArchived = shouldExcludeArchived;
    }

    @JsonProperty
    @JsonIgnore
    public void setConversationTypes(Set<ConversationType> conversationTypes) {
      this.conversationTypes = conversationTypes;
    }

    @Override
    public Optional<Boolean> shouldExcludeArchived() { throw new UnsupportedOperationException(); }

    @Override
    @JsonIgnore
    public String getTypes() { throw new UnsupportedOperationException(); }

    @Override
    public Set<ConversationType> getConversationTypes() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ConversationsFilter fromJson(Json json) {
    ConversationsFilter.Builder builder = ConversationsFilter.builder();
    if (json.shouldExcludeArchived != null) {
      builder.setShouldExcludeArchived(json.shouldExcludeArchived);
    }
    if (json.conversationTypes != null) {
      builder.addAllConversationTypes(json.conversationTypes);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ConversationsFilterIF} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConversationsFilter instance
   */
  public static ConversationsFilter copyOf(ConversationsFilterIF instance) {
    if (instance instanceof ConversationsFilter) {
      return (ConversationsFilter) instance;
    }
    return ConversationsFilter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ConversationsFilter ConversationsFilter}.
   * <pre>
   * ConversationsFilter.builder()
   *    .setShouldExcludeArchived(Optional&amp;lt;Boolean&amp;gt;) // optional {@link ConversationsFilterIF#shouldExcludeArchived() shouldExcludeArchived}
   *    .addConversationTypes|setConversationTypes(com.hubspot.slack.client.models.conversations.ConversationType) // {@link ConversationsFilterIF#getConversationTypes() conversationTypes} elements
   *    .build();
   * </pre>
   * @return A new ConversationsFilter builder
   */
  public static ConversationsFilter.Builder builder() {
    return new ConversationsFilter.Builder();
  }

  /**
   * Builds instances of type {@link ConversationsFilter ConversationsFilter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ConversationsFilterIF", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private @Nullable Boolean shouldExcludeArchived;
    private EnumSet<ConversationType> conversationTypes = EnumSet.noneOf(ConversationType.class);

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
     * Fill a builder with attribute values from the provided {@code ConversationsFilterIF} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConversationsFilterIF instance) {
      Objects.requireNonNull(instance, "instance");
      from((short) 0, instance);
      return this;
    }

    private void from(short _ignore, Object object) {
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
      if (object instanceof ConversationsFilterIF) {
        ConversationsFilterIF instance = (ConversationsFilterIF) object;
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
    }

    /**
     * Initializes the value for the {@link ConversationsFilterIF#shouldExcludeArchived() shouldExcludeArchived} attribute.
     * @param shouldExcludeArchived The value for shouldExcludeArchived (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setShouldExcludeArchived(@Nullable Boolean shouldExcludeArchived) {
      this.shouldExcludeArchived = shouldExcludeArchived;
      return this;
    }

    /**
     * Initializes the optional value {@link ConversationsFilterIF#shouldExcludeArchived() shouldExcludeArchived} to shouldExcludeArchived.
     * @param shouldExcludeArchived The value for shouldExcludeArchived
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setShouldExcludeArchived(Optional<Boolean> shouldExcludeArchived) {
      this.shouldExcludeArchived = shouldExcludeArchived.orElse(null);
      return this;
    }

    /**
     * Adds one element to {@link ConversationsFilterIF#getConversationTypes() conversationTypes} set.
     * Elements are added keeping the natural order of the enum constants.
     * @param element A conversationTypes element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addConversationTypes(ConversationType element) {
      this.conversationTypes.add(Objects.requireNonNull(element, "conversationTypes element"));
      return this;
    }

    /**
     * Adds elements to {@link ConversationsFilterIF#getConversationTypes() conversationTypes} set.
     * Elements are added keeping the natural order of the enum constants.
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
     * Sets or replaces all elements for {@link ConversationsFilterIF#getConversationTypes() conversationTypes} set.
     * Elements are added keeping the natural order of the enum constants.
     * @param elements An iterable of conversationTypes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setConversationTypes(Iterable<ConversationType> elements) {
      this.conversationTypes.clear();
      return addAllConversationTypes(elements);
    }

    /**
     * Adds elements to {@link ConversationsFilterIF#getConversationTypes() conversationTypes} set.
     * Elements are added keeping the natural order of the enum constants.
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
     * Builds a new {@link ConversationsFilter ConversationsFilter}.
     * @return An immutable instance of ConversationsFilter
     */
    public ConversationsFilter build() {
      return new ConversationsFilter(shouldExcludeArchived, createUnmodifiableEnumSet(conversationTypes));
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
    default: return Collections.unmodifiableSet(EnumSet.copyOf(list));
    }
  }
}
