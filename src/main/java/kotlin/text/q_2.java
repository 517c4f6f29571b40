// Bridge: the shrunk build's name for the stdlib's StringsKt (j = isBlank); Java, since Kotlin sources may not use the kotlin package.
package kotlin.text;

public final class q_2 {
    private q_2() {
    }

    public static boolean j(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
