/*
 * Maps an item to a key chosen by kind: the Bonus id for 0, null for 1 and 2, and the Freespin id
 * for any other kind. The companion holds one shared instance per kind.
 */
package j8

import ua.pelrenor.data.network.retrofit.dto.response.Bonus
import ua.pelrenor.data.network.retrofit.dto.response.Freespin

class IdSelector(private val kind: Int) : Function1<Any?, Any?> {

    companion object {
        val BONUS_ID = IdSelector(0)
        val NULL_ONE = IdSelector(1)
        val NULL_TWO = IdSelector(2)
        val FREESPIN_ID = IdSelector(3)
    }

    @Override
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                // param must be a non-null Bonus here, and a null id makes !! throw.
                val bonus = param as Bonus
                return bonus.id!!
            }
            1, 2 -> return null
            else -> {
                val freespin = param as Freespin
                return freespin.id!!
            }
        }
    }
}
