/*
 * Holds the four settings of a size-change animation and gives them value equality. equals
 * compares alignment, size, animationSpec and clip, and hashCode combines the same four in that
 * order with factor 31, so equal instances get equal hashes.
 */
package app.ui

class ChangeSizeParams(
    val animationSpec: q.E_2,
    val alignment: Y.d_2,
    val size: Function1<Any?, Any?>,
    val clip: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeSizeParams) return false
        if (alignment != other.alignment) return false
        if (size != other.size) return false
        if (animationSpec != other.animationSpec) return false
        return clip == other.clip
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = result * 31 + size.hashCode()
        result = result * 31 + animationSpec.hashCode()
        result = result * 31 + clip.hashCode()
        return result
    }

    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=$clip)"
}
