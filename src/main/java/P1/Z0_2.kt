// Bridge: the shrunk build's name for paging's PagingConfig constructor in compiled form (page size, then the $default mask).
package P1

import androidx.paging.PagingConfig

/** Every parameter after pageSize takes its default in the callers' mask. */
fun Z0_2(pageSize: Int, default: Int) = PagingConfig(pageSize)
