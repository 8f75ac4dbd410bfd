/*
 * A combo box that loads its items page by page from an EntityProvider, sorted by a fixed Sort,
 * instead of holding them all. The inner adapter serves both callbacks the combo box needs: the
 * item count for a filter, and the items for a filter, offset and limit.
 */
package net.dravevan.common.ui.widget;

import com.vaadin.ui.ComboBox;

import java.util.stream.Stream;

import lombok.NonNull;

import net.dravevan.common.ui.widget.grid.EntityProvider;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

public class FLazyComboBox<T> extends FComboBox<T> {

    private static final long serialVersionUID = -6397999114859074655L;
    @NonNull
    private final EntityProvider<T> entityProvider;

    public FLazyComboBox(@NonNull EntityProvider<T> entityProvider, @NonNull String... properties) {
        // Spring's Sort.by on property names sorts ascending by each property, in the given order.
        this(entityProvider, Sort.by(properties));
    }

    public FLazyComboBox(@NonNull EntityProvider<T> entityProvider, @NonNull Sort sort) {
        this.entityProvider = entityProvider;

        final PagingAndCountingAdapter adapter = new PagingAndCountingAdapter(entityProvider, sort);
        this.setDataProvider(adapter, adapter::size);
    }

    @NonNull
    protected EntityProvider<T> getEntityProvider() {
        return this.entityProvider;
    }

    private class PagingAndCountingAdapter implements ComboBox.FetchItemsCallback<T> {

        private static final long serialVersionUID = -534797101868333352L;
        private final EntityProvider<T> entityProvider;
        private final Sort sort;

        protected PagingAndCountingAdapter(@NonNull EntityProvider<T> entityProvider, @NonNull Sort sort) {
            this.entityProvider = entityProvider;
            this.sort = sort;
        }

        public int size(String filter) {
            return this.entityProvider.size(filter);
        }

        @Override
        public Stream<T> fetchItems(String filter, int offset, int limit) {
            // Turns the offset into a page index by integer division, for example offset 40 with
            // limit 20 gives page 2 of 20 items. This relies on offsets being multiples of the
            // limit.
            final var pageRequest = PageRequest.of(offset / limit, limit, sort);
            return this.entityProvider.getEntities(filter, pageRequest).stream();
        }
    }
}
