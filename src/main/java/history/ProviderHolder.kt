// App class: an operation type filter of the operation history; value is the type the server filters on.
package history

interface ProviderHolder {
    val value: String
}
