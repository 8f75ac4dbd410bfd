package net.dravevan.common.ui;

/**
 * Extracts and transforms data from the passed bean to the string data.
 *
 * @param <T> the bean from where the data should be transformed to a string
 */
@FunctionalInterface
public interface StringExtractor<T> {
    String extract(T data);
}
