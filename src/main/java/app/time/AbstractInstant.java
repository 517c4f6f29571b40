/*
 * Defines equality, ordering and hashing for instants from two abstract values, the millisecond
 * count and the chronology. equals requires both to match. compareTo looks only at the
 * milliseconds, so two instants with equal millis but different chronologies compare as 0 and yet
 * are not equal.
 */
package app.time;

import org.joda.time.format.v_2;

/**
 * 时刻的抽象基类，按毫秒值和年表进行比较。
 */
public abstract class AbstractInstant implements Comparable {
    /**
     * 获取此对象表示的毫秒值。
     */
    public abstract long getMillis();

    /**
     * 获取此时刻的年表。
     */
    public abstract R6.a_2 getChronology();

    /**
     * 比较此对象的两个实例。毫秒值相同且年表相等时，这些对象被认为是相等的。
     *
     * @param instant 要与此实例比较的对象
     * @return 如果参数是等于此对象的实例，则为true
     */
    @Override
    public final boolean equals(final Object instant) {
        if (this == instant) {
            return true;
        }

        if (!(instant instanceof AbstractInstant)) {
            return false;
        }

        final AbstractInstant other = (AbstractInstant) instant;

        if (getMillis() != other.getMillis()) {
            return false;
        }
        final R6.a_2 chronology = getChronology();
        final R6.a_2 otherChronology = other.getChronology();
        return chronology == otherChronology
                || (chronology != null && otherChronology != null && chronology.equals(otherChronology));
     }

     @Override
     public final int compareTo(final Object o) {
         final AbstractInstant thisInstant = this;

        if (thisInstant == o) {
            return 0;
        }

        // An argument that is not an AbstractInstant throws ClassCastException here. A null
        // argument throws NullPointerException at getMillis.
        final AbstractInstant other = (AbstractInstant) o;
        final long otherMillis = other.getMillis();
        final long thisMillis = thisInstant.getMillis();

        // Explicit comparisons avoid the overflow that subtracting the two longs could cause, for
        // example Long.MIN_VALUE against 1.
        if (thisMillis == otherMillis) {
            return 0;
        }
        if (thisMillis < otherMillis) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit millis into an int by XOR of the high and low halves, then adds the
        // chronology's hash. A null chronology throws here, even though equals accepts it.
        return ((int)(getMillis() ^ (getMillis() >>> 32))) + getChronology().hashCode();
    }


    @Override
    public String toString() {
        return v_2.E.b(this);
     }
}
