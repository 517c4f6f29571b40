// App composable in compiled form (explicit Composer): a card with its title over a list; content adds the list's items.
package app.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.composeCall

/**
 * content is cast without a check, so it must be a function that takes a LazyListScope, or the
 * cast fails when the list composes.
 */
@Suppress("UNCHECKED_CAST")
fun TitledPanel(title: String, content: Function1<*, *>, composer: Composer, changed: Int) {
    composeCall(composer) {
        Card(Modifier.fillMaxWidth().padding(8.dp)) {
            Column(Modifier.padding(12.dp)) {
                Text(title, style = MaterialTheme.typography.subtitle1)
                // content runs on this list's own LazyListScope, so all the items it adds appear
                // under the title, and a content that adds none leaves only the title.
                LazyColumn(Modifier.fillMaxWidth()) { (content as (LazyListScope) -> Unit)(this) }
            }
        }
    }
}
