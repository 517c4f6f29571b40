/*
 * Forwards every argument unchanged, in order, to VerificationItem. It offers a composable entry
 * point with a defaulted modifier and adds no state or logic of its own.
 */
package app.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.pelrenor.data.network.retrofit.dto.response.VerificationType

@Composable
fun VerificationItemRecomposer(
    modifier: Modifier = Modifier,
    icon: Int,
    title: Int,
    subtitle: Int?,
    content: (@Composable () -> Unit)?,
    onTimerFinished: () -> Unit,
    verificationType: VerificationType?,
    timerSeconds: Int
) {
    VerificationItem(
        modifier,
        icon,
        title,
        subtitle,
        content,
        onTimerFinished,
        verificationType,
        timerSeconds
    )
}
