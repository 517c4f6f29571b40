// App composable: the verification screen's type button (VerificationTypeButton) under the name VerificationItemRecomposer calls, same parameters in the same order.
package app.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.pelrenor.data.network.retrofit.dto.response.VerificationType

/**
 * [onClick] also runs when the button's countdown ends; [maxAttempts] is the overall tries count
 * (the wrapper names it timerSeconds).
 */
@Composable
fun VerificationItem(
    modifier: Modifier,
    icon: Int,
    title: Int,
    subtitle: Int?,
    content: (@Composable () -> Unit)?,
    onClick: () -> Unit,
    verificationType: VerificationType?,
    maxAttempts: Int
) = VerificationTypeButton(modifier, icon, title, subtitle, content, onClick, verificationType, maxAttempts)
