/*
 * Serves four phone-field callbacks through one class, each variant casting its argument to a
 * different type and writing the two shared states. Variant 0 handles plain text, 1 and 2 keep a
 * PhoneValue and a TextFieldValue in step, and any other variant returns an IntOffset built from
 * the two states.
 */
package app.auth

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import ua.pelrenor.data.network.retrofit.dto.response.PhoneCode
import ua.pelrenor.ui.views.textfield.PhoneValue

// The variant selects which of the screen's callbacks this instance serves.
public class PhoneFieldCallback(private val primaryState: MutableState<Any?>, private val secondaryState: MutableState<Any?>, private val variant: Int) : (Any) -> Any {
  public override fun invoke(value: Any): Any {
    when (this.variant) {
      0 -> {
        value as String;
        this.primaryState.value = value;
        this.secondaryState.value = Regex("[0-9]+").c(value)
        return Unit
      }

      1 -> {
        value as PhoneValue;
        this.primaryState.value = value.copy(phoneBody = value.phoneBody);
        // Only the text changes; the other fields of the current TextFieldValue are kept.
        this.secondaryState.value = (this.secondaryState.value as TextFieldValue).copy(text = value.phoneBody)
        return Unit
      }

      2 -> {
        value as TextFieldValue;
        // Text longer than the selected code's maxDigit is ignored; a null maxDigit gives a limit
        // of 0, so only empty text passes. Both states then get the digits only, e.g. "12-3"
        // becomes "123".
        if (value.text.length <= (((this.primaryState.value as PhoneValue).dropdownItem.data as PhoneCode).maxDigit ?: 0)) {
          val phoneValue: PhoneValue = this.primaryState.value as PhoneValue;
          val builder: StringBuilder = StringBuilder()
          for (element in value.text) {
            if (Character.isDigit(element)) {
              builder.append(element)
            }
          }
          this.primaryState.value = phoneValue.copy(phoneBody = builder.toString())
          val input: TextFieldValue = value;
          val builder2: StringBuilder = StringBuilder()
          for (element2 in input.text) {
            if (Character.isDigit(element2)) {
              builder2.append(element2)
            }
          }
          this.secondaryState.value = input.copy(text = builder2.toString())
        }
        return Unit
      }

      else -> {
        value as Density;
        // The Density argument is not used; for example 2.5 and 3.4 give IntOffset(3, 3).
        return IntOffset((this.primaryState.value as Number).toFloat().roundToInt(), (this.secondaryState.value as Number).toFloat().roundToInt())
      }
    }
  }
}
