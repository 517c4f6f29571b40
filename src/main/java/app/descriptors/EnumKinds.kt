// Bridge: the shrunk build's per-file name for kotlinx-serialization's SerialKind (ENUM).
package app.descriptors

typealias EnumKinds = kotlinx.serialization.descriptors.SerialKind
