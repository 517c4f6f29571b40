// Bridge: the shrunk build's name for constraintlayout-compose's ConstraintSetForInlineDsl (d = knownDirty), seen through its public ConstraintSet side.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S0

import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/** ConstraintSetForInlineDsl itself is internal to the library; callers hold it as the ConstraintSet it is. */
typealias o_2 = ConstraintSet

/** Marks the inline constraint set dirty, so the next measure applies it again. */
var ConstraintSet.d: Boolean
    get() = (this as ConstraintSetForInlineDsl).knownDirty
    set(value) {
        (this as ConstraintSetForInlineDsl).knownDirty = value
    }
