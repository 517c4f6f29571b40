// Bridge: the shrunk build's name for Compose's SnapshotStateList (a list whose changes recompose its readers).
package app.collections

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias ResultList<T> = SnapshotStateList<T>
