/*
 * Holds a slide offset function and an animation spec as a value. Equality and hashing use both
 * fields, and toString prints them.
 */
package app.ui

class SlideData(
    animationSpec: q.E_2,
    slideOffset: S_2,
) {
    val slideOffset: Function1<*, *> = slideOffset
    val animationSpec: q.E_2 = animationSpec

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SlideData) {
            return false
        }
        if (slideOffset != other.slideOffset) {
            return false
        }
        if (animationSpec != other.animationSpec) {
            return false
        }
        return true
    }

    /**
     * Consistent with equals because both use the same two fields. For example, an animationSpec
     * hash of 5 and a slideOffset hash of 2 give 5 + 2 × 31 = 67.
     */
    override fun hashCode(): Int = animationSpec.hashCode() + slideOffset.hashCode() * 31

    override fun toString(): String = "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")"
}
