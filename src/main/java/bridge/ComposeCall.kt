// Bridge helper: calls a real @Composable from code that holds the Composer explicitly (compiled form).
package bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] in [composer] the way the Compose compiler would: as a (Composer, Int) -> R. */
@Suppress("UNCHECKED_CAST")
fun <R> composeCall(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R).invoke(composer, 0)
