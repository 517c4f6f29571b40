/*
 * Card faces with angles 0 and 180, where next swaps Front and Back so repeated calls alternate.
 */
package ua.pelrenor.ui.views.card

enum class CardFace(val angle: Float) {
    Front(0f) {
        override val next: CardFace
            get() = Back
    },
    Back(180f) {
        override val next: CardFace
            get() = Front
    };

    abstract val next: CardFace
}
