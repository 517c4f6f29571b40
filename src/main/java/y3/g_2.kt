// Bridge: the shrunk build's merged static facade y3.g_2 — its kotlin stdlib members and the app's empty bonuses tab (U, compiled form).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package y3

import androidx.compose.runtime.Composer
import bridge.composeCall
import i8.BonusListItem
import kotlin.enums.EnumEntries
import kotlin.reflect.KClass

object g_2 {
    /** annotation.annotationClass. */
    @JvmStatic
    fun h1(annotation: Annotation): KClass<out Annotation> = annotation.annotationClass

    /** KClass.java. */
    @JvmStatic
    fun <T : Any> l1(kClass: KClass<T>): Class<T> = kClass.java

    /** enumEntries(values), as L4.a_2 (the type the Java enums declare). */
    @JvmStatic
    fun <E : Enum<E>> Y0(values: Array<E>): L4.a_2<E> = L4.a_2(kotlin.enums.enumEntries(values))

    /** The empty bonuses tab (i8.EmptyBonusesTab); its button hands a BonusListItem to onAction. */
    @JvmStatic
    fun U(onAction: (BonusListItem) -> Unit, composer: Composer, changed: Int) {
        composeCall(composer) { i8.EmptyBonusesTab(onAction) }
    }
}
