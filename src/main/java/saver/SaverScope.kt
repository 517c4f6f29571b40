// Bridge: the shrunk build's name for Compose's SaverScope.
package saver

typealias SaverScope = androidx.compose.runtime.saveable.SaverScope
