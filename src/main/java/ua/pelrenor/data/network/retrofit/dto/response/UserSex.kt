/*
 * Pairs each sex with an integer code and a string; Undefined has no string.
 */
package ua.pelrenor.data.network.retrofit.dto.response

enum class UserSex(val sexIntValue: Int, val sexValue: String?){
    Undefined(0, null),
    Male(1, "male"),
    Female(2, "female")
}
