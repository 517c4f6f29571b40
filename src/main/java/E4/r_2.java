// Bridge: the shrunk build's name for the stdlib's ResultKt (b = throwOnFailure); Java, since only Java calls it and the function is internal to Kotlin.
package E4;

public final class r_2 {
    private r_2() {
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
