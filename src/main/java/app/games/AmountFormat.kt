// App function: a money amount as the bonus notices show it (two decimals at most, then the currency).
package app.games

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.formatAmount(currency: String?): String {
    val amount = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    return if (currency.isNullOrEmpty()) amount else "$amount $currency"
}
