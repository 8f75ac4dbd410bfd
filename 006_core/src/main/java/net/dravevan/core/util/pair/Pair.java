package net.dravevan.core.util.pair;

/**
 * Public face of {@link ObjectPair}; {@link #of} gives an {@link UnmodifiablePair}.
 *
 * @param <X> x element datatype
 * @param <Y> y element datatype
 */
public interface Pair<X, Y> extends ObjectPair<X, Y> {

    static <X, Y> Pair<X, Y> of(final X x, final Y y) {
        return UnmodifiablePair.of(x, y);
    }
}
