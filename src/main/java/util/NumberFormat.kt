// The app's number format for amounts: a whole amount without decimals (5000.0 shows as 5000), others with up to two.
package util

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.toFormattedString(): String =
    BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
