/*
 * Provides a shared RecoveryByPhoneInfoState implementation with no fields through INSTANCE.
 */
package app.types;

public final class ObjectSingleton implements RecoveryByPhoneInfoState {
    public static final ObjectSingleton INSTANCE = new ObjectSingleton();
}
