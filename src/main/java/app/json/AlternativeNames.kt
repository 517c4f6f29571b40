// Bridge: the shrunk build's per-file name for kotlinx-serialization's JsonNames.
package app.json

typealias AlternativeNames = kotlinx.serialization.json.JsonNames
