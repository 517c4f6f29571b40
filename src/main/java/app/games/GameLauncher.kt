/*
 * Requests a game launch URL from the API and routes the player according to the server's answer.
 * launch sends either an aviator or a general open request and logs a play-button analytics event.
 * It then either hands OpenGameInitData to onOpenGame, after a free-spins confirmation for bonus
 * launches, or acts on a launch error code. All UI effects go through nullable listener properties
 * that the host must set. openGame runs launch in a main-thread coroutine and serializes the init
 * data into a route argument.
 */
package app.games

import app.navigation.GameScreen
import destinations.buildRoute
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.ApiService
import app.navigation.RegistrationScreen
import app.telemetry.AnalyticsEvents
import app.telemetry.VerificationStep
import logging.Logger
import ua.pelrenor.R
import ua.pelrenor.ui.views.modal.AppModalData
import android.content.Context
import app.navigation.CashBoxScreen
import app.startup.StartupType
import app.ui.compose.DateFormats
import com.google.firebase.analytics.ktx.logEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import retrofit2.Response
import ua.pelrenor.data.network.retrofit.dto.request.OpenAviatorRequest
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import ua.pelrenor.data.network.retrofit.dto.request.OpenRequest
import ua.pelrenor.data.network.retrofit.dto.response.Game
import ua.pelrenor.data.network.retrofit.dto.response.OpenGameInfo
import ua.pelrenor.ui.games.game.OpenGameInitData
import ua.pelrenor.ui.views.modal.types.InfoModalData
import ua.pelrenor.ui.views.modal.types.TextModalData

class GameLauncher(
	private val context: Context,
	private val repo: ApiService,
) {

	var modalListener: ((AppModalData) -> Unit)? = null
	var cashDeskListener: ((String) -> Unit)? = null
	var errorListener: ((Response<OpenGameInfo>?) -> Unit)? = null
	var registrationListener: ((String) -> Unit)? = null

	/**
	 * Opens the game a push names (its id, slug and provider slug) for real money. The game screen
	 * opens through cashDeskListener, the launcher's navigation callback, with the init data as
	 * its argument.
	 */
	fun openGame(gameId: Long?, gameName: String?, providerName: String?) {
		CoroutineScope(Dispatchers.Main).launch {
			this@GameLauncher.launch(OpenGameRequest(StartupType.REAL.value, gameId, null, gameName, providerName), gameName, providerName, null) { data ->
				cashDeskListener?.invoke(buildRoute(GameScreen.instance.route, arrayOf("initData" to Gson().toJson(data))))
			}
		}
	}

	suspend fun launch(
		request: OpenRequest,
		slug: String?,
		systemSlug: String?,
		game: Game?,
		onOpenGame: ((OpenGameInitData) -> Unit)?,
	) {
		Logger.log("$request")
		val response = when (request) {
			is OpenAviatorRequest -> repo.api.getAviatorUrl()
			is OpenGameRequest -> repo.api.openGame(request)
		}
		// A null response and an unsuccessful HTTP status both end here. errorListener gets the
		// response, which may be null, and no analytics event is logged.
		if (response?.isSuccessful != true) {
			errorListener?.invoke(response)
			return
		}
		// A missing body or URL gives an empty URL, and a missing launchError counts as code 0, so
		// the game opens.
		val url = response.body()?.url ?: ""
		val errorCode = response.body()?.launchError?.code ?: 0
		// The demo flag is read once per launch from the repository flow and feeds only the
		// analytics mode parameter.
		val isDemo = repo.isDemoMode().first()
		val financeType = response.body()?.request?.financeType
		game?.logPlayButtonClick(errorCode, isDemo, financeType)
		val r = response.body()?.request
		// Explicit slug arguments take priority over the game's own fields, so openGame, which
		// passes no Game, relies on the names it receives.
		val data = OpenGameInitData(slug ?: game?.slug, systemSlug ?: game?.systemSlug, url, r)
		val onOpenGameFailed = {
			errorListener?.invoke(null)
		}
		if (errorCode == 0) {
			// The finance type is matched against the StartupType values; an unknown or absent
			// type takes the direct open path.
			val type = StartupType.entries.firstOrNull { it.value == r?.financeType }
			// If there is no onOpenGame callback, the launch is reported through errorListener
			// with a null response.
			val openGameWithType = {
				if (onOpenGame != null) onOpenGame(data) else onOpenGameFailed()
			}
			// For bonus launches the game opens only when the free-spins modal button is pressed,
			// while the analytics event below is logged at once.
			if (type == StartupType.BONUS) {
				val modalData = InfoModalData(
					context.getString(R.string.free_spins_modal_title),
					{},
					context.getString(R.string.free_spins_modal_desriprion),
					context.getString(R.string.free_spins_modal_button),
					{ openGameWithType() },
				)
				modalListener?.invoke(modalData)
			} else {
				openGameWithType()
			}
			AnalyticsEvents.logPlayMoneyButton(slug ?: game?.slug, systemSlug ?:game?.systemSlug, "game")

		} else {
			// launch error codes returned by the server
			when (errorCode) {
				// Each handled code navigates or shows a modal and logs its outcome label. Any
				// other non-zero code leads to no navigation, no modal and no play-money event.
				2 -> {
					cashDeskListener?.invoke(CashBoxScreen.defaultPath(CashBoxScreen.instance))
					AnalyticsEvents.logPlayMoneyButton(slug ?: game?.slug, systemSlug ?: game?.systemSlug, "cash_desk")
				}

				1 -> {
					registrationListener?.invoke(RegistrationScreen.instance.route)
					AnalyticsEvents.logPlayMoneyButton(slug ?: game?.slug, systemSlug ?: game?.systemSlug, "registration")
				}

				68 -> {
					val modalData = TextModalData(
						context.getString(R.string.id_verification_title),
						context.getString(R.string.id_verification_description1),
						context.getString(R.string.id_verification_description2),
						context.getString(R.string.confirm),
						{
							modalListener?.invoke(InstantVerificationModalData())
						},
						{},
						VerificationStep.Verification
					)
					modalListener?.invoke(modalData)
					AnalyticsEvents.logPlayMoneyButton(slug ?: game?.slug, systemSlug ?: game?.systemSlug, "verification")
				}

				78 -> {
					val profile = repo.profileRepository().profile.firstOrNull()
					// Without a profile the date defaults to 0 and is formatted like any other
					// timestamp.
					val restrictedToPlayDate = profile?.restrictedToPlayDateToUnix ?: 0L
					val date = DateFormats.formatDateDotted(restrictedToPlayDate)
					val modalData = InfoModalData(
						context.getString(R.string.id_restricted_by_age_title),
						{},
						context.getString(R.string.id_restricted_by_age_description, date),
						context.getString(R.string.id_restricted_by_age_button),
						{},
					)
					modalListener?.invoke(modalData)
					AnalyticsEvents.logPlayMoneyButton(slug ?: game?.slug, systemSlug ?: game?.systemSlug, "restricted_by_age")
				}
			}
		}
	}

}


/**
 * Logs one analytics "game" event per successful response. The text and color parameters use the
 * same priority, new over exclusive over freespin, so a game that is both new and exclusive logs
 * "new" and "red". The category follows the launch error code and is left out for demo launches or
 * unlisted codes.
 */
private fun Game.logPlayButtonClick(
	errorCode: Int,
	isDemo: Boolean,
	financeType: String?,
) {
	AnalyticsEvents.analytics.logEvent("game") {
		param("event_action", if (financeType == "demo") "demo_button_click" else "play_button_click")
		name?.let { param("game", it.toAnalyticsValue()) }
		id?.let { param("id", it.toLong()) }
		systemSlug?.let { param("provider", it.toAnalyticsValue()) }
		param("mode", isDemo.toString())
		when {
			new == true -> "new"
			exclusive == true -> "exclusive"
			freespin == true -> "freespin"
			else -> null
		}?.let {
			param("text", it)
		}
		if (financeType != "demo") {
			when (errorCode) {
				0 -> "game"
				1 -> "registration"
				2 -> "cash_desk"
				68 -> "verification"
				78 -> "restricted_by_age"
				else -> null
			}?.let { param("category", it) }
		}
		sectionSlug?.let { param("game_category", it) }
		when {
			new == true -> "red"
			exclusive == true -> "green"
			freespin == true -> "black"
			else -> null
		}?.let {
			param("color", it)
		}
		Logger.log(this@logPlayButtonClick.toString())
	}
}
