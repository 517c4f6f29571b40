// Bridge: the shrunk build's name for material's TabRowDefaults (INSTANCE = the object).
package app.ui.material

import androidx.compose.material.TabRowDefaults

typealias MaterialDefaults = TabRowDefaults

val TabRowDefaults.INSTANCE: TabRowDefaults get() = this
