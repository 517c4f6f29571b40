// Bridge: the shrunk build's per-file name for kotlinx-serialization's Decoder (decodeValue = decodeSerializableValue).
package json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encoding.Decoder

typealias StreamDecoder = Decoder

fun <T> Decoder.decodeValue(deserializer: DeserializationStrategy<T>): T = decodeSerializableValue(deserializer)
