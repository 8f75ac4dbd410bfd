/*
 * Holds two values of independent types, set once through of because the constructor is private.
 * Equality and hash code both derive from the two values, so pairs with equal elements match.
 */
package net.dravevan.core.util.pair;

import java.util.Objects;

/**
 * Simple immutable object representing an x & y paired set of values
 *
 * @param <X>
 * @param <Y>
 */
public final class UnmodifiablePair<X,Y> implements Pair<X,Y> {
    private final X x;
    private final Y y;

    public static <X,Y> UnmodifiablePair<X,Y> of(final X x, final Y y) {
        return new UnmodifiablePair<X,Y>(x, y);
    }

    @Override
    public X getOne() {
        return x;
    }

    @Override
    public Y getTwo() {
        return y;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }

    @Override
    public boolean equals(final Object o) {
        // The exact class check means another Pair implementation never equals this one, even with
        // equal elements. Null elements are allowed on either side.
        if(o == null || o.getClass() != this.getClass()) {
            return false;
        } else {
            if(this == o) {
                return true;
            } else {
                UnmodifiablePair<?,?> pair = (UnmodifiablePair) o;
                return Objects.equals(x, pair.x) && Objects.equals(y, pair.y);
            }
        }
    }

    private UnmodifiablePair(final X x, final Y y) {
        this.x = x;
        this.y = y;
    }
}
