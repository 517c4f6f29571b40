// Bridge helper: reaches Compose runtime functions that Kotlin marks internal but that compiled-form callers use.
package bridge;

public final class RuntimeCalls {
    private RuntimeCalls() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
