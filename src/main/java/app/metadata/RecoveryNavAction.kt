// The kind of a Kotlin class header (kotlin-reflect's KotlinClassHeader.Kind; kotlin-reflect is not in the build), written from its caller (MetadataHeader).
package app.metadata

enum class RecoveryNavAction {
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART,
}
