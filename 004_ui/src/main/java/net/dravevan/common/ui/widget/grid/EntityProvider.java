package net.dravevan.common.ui.widget.grid;

import java.util.List;

import lombok.NonNull;

import org.springframework.data.domain.Pageable;

/**
 * Provider interface for entity retrieval, used by
 * {@link GridWidget}.
 * Usually implemented as an external service on which the
 * {@link GridWidget} relies for data management
 * functions for the displayed entities.
 *
 * @param <T> Entity type
 */
public interface EntityProvider<T> {

	/**
	 * A set of entities based on the search text and page order
	 * and also based on page number and page size.
	 *
	 * @param search  text to be matched across one or more entity fields
	 * @param pageRequest pagination requested - page number, page size and order
	 * @return A set of entities based on the search text from the appropriate
	 *         start to end index.
	 */
	List<T> getEntities(String search, @NonNull Pageable pageRequest);

	/**
	 * The size of entities already filtered by {@code search}.
	 *
	 * @param search optional text to filter entities
	 * @return size of entities
	 */
	int size(final String search);

}
