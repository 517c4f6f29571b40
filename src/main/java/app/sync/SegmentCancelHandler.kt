/*
 * Handles cancellation of a semaphore waiter. Kind 0 calls semaphore.f with waiter.b, and any
 * other kind first stores waiter.b through d_2.h and then calls f.
 */
package app.sync

import app.sync.c_2
import app.sync.d_2

class SegmentCancelHandler(@JvmField val semaphore:d_2,@JvmField val waiter:c_2,@JvmField val kind:Int):(Throwable)->Unit{override fun invoke(cause:Throwable){when(kind){0->{when(kind){0->semaphore.f(waiter.b)
else->{d_2.h.set(semaphore,waiter.b);semaphore.f(waiter.b)}}}
else->{when(kind){0->semaphore.f(waiter.b)
else->{d_2.h.set(semaphore,waiter.b);semaphore.f(waiter.b)}}}}}}
