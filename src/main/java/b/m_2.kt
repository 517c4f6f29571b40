// Bridge: the shrunk build's name for androidx.activity's ActivityResultLauncher (a = launch).
package b

import androidx.activity.result.ActivityResultLauncher

typealias m_2<I> = ActivityResultLauncher<I>

fun <I> ActivityResultLauncher<I>.a(input: I) {
    launch(input)
}
