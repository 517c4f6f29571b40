// Bridge: the shrunk build's per-file name for kotlinx-serialization's StructureKind (OBJECT).
package app.descriptors

typealias StructureKinds = kotlinx.serialization.descriptors.StructureKind
