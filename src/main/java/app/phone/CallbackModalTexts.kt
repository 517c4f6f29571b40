// App functions: the callback modal's texts: the time left as mm:ss and the info modal shown once the request is kept.
package app.phone

import android.content.Context
import ua.pelrenor.R
import ua.pelrenor.ui.views.modal.types.InfoModalData

/** 125000 ms gives "02:05". */
fun formatTimer(millis: Long): String {
    val seconds = (millis + 999) / 1000
    return String.format("%02d:%02d", seconds / 60, seconds % 60)
}

/** The confirmation after a kept request: same title, a thank-you text and a button that only closes. */
fun CallBackModalData.toInfoModalData(context: Context) = InfoModalData(
    title = title,
    crossAction = crossAction,
    description = context.getString(R.string.callback_requested),
    buttonText = context.getString(R.string.ok),
    buttonAction = {},
)
