/*
 * Keeps app settings and the signed-in player's profile in two named preference stores, an
 * internal one and a session one, and exposes each stored value as a flow mapped from that store's
 * stream. Object values such as the profile, gift boxes, recovery info and install metrics are
 * kept as Gson JSON strings and decoded again on every emission, and a missing key gives null. The
 * event handlers read the current profile once with first(), patch it in place and hand it to
 * saveProfile. saveProfile then refreshes the analytics user properties and writes the JSON back,
 * so each update goes through both steps.
 */
package app.profile2

import kotlinx.coroutines.flow.first
import I0.n
import android.content.Context
import app.telemetry.AnalyticsEvents
import app.analytics.applyResolution
import i6.G_2
import i6.Q_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.B_2
import kotlin.jvm.internal.I_2
import kotlinx.coroutines.flow.map
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import ua.pelrenor.data.network.websocket.dto.PlayerUpdateEvent
import w1.i_2
import I0.c
import I0.r
import w1.b

class ProfileRepository(context: Context) {

    val appContext = context
    /**
     * The internal and session stores use separate names, and getInternalStore and getSessionStore
     * pair them with storeDelegates index 0 and 1.
     */
    private val internalStore = I0.k_2.E("PREF_INTERNAL_FILE_NAME", null, 14)
    private val sessionStore = I0.k_2.E("PREF_SESSION_FILE_NAME", null, 14)

    init {
        // Runs a one-off edit of the internal store in the background.
        G_2.I0(G_2.j(Q_2.b), null, null, { getInternalStore(appContext).n(PreferencesEditAction(2, null)) }, 3)
    }

    companion object {
        /**
         * Reflective references to internalStore and sessionStore are passed with the context
         * whenever a store is resolved, so their order must match the indices used by the two
         * getters.
         */
        val storeDelegates = arrayOf(
            I_2.a.g(B_2(ProfileRepository::class.java, "internalStore", "getInternalStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")),
            I_2.a.g(B_2(ProfileRepository::class.java, "sessionStore", "getSessionStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")),
        )

        val localeKey = E4.v_2.K6("PREF_APP_LOCALE")
        val authTokenKey = E4.v_2.K6("PREF_AUTH_TOKEN")

        val profileKey = E4.v_2.K6("PREF_PROFILE")
        val fcmTokenKey = E4.v_2.K6("PREF_FCM_TOKEN")

        /**
         * This key is read from the internal store by isSmsSent, while the SMS-life and email keys
         * below are read from the session store.
         */
        val smsSentTimestampKey = E4.v_2.K6("PREF_SMS_SENT_TIMESTAMP")
        val smsLifeTimestampKey = E4.v_2.r5("PREF_SMS_LIFE_TIMESTAMP")
        val emailSentTimestampKey = E4.v_2.r5("PREF_EMAIL_SENT_TIMESTAMP")
        val uniqueDeviceIdKey = E4.v_2.K6("PREF_UNIQUE_DEVICE_ID")
        val giftBoxesKey = E4.v_2.K6("PREF_GIFT_BOXES")
        val recoveryInfoKey = E4.v_2.K6("PREF_RECOVERY_INFO")
        val installMetricsKey = E4.v_2.K6("PREF_INSTALL_METRICS")

        /**
         * It is built with r5 like the SMS-life and email keys, and setDelayedUntil writes a Long
         * under it.
         */
        val callbackTimestampKey = E4.v_2.r5("PREF_CALLBACK_TIMESTAMP")
    }

    fun getInternalStore(context: Context): i_2 {
        return internalStore.r(context, storeDelegates[0])
    }

    fun getSessionStore(context: Context): i_2 {
        return sessionStore.r(context, storeDelegates[1])
    }

    /**
     * This emits the raw stored value. Because saveLocale stores the Locale as Gson JSON,
     * subscribers get that JSON string rather than a Locale.
     */
    val locale = getInternalStore(context)
        .b()
        .map { it[localeKey] }

    /** The app's language from the stored locale (PreferenceValueCollector type 2): Russian or the default. */
    val language = E4.v_2.F6<app.telemetry.Language?> {
        getInternalStore(appContext).b().collect(PreferenceValueCollector(this, this@ProfileRepository, 2))
    }

    val authToken = getInternalStore(context)
        .b()
        .map { it[authTokenKey] }

    /**
     * Each emission is decoded with a fresh Gson, so it is a new Profile object. Changing it, as
     * the event handlers do, leaves the stored copy unchanged until saveProfile writes it back.
     */
    val profile = getSessionStore(context)
        .b()
        .map {
            val json = it[profileKey] ?: return@map null
            com.google.gson.Gson().fromJson(json, Profile::class.java)
        }

    init {
        // Opens the session store's data stream without keeping it.
        getSessionStore(context).b()
    }

    /**
     * It maps the same key of the same store in the same way as profile, so both flows emit equal
     * decoded profiles.
     */
    val storedProfile = getSessionStore(context)
        .b()
        .map {
            val json = it[profileKey] ?: return@map null
            com.google.gson.Gson().fromJson(json, Profile::class.java)
        }

    /**
     * It emits the stored value under smsSentTimestampKey, or null when none is set, and not a
     * boolean.
     */
    val isSmsSent = getInternalStore(context)
        .b()
        .map { it[smsSentTimestampKey] }

    val lastSmsSentTimestamp = getSessionStore(context)
        .b()
        .map { it[smsLifeTimestampKey] }

    val lastEmailSentTimestamp = getSessionStore(context)
        .b()
        .map { it[emailSentTimestampKey] }

    val uniqueDeviceId = getInternalStore(context)
        .b()
        .map { it[uniqueDeviceIdKey] }

    /**
     * The stored JSON array is grouped by status, keeping array order within each group. For
     * example, boxes with statuses [A, B, A] become {A: [first, third], B: [second]}. The ?. also
     * covers Gson returning null for a JSON null.
     */
    val giftBoxes = getSessionStore(context)
        .b()
        .map {
            val json = it[giftBoxesKey] ?: return@map null
            com.google.gson.Gson().fromJson(json, Array<GiftBox>::class.java)
                ?.groupBy { item -> item.status }
        }

    val recoveryInfo = getSessionStore(context)
        .b()
        .map {
            val json = it[recoveryInfoKey] ?: return@map null
            com.google.gson.Gson().fromJson(json, RestoreAccOptionsResponse::class.java)
        }

    val installMetrics = getInternalStore(context)
        .b()
        .map {
            val json = it[installMetricsKey] ?: return@map null
            com.google.gson.Gson().fromJson(json, InstallMetrics::class.java)
        }

    suspend fun saveLocale(locale: Locale) {
        val json = com.google.gson.Gson().toJson(locale)
        getInternalStore(appContext)
            .n { preferences ->
                preferences.c(localeKey, json)
            }
    }

    /** Keeps the install metrics JSON (PREF_INSTALL_METRICS) that installMetrics reads back. */
    suspend fun saveInstallMetrics(json: String) {
        getInternalStore(appContext).n { it.saveInstallMetrics(json) }
    }

    /** Keeps when the next callback request may be sent (PREF_CALLBACK_TIMESTAMP, epoch millis). */
    suspend fun setDelayedUntil(ms: Long) {
        getInternalStore(appContext).n { it.c(callbackTimestampKey, ms) }
    }

    /**
     * Analytics is updated only when both the profile and its playerId are non-null, but the
     * profile is stored in every case.
     */
    suspend fun saveProfile(profile: Profile?) {
        val context = appContext
        profile?.playerId
            ?.let { id ->
                val analytics = AnalyticsEvents.analytics
                analytics.setUserId(id.toLong().toString())
                analytics.setUserProperty("city", profile.city)
                analytics.setUserProperty("email", profile.email)
                analytics.setUserProperty("country", profile.country)
                analytics.setUserProperty("currency", profile.currency)
                analytics.setUserProperty("birthday", profile.birthDate)
                analytics.setUserProperty("deposit_status", profile.depositStatus)
                analytics.setUserProperty("sex", profile.userSex)
                analytics.setUserProperty("active_status", profile.activeStatus)
                analytics.setUserProperty("balance", profile.balance.toString())
                analytics.setUserProperty("bet_count", profile.betCountCasino.toString())
                analytics.setUserProperty("deposit_count", profile.depositsCount.toString())
                analytics.setUserProperty("email_verified", profile.emailVerified.toString())
                analytics.setUserProperty("balance_bonus", profile.bonusCasinoBalance.toString())
                // This property is sent with a fixed value that is the same for every profile.
                analytics.setUserProperty("pelrenor_streamId", "hgmx4so6")
                // registrationTime is treated as epoch seconds and multiplied by 1000 to get
                // milliseconds. It is then formatted in the device's default zone and locale, so 0
                // on a UTC device gives "1970-01-01 00:00:00 UTC", and a missing time sends an
                // empty string.
                analytics.setUserProperty(
                    "registration_date",
                    profile.registrationTime
                        ?.let { Date(it * 1000L) }
                        ?.let { date ->
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault())
                                .apply { timeZone = TimeZone.getDefault() }
                                .format(date)
                        }
                        .let { it ?: "" }
                )
                analytics.setUserProperty("screen_resolution", applyResolution(context))
            }
        // The JSON is written after the analytics calls. A null profile serializes to the JSON
        // literal null, which profile later decodes back to null.
        val json = com.google.gson.Gson().toJson(profile)
        getSessionStore(context)
            .n { preferences ->
                preferences.c(profileKey, json)
            }
    }

    suspend fun updateAccountStatus(accountStatus: Int?) {
        // accountStatus is assigned even when it is null. If no profile is stored, nothing is
        // patched and saveProfile(null) runs.
        val profile = this.profile.first()?.apply { this.accountStatus = accountStatus }
        saveProfile(profile)
    }

    suspend fun applyPinCoinsAdded(event: PinCoinsAddedEvent) {
        // Only the non-null event fields overwrite the profile, and the numeric ones are narrowed
        // with toInt().
        val profile = this.profile.first()?.apply {
            event.pinCoinsBalance?.let { this.pinCoinsBalance = it.toInt() }
            event.loyaltyLevel?.let { this.loyaltyLevel = it }
            event.leftToNextLevel?.let { this.leftToNextLevel = it }
            event.levelAvatarImg?.let { this.levelAvatarImg = it }
            event.levelProgressPercent?.let { this.levelProgressPercent = it.toInt() }
            event.level?.let { this.level = it.toInt() }
            event.pincoinsExchange?.let { this.pincoinsExchange = it }
        }
        saveProfile(profile)
    }

    suspend fun applyPlayerUpdate(event: PlayerUpdateEvent) {
        val profile = this.profile.first()?.apply {
            event.accountStatus?.let { this.accountStatus = it.toInt() }
            event.balance?.let { this.balance = it.toDouble() }
            event.emailVerified?.let { this.emailVerified = it }
            event.phoneVerified?.let { this.phoneVerified = it }
            event.balanceStatus?.let { this.balanceStatus = it.toInt() }
            // Unlike the other fields, bonusCasinoBalance is always assigned, so a missing
            // casinoBonus or balance clears it.
            this.bonusCasinoBalance = event.casinoBonus?.balance
            event.ticketsCount?.let { this.ticketsCount = it.toInt() }
            event.depositsCount?.let { this.depositsCount = it.toInt() }
        }
        saveProfile(profile)
    }
}
