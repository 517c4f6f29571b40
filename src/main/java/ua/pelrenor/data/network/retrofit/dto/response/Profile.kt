/*
 * Holds a player's profile as one mutable data class whose constructor properties are all nullable
 * and each carry a b_2 annotation with a string key, and derives a display value for sex from its
 * integer code. Most keys repeat the property name, but lastDepositTime uses "lastDepositTimeUnix"
 * and favoriteGames uses "favoriteGamesId".
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

/**
 * The first twelve parameters, playerId through phoneVerified, have no default and must be passed
 * explicitly, even as null; every later one defaults to null. As a data class, equals, hashCode
 * and copy cover only these constructor properties, not userSex.
 */
data class Profile (

    @b_2("playerId") var playerId: Long?,
    @b_2("accountStatus") var accountStatus: Int?,
    @b_2("email") var email: String?,
    @b_2("emailVerified") var emailVerified: Boolean?,
    @b_2("firstName") var firstName: String?,
    @b_2("lastName") var lastName: String?,
    @b_2("middleName") var middleName: String?,
    @b_2("leftToNextLevel") var leftToNextLevel: String?,
    @b_2("levelProgressPercent") var levelProgressPercent: Int?,
    @b_2("loyaltyLevel") var loyaltyLevel: String?,
    @b_2("phone") var phone: String?,
    @b_2("phoneVerified") var phoneVerified: Boolean?,
    @b_2("fullProfile") var fullProfile: Boolean? = null,
    @b_2("address") var address: String? = null,
    @b_2("balance") var balance: Double? = null,
    @b_2("birthDate") var birthDate: String? = null,
    @b_2("bonusCasinoBalance") var bonusCasinoBalance: Double? = null,
    @b_2("bonusSportBalance") var bonusSportBalance: Double? = null,
    @b_2("city") var city: String? = null,
    @b_2("country") var country: String? = null,
    @b_2("countryFlagImg") var countryFlagImg: String? = null,
    @b_2("currency") var currency: String? = null,
    @b_2("emailNotificationDisabled") var emailNotificationDisabled: Boolean? = null,
    @b_2("geo") var geo: String? = null,
    @b_2("pinCoinsBalance") var pinCoinsBalance: Int? = null,
    @b_2("sex") var sex: Int? = null,
    @b_2("smsNotificationDisabled") var smsNotificationDisabled: Boolean? = null,
    @b_2("levelAvatarImg") var levelAvatarImg: String? = null,
    @b_2("balanceStatus") var balanceStatus: Int? = null,
    @b_2("phoneGeo") var phoneGeo: String? = null,
    @b_2("phoneRegionCode") var phoneRegionCode: String? = null,
    @b_2("phoneRegionFlag") var phoneRegionFlag: String? = null,
    @b_2("twoFactorAuthEnabled") var twoFactorAuthEnabled: Boolean? = null,
    @b_2("isRestrictedByAge") var isRestrictedByAge: Boolean? = null,
    @b_2("restrictedToPlayDateToUnix") var restrictedToPlayDateToUnix: Long? = null,
    @b_2("ticketsCount") var ticketsCount: Int? = null,
    @b_2("betCountCasino") var betCountCasino: Int? = null,
    @b_2("depositsCount") var depositsCount: Int? = null,
    @b_2("depositStatus") var depositStatus: String? = null,
    @b_2("registrationTime") var registrationTime: Long? = null,
    @b_2("lastBetTimeCasino") var lastBetTimeCasino: Long? = null,
    @b_2("lastDepositTimeUnix") var lastDepositTime: Long? = null,
    @b_2("depositSum") var depositSum: Double? = null,
    @b_2("activeStatus") var activeStatus: String? = null,
    @b_2("activeDaysCasino") var activeDaysCasino: List<String>? = null,
    @b_2("pincoinsExchange") var pincoinsExchange: Boolean? = null,
    @b_2("favoriteGamesId") var favoriteGames: FavoriteGames? = null,
    @b_2("privilegeStatus") var privilegeStatus: String? = null,
    @b_2("withdrawCountCasino") var withdrawCountCasino: Int? = null,
    @b_2("withdrawCount") var withdrawCount: Int? = null,
    @b_2("promocodeList") var promocodeList: List<String>? = null,
    @b_2("level") var level: Int? = null

) {
    // Recomputed on every read from the current sex value, with no backing field, so assigning sex
    // changes what this returns.
    val userSex: String?
        get() {
            // Scans UserSex entries in declaration order and returns the first match; for example,
            // sex = 1 yields the sexValue of the first entry whose sexIntValue is 1.
            UserSex.values().forEach {
                // A null sex never matches, so the loop runs to the end without returning.
                if (this.sex != null) {
                    if (it.sexIntValue == sex) {
                        return it.sexValue
                    }
                }
            }
            // Reached when sex is null or no entry's sexIntValue equals it, such as a code with no
            // matching entry.
            return null
        }
}
