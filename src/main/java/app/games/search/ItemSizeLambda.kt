/*
 * Lambda that gives a grid item its span or key, chosen by variant. The companion holds one shared
 * instance for each variant from 0 to 8.
 */
package app.games.search

import androidx.compose.foundation.lazy.grid.GridItemSpan

/**
 * Variants 0, 1, 4 and 5 give a two-line span, 2 and 6 give the game id as item key.
 */
class ItemSizeLambda(private val innerVariant: Int) : Function1<Any, Any?> {
    override fun invoke(item: Any): Any? {
        // Variants 3, 7 and 8 return null.
        return when (innerVariant) {
            0, 1, 4, 5 -> itemSpan()
            // Throws if the item is not GameData or its game id is null.
            2, 6 -> (item as GameData).game.id!!
            else -> null
        }
    }

    private fun itemSpan(): GridItemSpan = GridItemSpan(2)

    companion object {
        val ITEM_SIZE_0 = ItemSizeLambda(0)
        val ITEM_SIZE_1 = ItemSizeLambda(1)
        val ITEM_SIZE_2 = ItemSizeLambda(2)
        val ITEM_SIZE_3 = ItemSizeLambda(3)
        val ITEM_SIZE_4 = ItemSizeLambda(4)
        val ITEM_SIZE_5 = ItemSizeLambda(5)
        val ITEM_SIZE_6 = ItemSizeLambda(6)
        val ITEM_SIZE_7 = ItemSizeLambda(7)
        val ITEM_SIZE_8 = ItemSizeLambda(8)
    }
}
