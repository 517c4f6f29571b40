// The shrunk build's name for the lazy list DSL's default contentType of items(List): every item's content type is null.
package app.lists

object ListContentType {
    @JvmField
    val selector: (Any?) -> Any? = { null }
}
