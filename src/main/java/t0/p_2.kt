// App class, written from its caller (i8.BonusListContent): the order of the bonus groups, active bonuses (key true) before the others.
package t0

class p_2(private val kind: Int) : Comparator<Map.Entry<Boolean?, Any?>> {
    override fun compare(a: Map.Entry<Boolean?, Any?>, b: Map.Entry<Boolean?, Any?>): Int = compareValues(b.key, a.key)
}
