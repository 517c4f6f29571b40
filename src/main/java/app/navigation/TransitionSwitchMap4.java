/*
 * Table indexed by TransitionType ordinal, giving 1 for NONE, 2 for SLIDE and 0 otherwise; each
 * store has its own try, so a NoSuchFieldError for one constant leaves the other entry set.
 */
package app.navigation;

public abstract class TransitionSwitchMap4 {
    public static final int[] $SwitchMap$app$navigation$TransitionType;

    static {
        int[] ordinals = new int[TransitionType.values().length];
        try {
            ordinals[TransitionType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransitionType.SLIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$TransitionType = ordinals;
    }
}
