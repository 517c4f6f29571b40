/*
 * Fills a lazy list scope with the bonus screen's rows: a header item, then a tabs row whose
 * position is appended to the scope's G list, then the selected tab's content. For bonuses it adds
 * one heading and one keyed block of items for each isActive group. For freespins it adds one
 * keyed block whose rows also get an OpenGameReference. A null list for the chosen tab adds
 * nothing after the tabs row, while an empty list adds a single EmptyListItem.
 */
package i8

import F4.L_2
import G.e3_2
import L.j0_2
import T.c_2
import W7.ItemKeyProvider
import d8.ListItemContent
import j8.ItemKeys
import t0.p_2
import ua.pelrenor.data.network.retrofit.dto.response.Bonus
import ua.pelrenor.data.network.retrofit.dto.response.Freespin
import lazylist.h_2
import lazylist.z_2
import lazylist.G
import lazylist.Y1
import lazylist.Z1
import lazylist.b
import lazylist.y

class BonusListContent(
    private val bonuses: List<Bonus>?,
    private val freespins: List<Freespin>?,
    private val headerState: j0_2,
    private val viewModel: BonusViewModel,
    private val selectedTab: j0_2,
    private val onCancelBonus: Function1<Any, Unit>,
    private val onCancelFreespin: Function1<Any, Unit>
) : Function1<z_2, Unit> {
    override fun invoke(scope: z_2) {
        scope.b(c_2(BonusListHeader(headerState, viewModel, 0), true, 82318249))
        val tabsHeader = c_2(BonusListHeader(selectedTab, viewModel, 1), true, 2036914732)
        // registers the tabs row as a sticky header
        val content = scope as h_2
        var headerIndices = content.G
        // G starts out null, so the first call creates the list and stores it back on the scope
        // before any value is appended.
        if (headerIndices == null) {
            headerIndices = ArrayList()
            content.G = headerIndices
        }
        // y.b is read before Y1 adds the tabs row, so the stored value reflects the scope as it
        // was just before that row.
        headerIndices.add(content.y.b)
        content.Y1(null, null, tabsHeader)
        when (selectedTab.value as BonusTab) {
            BonusTab.BONUSES -> {
                if (bonuses != null) {
                    if (bonuses.isEmpty()) {
                        scope.b(c_2(EmptyListItem(viewModel, 0), true, 795349779))
                    } else {
                        // groupBy yields one entry per distinct isActive value, and within each
                        // entry the bonuses keep their original list order.
                        val grouped = bonuses.groupBy { it.isActive }
                        for (entry in L_2.a0(grouped.entries, p_2(10))) {
                            val key = entry.key
                            val items = entry.value
                            // Active groups get one heading string resource and inactive groups
                            // the other. A bonus with a null isActive makes the !! throw
                            // NullPointerException.
                            val header = if (key!!) {
                                2131820865
                            } else {
                                2131820859
                            }
                            scope.b(c_2(e3_2(header, 2), true, -340608207))
                            // ItemKeyProvider codes 12 and 13 pair the group's items with
                            // ItemKeys.bonusKey and ItemKeys.bonusContentType. ListItemContent
                            // receives the same items together with onCancelBonus.
                            content.Z1(
                                items.size,
                                ItemKeyProvider(12, items, ItemKeys.bonusKey),
                                ItemKeyProvider(13, items, ItemKeys.bonusContentType),
                                c_2(ListItemContent(1, items, onCancelBonus), true, -632812321)
                            )
                        }
                    }
                }
            }
            BonusTab.FREESPINS -> {
                if (freespins != null) {
                    if (freespins.isEmpty()) {
                        scope.b(c_2(EmptyListItem(viewModel, 1), true, 1723643964))
                    } else {
                        // A bound reference with arity 1 on this view model, named openGame. Each
                        // freespin row receives it alongside onCancelFreespin.
                        val onPlayGame = OpenGameReference(
                            1, viewModel, BonusViewModel::class.java, "openGame",
                            "openGame(Lua/pelrenor/data/network/retrofit/dto/response/Freespin;)V", 0
                        )
                        // Freespins are not grouped, so there is no heading; codes 14 and 15 pick
                        // the freespin key and content type.
                        content.Z1(
                            freespins.size,
                            ItemKeyProvider(14, freespins, ItemKeys.freespinKey),
                            ItemKeyProvider(15, freespins, ItemKeys.freespinContentType),
                            c_2(O1.r_2(freespins, onCancelFreespin, onPlayGame, 2), true, -632812321)
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
