// The Ukrainian mobile operator codes a UA phone body must start with (two digits after +380).
package codes

object OperatorCodes {
    val prefixes: List<String> = listOf(
        "39", "50", "63", "66", "67", "68", "73", "91", "92", "93", "94", "95", "96", "97", "98", "99",
    )
}
