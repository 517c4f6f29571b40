/*
 * Builds common period behaviour on top of two abstract pieces: getValue(index) and the PeriodType
 * returned by b(). Size, field-type lookup, value by type, equality, hashing and printing all go
 * through them. Equality requires the same size and, at each position, the same value and the same
 * field type object.
 */
package app.time;

import i.h_2;

import i6.G_2;

import R6.f_2;

import java.util.Locale;

import org.joda.time.DurationFieldType;
import org.joda.time.format.I_2;

/**
 * 时间段的抽象实现，字段类型和数量由 b() 返回的 PeriodType 决定。
 */
public abstract class AbstractPartialValues implements f_2 {
    @Override
    public final DurationFieldType a(final int index) {
        return b().b(index);
    }

    /**
     * 返回指定字段类型的值；类型不受支持时返回 0。
     */
    @Override
    public final int c(final DurationFieldType field) {
        final int index = b().d(field);
        // The index -1 from d marks a type outside this period, and in that case getValue is never
        // called.
        return (index == -1 ? 0 : getValue(index));
    }

    @Override
    public final boolean equals(final Object partial) {
        if (this == partial) {
            return true;
        }
        if (!(partial instanceof f_2)) {
            return false;
        }
        final f_2 other = (f_2) partial;
        if (this.size() != other.size()) {
            return false;
        }
        for (int i = 0, isize = this.size(); i < isize; i++) {
            if (this.getValue(i) != other.getValue(i) ||
                    this.a(i) != other.a(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int total = 17;
        for (int i = 0, isize = size(); i < isize; i++) {
            // Starts at 17 and folds in each value and then its type's hash, using a factor of 27.
            // For a period with no fields the result stays 17.
            total = 27 * total + getValue(i);
            total = 27 * total + a(i).hashCode();
        }
        return total;
    }

    @Override
    public final int size() {
        return b().f();
    }

    /**
     * 使用格式化器的打印器和语言环境输出此时间段。
     */
    @Override
    public final String toString() {
        // The printer and the locale both come from the object that G_2.c1() returns, and the same
        // locale is passed to both printer calls.
        final h_2 formatter = G_2.c1();
        final I_2 printer = (I_2) formatter.a;
        if (printer == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }
        final StringBuffer buffer = new StringBuffer(printer.a(this, (Locale) formatter.c));
        printer.c(buffer, this, (Locale) formatter.c);
        return buffer.toString();
    }
}
