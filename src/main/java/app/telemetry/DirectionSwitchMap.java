/*
 * Ordinal-to-case tables for SwipeDirection (Left 1, Right 2) and VerificationStep (Verification
 * 1). Any ordinal not listed keeps the value 0.
 */
package app.telemetry;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$app$telemetry$SwipeDirection;
    public static final int[] $SwitchMap$app$telemetry$VerificationStep;

    static {
        int[] directions = new int[SwipeDirection.values().length];
        try {
            directions[SwipeDirection.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[SwipeDirection.Right.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$telemetry$SwipeDirection = directions;
        int[] steps = new int[VerificationStep.values().length];
        try {
            steps[VerificationStep.Verification.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$telemetry$VerificationStep = steps;
    }
}
