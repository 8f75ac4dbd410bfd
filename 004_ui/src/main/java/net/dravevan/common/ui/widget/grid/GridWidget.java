package net.dravevan.common.ui.widget.grid;

import com.vaadin.data.provider.DataProviderListener;
import com.vaadin.data.provider.Query;
import com.vaadin.data.provider.QuerySortOrder;
import com.vaadin.event.UIEvents;
import com.vaadin.shared.Registration;
import com.vaadin.ui.UI;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import lombok.NonNull;

import net.dravevan.common.ui.widget.grid.selection.SelectAllVisibilityHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.vaadin.artur.spring.dataprovider.FilterablePageableDataProvider;

/**
 * Filterable, pageable Grid display widget using an {@link EntityProvider} object.
 *
 * <p>
 * The grid data provider is attached on the first {@link com.vaadin.event.UIEvents.PollEvent}
 * after the widget is created.
 * </p>
 *
 * @param <T> Entity type
 */
public class GridWidget<T> extends AbstractGridWidget<T> {

    private static final Logger log = LoggerFactory.getLogger(GridWidget.class);

    private static final long serialVersionUID = -5691538812604185257L;

    /**
     * The entity provider passed to the widget, used as the backend of the {@link #internalEntityProvider}.
     */
    private final EntityProvider<T> rawEntityProvider;

    /**
     * Notified about every fetched size, handles the visibility of the select all option.
     */
    private final IDataProviderSizeListener selectAllVisibilityHandler;

    /**
     * The {@link #rawEntityProvider} wrapped <strong>inside</strong> an
     * internal {@link FilterablePageableDataProvider}, created on the first poll event.
     */
    private InternalEntityProvider internalEntityProvider;

    /**
     * So that the UI poll listener can be removed after use.
     */
    private Registration initPollerRegistration;

    /**
     * Internal entity provider extending {@code FilterablePageableDataProvider}
     * for compatibility with springframework service APIs
     */
    private class InternalEntityProvider extends FilterablePageableDataProvider<T, Object> {

        private static final long serialVersionUID = -3253752528505502531L;

        @NonNull
        private final EntityProvider<T> entityProvider;

        public InternalEntityProvider(@NonNull final EntityProvider<T> entityProvider) {
            this.entityProvider = entityProvider;
            // Every refresh of this provider shows the loading indicator. It is hidden again in
            // onSizeFetched when nothing matches.
            this.addDataProviderListener(((DataProviderListener & Serializable) event -> GridWidget.this.getCommonLoadingIndicator().showLoadingIndicator()));
        }

        @Override
        protected Page<T> fetchFromBackEnd(final Query<T, Object> query, final Pageable pageable) {
            // The search text comes from the search field on every fetch, not from the query
            // filter.
            final String searchText = getSearchField().getValue();

            // DEBUG only
            log.debug("{}, search = '{}'", pageable.toString(), searchText);

            final List<T> entities = this.entityProvider.getEntities(searchText, pageable);
            // The page is built from the list alone. The row count the grid uses comes from
            // sizeInBackEnd.
            return new PageImpl<>(entities);
        }

        @Override
        protected Stream<T> fetchFromBackEnd(Query<T, Object> query) {
            Stream<T> returnDataStream = Stream.empty();

            try {
                // An IllegalArgumentException here yields an empty stream, so the grid shows no
                // rows for that request.
                returnDataStream = super.fetchFromBackEnd(query);
            } catch (IllegalArgumentException e) {
                // expected - ignoring
                log.info("Error while fetching grid data from backend. Possibly due to interrupted ongoing DataCommunicator sync request by grid search.");
            }

            return returnDataStream;
        }

        @Override
        protected List<QuerySortOrder> getDefaultSortOrders() {
            // The default order is by "id" ascending, so the backend must accept sorting on that
            // property.
            return QuerySortOrder.asc("id").build();
        }

        @Override
        protected int sizeInBackEnd(final Query<T, Object> query) {
            final String searchText = getSearchField().getValue();

            // DEBUG only
            log.debug("Count request, search = '{}'", searchText);
            final int size = this.entityProvider.size(searchText);
            // Runs on every count request, before the size is returned to the grid.
            onSizeFetched(size);
            return size;
        }
    }

    public GridWidget(@NonNull final EntityProvider<T> entityProvider) {
        this.rawEntityProvider = entityProvider;

        // A supplier, so the handler always reads the grid's current selection model, even after
        // it is replaced.
        this.selectAllVisibilityHandler = new SelectAllVisibilityHandler(() -> getGrid().getSelectionModel());

        registerDataPoller();
    }

    @Override
    public void search(final String searchText) {
        // A search before the search field exists only logs a warning.
        if (this.getSearchField() == null) {
            log.warn("Searching suppressed, search field is null! Text = '{}'", searchText);

            return;
        }
        getCommonLoadingIndicator().showLoadingIndicator();

        log.debug("Searching = '{}'", searchText);
        this.getSearchField().setValue(searchText);
        this.refreshRows();
    }

    /**
     * @return rawEntityProvider
     * @see #rawEntityProvider
     */
    public EntityProvider<T> getEntityProvider() {
        return rawEntityProvider;
    }

    /**
     * Refreshes the row of the given entity from the grid data provider.
     * <p>
     * If a record is <strong>added</strong> or <strong>removed</strong> from
     * the {@link GridWidget}, invoke {@link AbstractGridWidget#refreshRows()} instead.
     * </p>
     *
     * @see AbstractGridWidget#refreshRows()
     */
    public void updateRow(final T entity) {
        // Only refreshes an existing row. The row count does not change.
        this.getGrid().getDataProvider().refreshItem(entity);
    }

    public void updateRows(final Collection<T> entities) {
        entities.forEach(this::updateRow);
    }

    public void recalculateColumnsWidth() {
        this.getGrid().recalculateColumnWidths();
    }

    /**
     * Register a poller for data fetching into the widget upon the first poll event.
     */
    private void registerDataPoller() {

        // The Registration instance is needed inside the PollListener for self-removal,
        // so that the listener runs only once
        this.initPollerRegistration = UI.getCurrent().addPollListener((UIEvents.PollListener & Serializable) (event -> {
            // Removed first so the listener runs only once. An interval of -1 then stops polling
            // for the whole UI.
            initPollerRegistration.remove();
            setPollInterval(-1);

            // The data provider is attached in a poll request that comes after the page has first
            // rendered.
            this.internalEntityProvider = new InternalEntityProvider(rawEntityProvider);
            this.getGrid().setDataProvider(this.internalEntityProvider);

            this.getCommonLoadingIndicator().hideLoadingIndicator();
            recalculateColumnsWidth();
        }));

        // Sets a 1 ms poll interval for the whole UI, replacing any interval set before.
        // UI.getCurrent() must be non-null, so the widget has to be built in a UI request.
        setPollInterval(1);
    }

    private void setPollInterval(final int intervalInMillis) {
        UI.getCurrent().setPollInterval(intervalInMillis);
    }

    /**
     * Called by the internal provider with the size of entities matching the current search.
     * Hides the loading indicator when there is nothing to load and passes the size
     * to the {@link #selectAllVisibilityHandler}.
     */
    private void onSizeFetched(final int size) {
        // With no matching rows no fetch follows, so the indicator would otherwise stay visible.
        if (size <= 0) {
            this.getCommonLoadingIndicator().hideLoadingIndicator();
        }

        if (this.selectAllVisibilityHandler == null) {
            return;// the handler is missing here.
        }

        this.selectAllVisibilityHandler.onSizeFetchedAction(size);
    }

    @Override
    protected void onGridVerticalScrolled() {
        super.onGridVerticalScrolled();

        // show the loading indicator unless it is already visible
        if (this.getCommonLoadingIndicator()
                .isLoadingIndicatorVisible()) {
            return;
        }

        GridWidget.this.getCommonLoadingIndicator()
                .showLoadingIndicator();
    }

}
