// Bridge: the shrunk build's per-file name for kotlinx-serialization's Json.
package app.json

typealias JsonFormat = kotlinx.serialization.json.Json
