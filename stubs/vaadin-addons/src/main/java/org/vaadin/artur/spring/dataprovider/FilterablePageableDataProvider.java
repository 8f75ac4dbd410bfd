// Stand-in for the Vaadin Directory add-on "Spring Data Provider" (FilterablePageableDataProvider, Vaadin 8):
// only the members 004_ui calls. Turns a grid's offset/limit query into a Spring Data Pageable.
package org.vaadin.artur.spring.dataprovider;

import com.vaadin.data.provider.AbstractBackEndDataProvider;
import com.vaadin.data.provider.Query;
import com.vaadin.data.provider.QuerySortOrder;
import com.vaadin.shared.data.sort.SortDirection;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public abstract class FilterablePageableDataProvider<T, F> extends AbstractBackEndDataProvider<T, F> {

    protected abstract Page<T> fetchFromBackEnd(Query<T, F> query, Pageable pageable);

    protected abstract List<QuerySortOrder> getDefaultSortOrders();

    /**
     * Fetches the smallest page that holds the whole requested range and cuts the range out of it.
     * A limit below one fails in PageRequest with an IllegalArgumentException.
     */
    @Override
    protected Stream<T> fetchFromBackEnd(Query<T, F> query) {
        final int offset = query.getOffset();
        final int limit = query.getLimit();
        int pageSize = Math.max(limit, 1);
        while (offset / pageSize != (offset + limit - 1) / pageSize) {
            pageSize++;
        }
        final int pageNumber = offset / pageSize;
        final Pageable pageable = PageRequest.of(pageNumber, limit < 1 ? limit : pageSize, toSort(query.getSortOrders()));
        return fetchFromBackEnd(query, pageable).getContent().stream()
                .skip(offset - (long) pageNumber * pageSize)
                .limit(limit);
    }

    private Sort toSort(List<QuerySortOrder> sortOrders) {
        final List<QuerySortOrder> orders = sortOrders == null || sortOrders.isEmpty() ? getDefaultSortOrders() : sortOrders;
        return Sort.by(orders.stream()
                .map(o -> new Sort.Order(o.getDirection() == SortDirection.DESCENDING ? Sort.Direction.DESC : Sort.Direction.ASC, o.getSorted()))
                .collect(Collectors.toList()));
    }
}
