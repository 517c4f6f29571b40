/*
 * Reading AppScope makes sure the object has been initialized.
 */
package app.init

import kotlin.jvm.internal.M_2
import scope.AppScope

fun M_2.ensureInitialized() {
    val appScope = AppScope
}
