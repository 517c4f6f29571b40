// Stands for kotlinx-coroutines' DistinctFlowImpl, a package-private class no bridge can reach: the key selector (b) and equivalence (c) that app.ui.ActionCollector's distinct kind reads.
package l6

class i_2(
    @JvmField val b: (Any?) -> Any?,
    @JvmField val c: (Any?, Any?) -> Boolean
)
