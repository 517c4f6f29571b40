// Bridge: the shrunk build's name for Compose's TypefaceSpan (ui-text's span over a Typeface); a factory typed by the public supertype, the class being internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D0

import android.graphics.Typeface
import android.text.style.MetricAffectingSpan
import androidx.compose.ui.text.android.style.TypefaceSpan

/** TypefaceSpan(typeface) */
fun m_2(typeface: Typeface): MetricAffectingSpan = TypefaceSpan(typeface)
