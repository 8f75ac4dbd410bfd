package net.dravevan.core.util.pair;

/**
 * Interface for a generic 2-Tuple, basically just an object with 2 elements - x & y elements can be of any type
 *
 * @param <X> x element datatype
 * @param <Y> y element datatype
 */
interface ObjectPair<X,Y> {
    /**
     * Implementations define equality over both elements together.
     */
    X getOne();
    Y getTwo();
    int hashCode();
    boolean equals(final Object obj);
}
