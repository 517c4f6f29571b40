// A metadata version number (kotlin-reflect's JvmMetadataVersion; kotlin-reflect is not in the build), written from its caller (MetadataHeader prints it).
package app.metadata

class MetadataVersion(vararg val numbers: Int) {
    override fun toString(): String = numbers.joinToString(".")
}
