/*
 * Works like SegmentFactory, building a SemaphoreSegment from the requested id and the previous
 * segment, with 0 as the third argument.
 */
package app.sync

import kotlinx.coroutines.sync.SemaphoreSegment
import app.sync.j_2

object SegmentFactoryCopy:(Long, SemaphoreSegment?)-> SemaphoreSegment{override fun invoke(id:Long,prev: SemaphoreSegment?):SemaphoreSegment{
val constant=j_2.a;return SemaphoreSegment(id,prev,0)}}
