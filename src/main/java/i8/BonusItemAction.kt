/*
 * Forwards a bonus list item to BonusViewModel.onAction; every arity value takes the same path.
 */
package i8

class BonusItemAction(
    private val viewModel: BonusViewModel,
    private val arity: Int
) : Function1<BonusListItem, Unit> {
    override fun invoke(item: BonusListItem) {
        when (arity) {
            0 -> viewModel.onAction(item)
            else -> viewModel.onAction(item)
        }
    }
}
