// The interface ObjectSingleton implements (a kotlin-reflect internal; kotlin-reflect is not in the build), written from its caller: it declares nothing.
package app.types;

public interface RecoveryByPhoneInfoState {
}
