// Bridge: the shrunk build's per-file name for kotlinx-serialization's DeserializationStrategy.
package serializers

typealias Deserializer<T> = kotlinx.serialization.DeserializationStrategy<T>
