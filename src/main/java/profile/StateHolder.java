/*
 * Holds one shared DEFAULT_STATE, built once in the static initializer from
 * ProfileContentLambda.INSTANCE.
 */
package profile;

public abstract class StateHolder {
    public static final T.c_2 DEFAULT_STATE;

    static {
        ProfileContentLambda content = ProfileContentLambda.INSTANCE;
        DEFAULT_STATE = new T.c_2(content, false, 202647955);
    }
}
