// App composable in compiled form (explicit Composer): a list led by its title; content adds the list's items.
package app.styles

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.composeCall

@Suppress("UNCHECKED_CAST")
fun TitledBlock(title: String, content: Function1<*, *>, composer: Composer, changed: Int) {
    composeCall(composer) {
        LazyColumn(Modifier.fillMaxWidth()) {
            item { Text(title, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.h6) }
            (content as (LazyListScope) -> Unit)(this)
        }
    }
}
