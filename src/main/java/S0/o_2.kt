// Bridge: the shrunk build's name for constraintlayout-compose's ConstraintSetForInlineDsl (d = knownDirty).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S0

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

typealias o_2 = ConstraintSetForInlineDsl

var ConstraintSetForInlineDsl.d: Boolean
    get() = knownDirty
    set(value) {
        knownDirty = value
    }
