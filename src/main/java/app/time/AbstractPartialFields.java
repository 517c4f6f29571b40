/*
 * Provides equality and hashing for a time with four fields by casting itself to LocalTime, so
 * these methods work only when the object is a LocalTime. isEqualTo compares the four values and
 * their field types in order, then the chronologies. computeHashCode mixes the same values and
 * types, so objects equal under isEqualTo also get equal hashes.
 */
package app.time;

import D.b0_2;

import org.joda.time.DateTimeFieldType;
import org.joda.time.LocalTime;

/**
 * 本地时间部分的抽象实现，提供四个字段的类型、相等比较和哈希值。
 */
public abstract class AbstractPartialFields
        implements R6.e_2, Comparable {
    private static final long serialVersionUID = 276453175381783L;

    public final boolean isEqualTo(final Object partial) {
        if (this == partial) {
            return true;
        }
        if (!(partial instanceof R6.e_2)) {
            return false;
        }
        final R6.e_2 other = (R6.e_2) partial;
        for (int i = 0; i < 4; i++) {
            if (((LocalTime) this).f(i) != ((LocalTime) other).f(i)
                    || this.getFieldType(i) != ((AbstractPartialFields) other).getFieldType(i)) {
                return false;
            }
        }
        final R6.a_2 chronology = ((LocalTime) this).e();
        final R6.a_2 otherChronology = ((LocalTime) other).e();
        return chronology == otherChronology
                || (chronology != null && otherChronology != null && chronology.equals(otherChronology));
    }

    /**
     * 索引 0 到 3 对应年表的四个字段。
     */
    public final DateTimeFieldType getFieldType(final int index) {
        final R6.a_2 chronology = ((LocalTime) this).e();
        // The types are read from the current chronology on every call rather than stored. An
        // index outside the range throws, and the message carries the index.
        return switch (index) {
            case 0 -> chronology.o().q();
            case 1 -> chronology.v().q();
            case 2 -> chronology.A().q();
            case 3 -> chronology.t().q();
            default -> throw new IndexOutOfBoundsException(
                    b0_2.h("Invalid index: ", index));
        };
    }

    /**
     * Compute a suitable hash code.
     */
    public final int computeHashCode() {
        int hash = 157;
        for (int i = 0; i < 4; i++) {
            // Each round multiplies by 23 twice. Starting from 157, the first step gives (3611 +
            // f(0)) * 23 plus the hash of type 0, and int overflow just wraps.
            hash = ((hash * 23) + ((LocalTime) this).f(i)) * 23 + getFieldType(i).hashCode();
        }
        // The chronology's hash is added last, and a null chronology throws NullPointerException
        // here.
        return hash + ((LocalTime) this).e().hashCode();
    }
    @Override
    public final int hashCode() {
        return computeHashCode();
    }
}
