// Bridge: the shrunk build's name for material's FloatingActionButtonElevationAnimatable, a class the library keeps private; callers only pass it on.
package G

/** The library class cannot be named from here, so the value is held as Any and reached by h0_2. */
typealias R0_2 = Any
