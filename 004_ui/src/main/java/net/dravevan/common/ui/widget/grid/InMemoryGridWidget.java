/*
 * Grid widget that keeps its entities in a list held by a ListDataProvider and filters them in
 * memory. search stores the text and refreshes the provider. The filter set by setSearchPredicate
 * reads that stored text at each evaluation, so the predicate must accept a null text before the
 * first search. Each add and remove method edits the backing list and then calls refreshAll so the
 * grid redraws.
 */
package net.dravevan.common.ui.widget.grid;

import com.vaadin.data.provider.ListDataProvider;
import com.vaadin.server.SerializablePredicate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiPredicate;

import lombok.NonNull;

import org.vaadin.viritin.fields.MTextField;

/**
 * This implementation uses a {@link ListDataProvider}, keeping and updating the data directly in memory.
 */
public class InMemoryGridWidget<T> extends AbstractGridWidget<T> {

    private static final long serialVersionUID = -7811028787420144537L;

    private final ListDataProvider<T> dataProvider = new ListDataProvider<>(new ArrayList<>());
    private String searchText;

    public InMemoryGridWidget() {
        getGrid().setDataProvider(dataProvider);
    }

    public void addSearchField(final BiPredicate<T, String> filter) {
        this.addSearchField(filter, false);
    }

    public void addSearchField(final BiPredicate<T, String> filter, final boolean alignBottom) {
        super.addSearchField(alignBottom);
        setSearchPredicate(filter);
    }

    public void setSearchPredicate(final BiPredicate<T, String> filter) {
        // The lambda reads the field at each test rather than a copy, so later search texts apply
        // without setting the filter again; a new call replaces the previous filter.
        this.dataProvider.setFilter(((SerializablePredicate<T> & Serializable) t -> filter.test(t, this.searchText)));
    }

    @Override
    protected MTextField buildSearchField() {
        final MTextField searchField = super.buildSearchField();
        // Makes the search field editable so the user can type filter text.
        searchField.setReadOnly(false);

        return searchField;
    }

    @Override
    public void search(final String searchText) {
        this.searchText = searchText;
        this.dataProvider.refreshAll();
    }

    public void addEntity(@NonNull final T entity) {
        this.dataProvider.getItems()
                .add(entity);
        this.dataProvider.refreshAll();
    }

    public void addEntities(@NonNull final Collection<T> entities) {
        this.dataProvider.getItems()
                .addAll(entities);
        this.dataProvider.refreshAll();
    }

    public void removeEntity(@NonNull final T entity) {
        // Removes only the first equal entity and refreshes only when something was actually
        // removed.
        if (this.dataProvider.getItems()
                .remove(entity)) {
            this.dataProvider.refreshAll();
        }
    }

    public void removeEntities(@NonNull final Collection<T> entities) {
        this.dataProvider.getItems()
                .removeAll(entities);
        this.dataProvider.refreshAll();
    }

    public void removeAllEntities() {
        this.dataProvider.getItems()
                .clear();
        this.dataProvider.refreshAll();
    }

    public List<T> getAllEntities() {
        // Returns a copy, so changing the returned list does not affect the grid.
        return new ArrayList<>(this.dataProvider.getItems());
    }

    public void selectEntity(@NonNull final T entity) {
        this.getGrid()
                .getSelectionModel()
                .select(entity);
    }

}
