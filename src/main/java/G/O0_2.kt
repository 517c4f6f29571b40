// Bridge: the shrunk build's name for material's FadeInFadeOutState (the snackbar host's animation state), a class the library keeps private; callers only pass it on.
package G

/** The library class cannot be named from here, so the value is held as Any and reached by w_2. */
typealias O0_2 = Any
