// Bridge: the shrunk build's name for the stdlib's RangesKt (b = coerceAtLeast(value, 0)); Java, since Kotlin sources may not use the kotlin package.
package kotlin.ranges;

public final class f_2 {
    private f_2() {
    }

    public static long b(long value) {
        return RangesKt.coerceAtLeast(value, 0L);
    }
}
