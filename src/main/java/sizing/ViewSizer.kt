// Bridge: the shrunk build's per-file name for Coil's ViewSizeResolver.
package sizing

typealias ViewSizer = coil.size.ViewSizeResolver<*>
