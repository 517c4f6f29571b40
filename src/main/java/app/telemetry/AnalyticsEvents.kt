package app.telemetry

import app.ui.screens.ButtonSide
import app.ui.screens.PopupType
import app.util.sanitizeParam
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AnalyticsEvents {

    /**
     * Fetched once, when the object is first used, and shared by every log call.
     */
    val analytics = Firebase.analytics

    // ── Favourite Games ─────────────────────────────────────────────────────

    /**
     * Logs an "add to favorites" action.
     *
     * @param game     Game identifier; sanitized before logging.
     * @param provider Provider code; lowercased, hyphens removed.
     * @param type     Category string; sanitized before logging.
     */
    fun logFavourite(game: String?, provider: String?, type: String?) {
        val params = ParametersBuilder().apply {
            param("event_action", "add_to_favorites")
            // A null argument leaves its parameter out of the bundle entirely.
            game?.let { param("game", it.sanitizeParam()) }
            // Normalises provider codes, e.g. "Ab-Cd" becomes "abcd".
            provider?.let { param("provider", it.lowercase().replace("-", "")) }
            type?.let { param("category", it.sanitizeParam()) }
        }.bundle
        // All of these calls log under the same "favourites" event, with the action as a
        // parameter.
        analytics.logEvent("favourites", params)
    }

    // ── Game Systems ────────────────────────────────────────────────────────

    /**
     * Logs interactions with game systems.
     *
     * @param action       Event action.
     * @param elementName  Element name; null when not applicable.
     * @param name         Name; null when not applicable.
     * @param text         Text; null when not applicable.
     * @param type         Type; null when not applicable.
     */
    fun logGameSystems(
        action: String,
        elementName: String? = null,
        name: String? = null,
        text: String? = null,
        type: String?,
    ) {
        val params = ParametersBuilder().apply {
            param("event_action", action)
            elementName?.let { param("element_name", it.sanitizeParam()) }
            name?.let { param("name", it.sanitizeParam()) }
            text?.let { param("text", it.sanitizeParam()) }
            type?.let { param("type", it.sanitizeParam()) }
        }.bundle
        analytics.logEvent("game_systems", params)
    }

    // ── Header ──────────────────────────────────────────────────────────────

    /**
     * Logs interactions with the header.
     *
     * @param actionEvent Event action.
     */
    fun logHeader(actionEvent: String) {
        val params = ParametersBuilder().apply {
            param("event_action", actionEvent)
        }.bundle
        analytics.logEvent("header", params)
    }

    // ── Inside Game ─────────────────────────────────────────────────────────

    /**
     * Logs a press of the play-money button inside a game.
     *
     * @param game     Game identifier; sanitized before logging.
     * @param provider Provider code; lowercased, hyphens removed.
     * @param type     Game category; sanitized before logging.
     */
    fun logPlayMoneyButton(game: String?, provider: String?, type: String) {
        val params = ParametersBuilder().apply {
            param("event_action", "play_money_button")
            game?.let { param("game", it.sanitizeParam()) }
            provider?.let { param("provider", it.lowercase().replace("-", "")) }
            // Category is always sent here, because type is non-null.
            param("category", type.sanitizeParam())
        }.bundle
        analytics.logEvent("inside_game", params)
    }

    // ── Login ───────────────────────────────────────────────────────────────

    /**
     * Logs a login event.
     *
     * @param actionEvent Event action.
     * @param status      Optional status, truncated to 50 characters.
     */
    fun logLogin(actionEvent: String, status: String?) {
        val params = ParametersBuilder().apply {
            param("event_action", actionEvent)
            // Keeps at most the first 50 characters; shorter strings pass unchanged.
            status?.let { param("status", it.take(50)) }
        }.bundle
        analytics.logEvent("login", params)
    }

    // ── Menu ────────────────────────────────────────────────────────────────

    /**
     * Logs interactions with the menu.
     *
     * @param action      Event action.
     * @param elementName Element name; null when not applicable.
     * @param type        Type; null when not applicable.
     */
    fun logMenu(action: String, elementName: String? = null, type: String? = null) {
        val params = ParametersBuilder().apply {
            param("event_action", action)
            // Truncation runs before sanitizeParam, so the 50-character cap applies to the raw
            // text.
            if (elementName != null) param("element_name", elementName.take(50).sanitizeParam())
            if (type != null)        param("type",         type.take(50).sanitizeParam())
        }.bundle
        analytics.logEvent("menu", params)
    }

    // ── Registration ────────────────────────────────────────────────────────

    /**
     * Logs a registration event.
     *
     * @param actionEvent Event action.
     * @param status      Optional status, truncated to 50 characters.
     */
    fun logRegistration(actionEvent: String, status: String?) {
        val params = ParametersBuilder().apply {
            param("event_action", actionEvent)
            status?.let { param("status", it.take(50)) }
        }.bundle
        analytics.logEvent("registration", params)
    }

    /**
     * Logs a registration event carrying an on/off status.
     *
     * @param actionEvent Event action.
     * @param isOn        Current toggle state.
     */
    fun logRegistrationStatus(actionEvent: String, isOn: Boolean?) {
        val params = ParametersBuilder().apply {
            param("event_action", actionEvent)
            // isOn must be non-null: a null throws NullPointerException, and nothing is logged.
            // take(50) never shortens "on" or "off".
            param("status",       (if (isOn!!) "on" else "off").take(50))
        }.bundle
        analytics.logEvent("registration", params)
    }

    /**
     * Logs a popup event with the "already_registered" status.
     *
     * @param type Type of the interaction.
     */
    fun logAlreadyRegistered(type: String) {
        // Shares the "registration" event name with logRegistration; the "popup" action and fixed
        // status tell the two apart.
        val params = ParametersBuilder().apply {
            param("event_action", "popup")
            param("status", "already_registered".take(50))
            param("type", type)
        }.bundle
        analytics.logEvent("registration", params)
    }

    // ── Identification / Verification ───────────────────────────────────────

    /**
     * Logs the user's decision on the verification popup.
     *
     * @param elementName Which button was pressed: [ButtonSide.Left] ("pass_button_click") or
     *                    [ButtonSide.Right] ("later_button").
     * @param type        The popup type that was shown. Only [PopupType.Verification] produces an event.
     */
    fun logVerificationPopup(elementName: ButtonSide, type: PopupType?) {
        // Only PopupType.Verification logs an event; null and every other type do nothing.
        when (type) {
            PopupType.Verification -> {
                val params = ParametersBuilder().apply {
                    param("event_action", "verification_popup")
                    // This when has no else branch, so adding a ButtonSide value stops compiling
                    // until it is mapped here.
                    val choice = when (elementName) {
                        ButtonSide.Left  -> "pass_button_click"
                        ButtonSide.Right -> "later_button"
                    }
                    param("element_name", choice)
                }.bundle
                analytics.logEvent("identification", params)
            }
            else -> Unit
        }
    }
}
