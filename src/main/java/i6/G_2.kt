// Bridge: the shrunk build's merged static facade i6.G_2 — its kotlinx-coroutines and Joda-Time members.
package i6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.format.ISOPeriodFormat
import org.joda.time.format.PeriodFormatter

object G_2 {
    /** launch$default: a set bit in mask means that parameter takes its default (1 = context, 2 = start). */
    @JvmStatic
    fun I0(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )

    /** CoroutineScope(context). */
    @JvmStatic
    fun j(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** ISOPeriodFormat.standard(). */
    @JvmStatic
    fun c1(): PeriodFormatter = ISOPeriodFormat.standard()
}
