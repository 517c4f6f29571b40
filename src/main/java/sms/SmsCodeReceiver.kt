// App composable: the SMS code listener under the name the contacts screen imports; hands on to SmsCodeListener.
package sms

import androidx.compose.runtime.Composable

@Composable
fun SmsCodeReceiver(codeLength: Int, onCode: (String, String) -> Unit) = SmsCodeListener(codeLength, onCode)
