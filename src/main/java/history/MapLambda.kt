/*
 * Captures a latitude and longitude and draws ParamSanitizer's location map for them when invoked
 * as a composable.
 */
package history

import androidx.compose.runtime.Composable
import app.ui.components.ParamSanitizer

internal class MapLambda(private val latitude: Double, private val longitude: Double) {
    @Composable operator fun invoke() { ParamSanitizer.LocationMap(latitude, longitude) }
}
