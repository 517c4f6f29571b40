// Backend stand-in: the Dispatcher that answers every path of api.PelrenorApi and the events websocket.
package stub.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import ua.pelrenor.data.network.retrofit.dto.response.AuthResult
import ua.pelrenor.data.network.retrofit.dto.response.Balance
import ua.pelrenor.data.network.retrofit.dto.response.BannerItem
import ua.pelrenor.data.network.retrofit.dto.response.Bonuses
import ua.pelrenor.data.network.retrofit.dto.response.BrokerCredentials
import ua.pelrenor.data.network.retrofit.dto.response.CallbackHashResponse
import ua.pelrenor.data.network.retrofit.dto.response.CancelBonusResult
import ua.pelrenor.data.network.retrofit.dto.response.CancelFreespinResult
import ua.pelrenor.data.network.retrofit.dto.response.CancelMoneyOut
import ua.pelrenor.data.network.retrofit.dto.response.CashBoxLinkResponse
import ua.pelrenor.data.network.retrofit.dto.response.CasinoBonus
import ua.pelrenor.data.network.retrofit.dto.response.ChangePasswordResult
import ua.pelrenor.data.network.retrofit.dto.response.ChargeTicket
import ua.pelrenor.data.network.retrofit.dto.response.ChatHashResponse
import ua.pelrenor.data.network.retrofit.dto.response.ConfirmSms2FaResult
import ua.pelrenor.data.network.retrofit.dto.response.Countries
import ua.pelrenor.data.network.retrofit.dto.response.Country
import ua.pelrenor.data.network.retrofit.dto.response.DetailsResult
import ua.pelrenor.data.network.retrofit.dto.response.Disable2FaResult
import ua.pelrenor.data.network.retrofit.dto.response.Enable2FaResult
import ua.pelrenor.data.network.retrofit.dto.response.ErrorResult
import ua.pelrenor.data.network.retrofit.dto.response.FreeBet
import ua.pelrenor.data.network.retrofit.dto.response.Freespins
import ua.pelrenor.data.network.retrofit.dto.response.GameInfo
import ua.pelrenor.data.network.retrofit.dto.response.Games
import ua.pelrenor.data.network.retrofit.dto.response.GiftBox
import ua.pelrenor.data.network.retrofit.dto.response.InfoPage
import ua.pelrenor.data.network.retrofit.dto.response.InfoPagesResponse
import ua.pelrenor.data.network.retrofit.dto.response.LaunchError
import ua.pelrenor.data.network.retrofit.dto.response.MarkFavoriteResult
import ua.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse
import ua.pelrenor.data.network.retrofit.dto.response.OperationHistoryResponse
import ua.pelrenor.data.network.retrofit.dto.response.PhoneCode
import ua.pelrenor.data.network.retrofit.dto.response.PhoneCodes
import ua.pelrenor.data.network.retrofit.dto.response.PrizesItem
import ua.pelrenor.data.network.retrofit.dto.response.PromoButton
import ua.pelrenor.data.network.retrofit.dto.response.PromoDetailsItem
import ua.pelrenor.data.network.retrofit.dto.response.PromoItem
import ua.pelrenor.data.network.retrofit.dto.response.PromoRule
import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import ua.pelrenor.data.network.retrofit.dto.response.RestoreByPhoneResult
import ua.pelrenor.data.network.retrofit.dto.response.RestoreEnterCodeResult
import ua.pelrenor.data.network.retrofit.dto.response.ResultModel
import ua.pelrenor.data.network.retrofit.dto.response.SearchResult
import ua.pelrenor.data.network.retrofit.dto.response.SectionType
import ua.pelrenor.data.network.retrofit.dto.response.SendConfirmationSmsResult
import ua.pelrenor.data.network.retrofit.dto.response.SendPromoCodeResult
import ua.pelrenor.data.network.retrofit.dto.response.SessionsResponse
import ua.pelrenor.data.network.retrofit.dto.response.SportBonus
import ua.pelrenor.data.network.retrofit.dto.response.StageModel
import ua.pelrenor.data.network.retrofit.dto.response.Ticket
import ua.pelrenor.data.network.retrofit.dto.response.TicketsHistoryResponse
import ua.pelrenor.data.network.retrofit.dto.response.ToggleResult
import ua.pelrenor.data.network.retrofit.dto.response.TooltipData
import ua.pelrenor.data.network.retrofit.dto.response.TournamentDetailsResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import ua.pelrenor.data.network.retrofit.dto.response.TournamentModel
import ua.pelrenor.data.network.retrofit.dto.response.TournamentParticipateResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentResultsModel
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentsResult
import ua.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import ua.pelrenor.data.network.retrofit.dto.response.VerificationType
import ua.pelrenor.data.network.retrofit.dto.response.VerificationUrlResult
import java.security.MessageDigest

/** What the server answers to every /api request before routing. */
enum class Mode { NORMAL, FORCE_UPDATE, TECH_WORKS }

/** One request on its way through a route: path parameters, JSON body, the session of its token. */
class Call(val req: RecordedRequest, val params: Map<String, String>, val session: SessionState?, val player: Player?) {
    /** This server's address as the client reached it, ending in '/'; links and images point here. */
    val base: String = "http://" + (req.getHeader("Host") ?: req.requestUrl?.let { "${it.host}:${it.port}" }) + "/"
    val rawBody: String = req.body.readUtf8()
    val body: JsonObject by lazy {
        try {
            JsonParser.parseString(rawBody.ifBlank { "{}" }).asJsonObject
        } catch (e: Exception) {
            throw BadRequest(400, "The request body is not a JSON object")
        }
    }

    fun str(name: String): String? = body.get(name)?.takeUnless { it.isJsonNull }?.asString
    fun need(name: String): String = str(name)?.takeIf { it.isNotBlank() } ?: throw BadRequest(400, "'$name' is required")
    fun long(name: String): Long = try { need(name).toLong() } catch (e: NumberFormatException) { throw BadRequest(400, "'$name' must be a number") }
    fun double(name: String): Double = try { need(name).toDouble() } catch (e: NumberFormatException) { throw BadRequest(400, "'$name' must be a number") }
    fun bool(name: String): Boolean = str(name)?.toBoolean() ?: false
    fun query(name: String): String? = req.requestUrl?.queryParameter(name)
    fun queryInt(name: String, default: Int): Int = query(name)?.toIntOrNull() ?: default
    fun queryLong(name: String): Long = query(name)?.toLongOrNull() ?: throw BadRequest(400, "'$name' is required")
    val me: Player get() = player!!
    val device: String get() = req.getHeader("User-Agent") ?: "unknown device"
    val ip: String get() = "127.0.0.1"
}

class Route(val method: String, template: String, val auth: Boolean, val handler: Call.() -> Any?) {
    val names = Regex("\\{(\\w+)}").findAll(template).map { it.groupValues[1] }.toList()
    val regex = Regex(template.replace(Regex("\\{\\w+}"), "([^/]+)"))
}

class Api(private val logic: Logic, private val gson: Gson, private val pages: Pages, private val log: (String) -> Unit) : Dispatcher() {
    @Volatile
    var mode = Mode.NORMAL
    private val world get() = logic.world
    private val routes = mutableListOf<Route>()
    val chat = Chat(gson, log)

    private fun get(path: String, auth: Boolean = false, h: Call.() -> Any?) { routes += Route("GET", path, auth, h) }
    private fun post(path: String, auth: Boolean = false, h: Call.() -> Any?) { routes += Route("POST", path, auth, h) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: request.path.orEmpty().substringBefore('?')
        try {
            if (path.startsWith("/chat/")) return chat.dispatch(request, path)
            if (!path.startsWith("/api/")) return pages.dispatch(request, path)
            when (mode) {
                Mode.FORCE_UPDATE -> return error(409, 409, "Please update the app")
                Mode.TECH_WORKS -> return error(423, 423, "Technical works are under way")
                Mode.NORMAL -> {}
            }
            val connect = Regex("/api/v1/broker/connect/([^/]+)/([^/]+)").matchEntire(path)
            if (connect != null) return connect(connect.groupValues[1], connect.groupValues[2])
            val candidates = routes.filter { it.regex.matches(path) }
            val route = candidates.firstOrNull { it.method == request.method }
                ?: return if (candidates.isEmpty()) error(404, 404, "No such endpoint") else error(405, 405, "Method not allowed")
            val values = route.regex.matchEntire(path)!!.groupValues.drop(1)
            val params = route.names.zip(values).toMap()
            val token = request.getHeader("token")?.takeIf { it.isNotBlank() && it != "EMPTY" }
            return synchronized(world) {
                val session = world.session(token)
                if (route.auth && session == null) return@synchronized error(401, 401, "Unauthorized")
                val call = Call(request, params, session, session?.let { world.player(it.playerId) })
                val result = route.handler(call)
                val answer = result as? MockResponse ?: json(200, result ?: emptyMap<String, Any>())
                log("[http] ${request.method} ${request.path} -> ${answer.status.substringAfter(' ').substringBefore(' ')}")
                answer
            }
        } catch (e: BadRequest) {
            log("[http] ${request.method} ${request.path} -> 400 ${e.message}")
            return error(400, e.code, e.message ?: "Bad request")
        } catch (e: Exception) {
            log("[http] ${request.method} ${request.path} -> 500 $e")
            return error(500, 500, e.toString())
        }
    }

    private fun json(status: Int, body: Any): MockResponse =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun error(status: Int, code: Int, message: String) = json(status, ErrorResult(code, message))

    private fun connect(id: String, token: String): MockResponse {
        val session = synchronized(world) { world.sessions.firstOrNull { it.id.toString() == id && it.brokerToken == token } }
            ?: return error(401, 401, "Unknown broker credentials")
        log("[ws] upgrade for session ${session.id}")
        return MockResponse().withWebSocketUpgrade(logic.events.listener(session.id))
    }

    private fun sha(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun emailOk(email: String) = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)

    private fun page(total: Int, size: Int) = if (total == 0) 1 else (total + size - 1) / size

    init {
        // ------------------------------------------------------------ sign in, registration, recovery
        post("/api/v1/players/login") {
            val p = world.byLogin(need("login"))
            if (p == null || p.password != need("password")) throw BadRequest(1, "Wrong login or password")
            AuthResult(null, logic.newSession(p, device, ip).token)
        }
        post("/api/v1/players/registration/email") {
            val email = need("email").trim()
            val password = need("password")
            if (!emailOk(email)) throw BadRequest(2, "The email address is not valid")
            if (password.length < 6) throw BadRequest(3, "The password needs at least 6 characters")
            if (world.byLogin(email) != null) throw BadRequest(36, "This email is already registered")
            val p = Player(world.nextId(), email, null, password).apply { emailNotificationsOff = !bool("subscribe") }
            world.players += p
            p.emailHash = randomToken(8)
            logic.sendMail(email, "confirm your address: ${base}confirm-email?h=${p.emailHash}")
            log("[auth] registered player ${p.id} by email $email")
            AuthResult(null, logic.newSession(p, device, ip).token)
        }
        post("/api/v1/players/registration/phone") {
            val phone = normPhone(need("phone"))
            if (phone.length !in 10..15) throw BadRequest(4, "The phone number is not valid")
            if (world.players.any { normPhone(it.phone) == phone }) throw BadRequest(37, "This phone is already registered")
            val password = randomCode(6)
            val p = Player(world.nextId(), null, "+$phone", password).apply { smsNotificationsOff = !bool("subscribe") }
            world.players += p
            logic.sendSms(phone, password, "password", "your password is $password")
            log("[auth] registered player ${p.id} by phone +$phone")
            AuthResult(null, logic.newSession(p, device, ip).token)
        }
        post("/api/v1/players/password/restore/phone") {
            val phone = normPhone(need("phone"))
            val p = world.players.firstOrNull { normPhone(it.phone) == phone } ?: throw BadRequest(5, "No player has this phone")
            val sms = logic.sendCode(phone, "restore") { "your password recovery code is $it" }
            RestoreByPhoneResult(p.id, "+$phone", sms.timeEnd, sms.timeResend)
        }
        post("/api/v1/players/password/restore/email") {
            val email = need("email").trim()
            val p = world.players.firstOrNull { it.email.equals(email, ignoreCase = true) } ?: throw BadRequest(5, "No player has this email")
            val hash = randomToken()
            world.restoreHashes[hash] = p.id
            logic.sendMail(email, "set a new password: ${base}restore?hash=$hash")
            mapOf("status" to true)
        }
        post("/api/v1/players/password/restore/code") {
            val p = world.player(long("playerId")) ?: throw BadRequest(5, "No such player")
            logic.takeCode(p.phone, "restore", need("code"))
            val hash = randomToken()
            world.restoreHashes[hash] = p.id
            RestoreEnterCodeResult(hash)
        }
        post("/api/v1/players/password/new") {
            val p = world.restoreHashes[need("hash")]?.let { world.player(it) } ?: throw BadRequest(8, "This recovery link is no longer valid")
            val password = need("password")
            if (password.length < 6) throw BadRequest(3, "The password needs at least 6 characters")
            if (password != str("passwordCopy")) throw BadRequest(9, "The passwords differ")
            p.password = password
            world.restoreHashes.values.removeAll { it == p.id }
            logic.endSessions(world.sessions.filter { it.playerId == p.id })
            log("[auth] player ${p.id} set a new password")
            AuthResult(null, logic.newSession(p, device, ip).token)
        }
        post("/api/v1/players/password/change", auth = true) {
            if (need("oldPassword") != me.password) throw BadRequest(10, "The current password is wrong")
            val password = need("newPassword")
            if (password.length < 6) throw BadRequest(3, "The password needs at least 6 characters")
            if (password != str("newPassword2")) throw BadRequest(9, "The passwords differ")
            me.password = password
            ChangePasswordResult("The password is changed", 1)
        }
        post("/api/v1/players/logout", auth = true) {
            logic.endSessions(listOf(session!!))
            mapOf("status" to true)
        }

        // ------------------------------------------------------------ reference data
        get("/api/v1/phone/codes") {
            PhoneCodes(listOf(
                PhoneCode("UA", "+380", 1, 9, 9, "${base}img/flag-UA.png", "Ukraine"),
                PhoneCode("PL", "+48", 2, 9, 9, "${base}img/flag-PL.png", "Poland"),
                PhoneCode("MD", "+373", 3, 8, 8, "${base}img/flag-MD.png", "Moldova"),
            ))
        }
        get("/api/v1/countries") {
            Countries(listOf(Country("UA", "Ukraine", "${base}img/flag-UA.png"), Country("PL", "Poland", "${base}img/flag-PL.png"), Country("MD", "Moldova", "${base}img/flag-MD.png")))
        }
        get("/api/v1/info/pages") {
            // Named in the language of the request's header; Ukrainian when it names none the pages have.
            val names = Pages.INFO_NAMES[req.getHeader("language")] ?: Pages.INFO_NAMES.getValue("uk")
            InfoPagesResponse(Pages.INFO.mapIndexed { i, (slug, _) -> InfoPage(slug, names[i], "${base}info/$slug") })
        }
        get("/api/v1/sliders/all") {
            listOf(
                BannerItem(1, false, "${base}img/banner-welcome.png", null, "openPromoID", null, 1, null),
                BannerItem(2, false, "${base}img/banner-aviator.png", null, "openSlots", null, 105,
                    GameInfo("real", "Aviator", world.provider(2).slug, "casino", "aviator")),
                BannerItem(3, false, "${base}img/banner-race.png", null, "openTournamentID", null, 1, null),
            )
        }
        get("/api/v1/players/ua/authCallBack/hash") {
            val hash = randomToken(8)
            world.callbackHashes += hash
            CallbackHashResponse(hash)
        }
        post("/api/v1/players/ua/authCallBack") {
            if (!world.callbackHashes.remove(need("hashCode"))) throw BadRequest(70, "The callback request has expired")
            val phone = normPhone(need("phoneNumber"))
            if (phone.length < 9) throw BadRequest(4, "The phone number is not valid")
            log("[callback] call back +$phone" + (player?.let { " (player ${it.id})" } ?: ""))
            world.callbackRequests += CallbackRequestState(phone, player?.id)
            MockResponse().setResponseCode(200)
        }
        get("/api/v1/chat/hash") {
            ChatHashResponse(player?.let { sha("chat:${it.id}") } ?: randomToken())
        }

        // ------------------------------------------------------------ games
        get("/api/v1/casino/sections/{sectionName}") {
            world.sectionTypes.filter { it.section == params["sectionName"] }
                .map { SectionType(it.displayName, it.id, "${base}img/section-${it.route}.png", it.route) }
        }
        post("/api/v1/casino/games") {
            val section = str("sectionName").orEmpty()
            val typeId = str("typeID")?.toLongOrNull() ?: 0
            val systemId = str("systemID")?.toLongOrNull() ?: 0
            val favourites = bool("isFavorite")
            if (favourites && player == null) return@post error(401, 401, "Unauthorized")
            val size = (str("gamesOnPage")?.toIntOrNull() ?: 30).takeIf { it > 0 } ?: 30
            val pageNo = (str("pageNumber")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val list = world.games.filter {
                (section.isEmpty() || it.section == section) && (typeId == 0L || typeId.toInt() in it.typeIds) &&
                    (systemId == 0L || it.providerId.toLong() == systemId) && (!favourites || it.id in me.favourites)
            }
            Games(list.drop((pageNo - 1) * size).take(size).map { logic.gameDto(it, player, base) }, page(list.size, size))
        }
        post("/api/v1/casino/search") {
            val q = str("searchName").orEmpty().trim().lowercase()
            val section = str("sectionName").orEmpty()
            val inSection = world.games.filter { g -> world.games.none { it.section == section } || g.section == section }
            val games = if (q.length < 2) emptyList() else inSection.filter {
                it.name.lowercase().contains(q) || world.provider(it.providerId).name.lowercase().contains(q)
            }
            val systems = world.providers.filter { pr -> q.length >= 2 && (pr.name.lowercase().contains(q) || games.any { it.providerId == pr.id }) }
            val possible = if (games.isEmpty()) inSection.filter { it.hot || it.isNew } else emptyList()
            SearchResult(systems.map { ProviderSystemsItem(it.id.toLong(), it.name) }, games.map { logic.gameDto(it, player, base) }, possible.map { logic.gameDto(it, player, base) })
        }
        get("/api/v1/casino/games/favorite/{markFavorite}/{gameID}", auth = true) {
            val id = params["gameID"]?.toLongOrNull()?.takeIf { world.game(it) != null } ?: throw BadRequest(11, "No such game")
            val mark = params["markFavorite"].toBoolean()
            if (mark) me.favourites += id else me.favourites -= id
            MarkFavoriteResult(id, mark)
        }
        post("/api/v1/casino/games/open") {
            val game = str("gameId")?.toLongOrNull()?.let { world.game(it) } ?: world.games.firstOrNull { it.slug == str("gameSlug") }
                ?: throw BadRequest(11, "No such game")
            openGame(this, game, (str("financeType") ?: "real").lowercase())
        }
        post("/api/v1/casino/aviator/url") { openGame(this, world.games.first { it.slug == "aviator" }, "real") }

        // ------------------------------------------------------------ profile and contacts
        get("/api/v1/players/profile", auth = true) { logic.profileOf(me, base) }
        post("/api/v1/players/profile/save", auth = true) {
            val first = need("firstname").trim(); val last = need("lastname").trim()
            val birth = need("birthDate")
            if (logic.parseDate(birth) == null) throw BadRequest(15, "The birth date is not valid")
            me.firstName = first; me.lastName = last; me.birthDate = birth
            me.address = str("address"); me.city = str("city"); me.country = str("country")
            me.sex = str("sex")?.toIntOrNull()?.takeIf { it in 0..2 } ?: 0
            logic.profileOf(me, base)
        }
        get("/api/v1/players/profile/tooltipData", auth = true) {
            val level = world.levelOf(me)
            val cb = logic.casinoBonusOf(me)
            TooltipData(
                me.balance, 0, CasinoBonus(cb.balance!!, cb.exist!!, cb.progressPercent!!.toFloat(), cb.progressSum!!.toFloat(), cb.sumToPlay!!.toFloat()),
                CURRENCY, me.firstName.orEmpty(), FreeBet(0.0, false), me.lastName.orEmpty(), "${base}img/level-${level.level}.png",
                level.from, world.levelProgress(me).toFloat(), level.name, me.firstName ?: "player${me.id}", me.pinCoins, me.id.toInt(),
                SportBonus(0.0, false, 0, 0, 0f),
            )
        }
        get("/api/v1/players/balance", auth = true) {
            Balance(me.balance.toInt(), 0, me.bonusBalance.toInt(), CURRENCY, me.pinCoins)
        }
        post("/api/v1/players/email/set", auth = true) {
            val email = need("email").trim()
            if (!emailOk(email)) throw BadRequest(2, "The email address is not valid")
            if (world.players.any { it !== me && it.email.equals(email, ignoreCase = true) }) throw BadRequest(36, "This email is already registered")
            me.email = email; me.emailVerified = false
            me.emailHash = randomToken(8)
            logic.sendMail(email, "confirm your address: ${base}confirm-email?h=${me.emailHash}")
            logic.playerUpdated(me)
            mapOf("status" to true)
        }
        post("/api/v1/phone/mobApprove/send", auth = true) {
            val phone = normPhone(need("phone"))
            if (phone.length !in 10..15) throw BadRequest(4, "The phone number is not valid")
            if (world.players.any { it !== me && normPhone(it.phone) == phone }) throw BadRequest(37, "This phone is already registered")
            val sms = logic.sendCode(phone, "confirm") { "your phone confirmation code is $it" }
            me.phone = "+$phone"; me.phoneVerified = false
            SendConfirmationSmsResult("+$phone", sms.timeEnd, sms.timeResend)
        }
        post("/api/v1/phone/mobApprove/enter", auth = true) {
            logic.takeCode(me.phone, "confirm", need("code"))
            me.phoneVerified = true
            logic.playerUpdated(me)
            mapOf("status" to true)
        }
        post("/api/v1/players/toggle/phone/sms", auth = true) {
            me.smsNotificationsOff = !bool("subscribe")
            ToggleResult(me.id, !me.smsNotificationsOff)
        }
        post("/api/v1/players/toggle/mail/subscription", auth = true) {
            me.emailNotificationsOff = !bool("subscribe")
            ToggleResult(me.id, !me.emailNotificationsOff)
        }

        // ------------------------------------------------------------ 2FA
        post("/api/v1/security/2fa/status/enable", auth = true) {
            if (!me.phoneVerified) throw BadRequest(16, "Confirm your phone first")
            me.twoFactor = true
            logic.playerUpdated(me)
            Enable2FaResult(true)
        }
        post("/api/v1/security/2fa/status/disable", auth = true) {
            if (!me.twoFactor) throw BadRequest(17, "Two-factor authentication is off")
            val phone = normPhone(me.phone)
            val sms = logic.sendCode(phone, "2fa") { "your code to turn off two-factor authentication is $it" }
            Disable2FaResult("+$phone", sms.timeEnd, sms.timeResend)
        }
        post("/api/v1/security/2fa/status/enter/code", auth = true) {
            logic.takeCode(me.phone, "2fa", need("code"))
            me.twoFactor = false
            logic.playerUpdated(me)
            ConfirmSms2FaResult(true)
        }

        // ------------------------------------------------------------ sessions
        get("/api/v1/sessions", auth = true) {
            val size = 10
            val all = world.sessions.filter { it.playerId == me.id }.sortedByDescending { it.created }
            val pageNo = queryInt("page", 1).coerceAtLeast(1)
            SessionsResponse(page(all.size, size), pageNo, logic.sessionDto(session!!, session),
                all.drop((pageNo - 1) * size).take(size).map { logic.sessionDto(it, session) })
        }
        post("/api/v1/sessions/close", auth = true) {
            logic.endSessions(world.sessions.filter { it.playerId == me.id && it.id != session!!.id })
            logic.sessionDto(session!!, session)
        }
        get("/api/v1/broker/credentials", auth = true) { BrokerCredentials(session!!.id, session.brokerToken) }

        // ------------------------------------------------------------ bonuses, free spins, promo codes, promotions
        get("/api/v1/players/bonuses/all", auth = true) { Bonuses(me.bonuses.map { logic.bonusDto(it) }, me.bonuses.size) }
        post("/api/v1/players/cancelBonus", auth = true) {
            logic.cancelBonus(me, long("id").toInt())
            CancelBonusResult(me.bonuses.map { logic.bonusDto(it) }, me.bonuses.size, str("bonusProject") ?: "casino")
        }
        get("/api/v1/freespins", auth = true) { Freespins(me.freespins.map { logic.freespinDto(it) }, me.freespins.size) }
        post("/api/v1/freespins/cancel", auth = true) {
            val id = long("freespinId").toInt()
            if (!me.freespins.removeAll { it.id == id }) throw BadRequest(41, "No such free spins")
            CancelFreespinResult(me.freespins.map { logic.freespinDto(it) }, me.freespins.size)
        }
        post("/api/v1/promocode", auth = true) {
            val code = need("promocode").trim().uppercase()
            val def = world.promoCodes.firstOrNull { it.code == code } ?: throw BadRequest(20, "Promo code not found")
            if (code in me.usedPromoCodes) throw BadRequest(21, "This promo code is already used")
            me.usedPromoCodes += code
            if (def.bonusAmount > 0) logic.addBonus(me, "Promo code $code", def.bonusAmount, def.wager)
            if (def.freespins > 0) {
                me.freespins += FreespinState(world.nextInt(), def.freespins, def.gameId)
                log("[bonus] player ${me.id} got ${def.freespins} free spins")
            }
            SendPromoCodeResult("Promo code $code is activated", true)
        }
        get("/api/v1/promo") {
            world.promos.filter { it.endDate > nowSec() }.map {
                PromoItem(it.id, it.name, it.promo, it.description, "${base}img/${it.img}.png", true, it.isNew, it.endDate,
                    it.buttonAction?.let { a -> listOf(PromoButton(a, it.buttonName, null)) })
            }
        }
        get("/api/v2/promo/detail/{id}") {
            val it = world.promos.firstOrNull { p -> p.id.toString() == params["id"] } ?: throw BadRequest(22, "No such promotion")
            PromoDetailsItem(it.buttonAction?.let { a -> listOf(PromoButton(a, it.buttonName, null)) }, it.rules.map { (t, x) -> PromoRule(t, x) },
                it.description, "${base}img/${it.img}.png", it.name, it.promo, it.isNew, it.endDate)
        }

        // ------------------------------------------------------------ cash box and history
        post("/api/v1/cashbox/native/link", auth = true) {
            val id = randomToken(8)
            world.cashLinks[id] = me.id to (str("tabType")?.toIntOrNull() ?: 0)
            val amount = str("amount")?.toIntOrNull() ?: 500
            CashBoxLinkResponse("${base}cashbox/$id?amount=$amount")
        }
        post("/api/v1/cashbox/moneyout/cancel", auth = true) {
            logic.cancelWithdrawal(me, long("id").toInt())
            CancelMoneyOut("The withdrawal is cancelled", 1)
        }
        post("/api/v1/players/operations/history", auth = true) {
            val size = 20
            val type = str("type").orEmpty()
            val status = str("status")?.toIntOrNull() ?: 0
            val from = str("timeFrom")?.toLongOrNull() ?: 0
            val to = str("timeTo")?.toLongOrNull()?.takeIf { it > 0 } ?: Long.MAX_VALUE
            val list = me.operations.filter {
                (type.isEmpty() || type == "all" || it.type == type) && (status <= 0 || it.statusInt == status) && it.time in from..to
            }.sortedByDescending { it.time }
            val pageNo = (str("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            OperationHistoryResponse(pageNo, list.drop((pageNo - 1) * size).take(size).map { logic.operationDto(it) }, page(list.size, size))
        }

        // ------------------------------------------------------------ loyalty, gift boxes
        get("/api/v1/pincoins/exparams", auth = true) { logic.exchangeParams(me) }
        post("/api/v1/pincoins/exchange", auth = true) {
            logic.exchangePinCoins(me, long("amount").toInt())
            logic.exchangeParams(me)
        }
        get("/api/v1/players/tickets", auth = true) {
            val next = 500 - me.betsSumForTickets % 500
            GiftBox(me.betsSumForTickets, CURRENCY, next, me.tickets.mapIndexed { i, t -> Ticket(t.expire, t.number, i + 1) }, me.tickets.size, me.depositsCount == 0)
        }
        get("/api/v1/players/tickets/history", auth = true) {
            val size = 20
            val list = me.charges.sortedByDescending { it.time }
            val pageNo = queryInt("page", 1).coerceAtLeast(1)
            TicketsHistoryResponse(pageNo, page(list.size, size),
                list.drop((pageNo - 1) * size).take(size).map { ChargeTicket(it.amount, CURRENCY, it.time, 2, it.ticketNumber, it.type) })
        }
        post("/api/v1/players/ticket/open", auth = true) {
            val c = logic.openTicket(me, long("ticketNumber").toInt())
            val prize = when (c.type) { "money" -> "${c.amount} UAH"; "pincoins" -> "${c.amount} pincoins"; else -> "${c.amount} free spins" }
            OpenTicketResponse("You won $prize", c.amount, CURRENCY, prize, c.ticketNumber, c.type)
        }

        // ------------------------------------------------------------ verification
        post("/api/v1/verification/check", auth = true) {
            // the types the app names: Diia, the banks (BankID, mono, privat share it) and documents
            val types = listOf("VERIFICATION_CACHE_TYPE_DIIA", "VERIFICATION_CACHE_TYPE_BANK_ID", "VERIFICATION_CACHE_TYPE_DOCUMENTS")
            val updated = if (me.verificationUpdated > 0) logic.dateText(me.verificationUpdated) else null
            val wait = logic.verificationWait(me).toDouble()
            val available = me.accountStatus != 1 && me.verificationTriesLeft > 0
            VerificationCheckResult(
                available, me.declineReasons, if (me.accountStatus == 0) 1 else null,
                me.accountStatus, updated, wait, me.accountStatus == 1, me.verificationTriesLeft,
                types.map { VerificationType(it, available, updated, wait, me.verificationTriesLeft) },
            )
        }
        post("/api/v1/verification/form", auth = true) { VerificationUrlResult(verificationForm(this, "kyc")) }
        get("/api/v1/verification/extenal/form/{type}", auth = true) { VerificationUrlResult(verificationForm(this, params["type"]!!)) }

        // ------------------------------------------------------------ tournaments
        get("/api/v1/marketing/championship/lobby/list") {
            val status = queryInt("status", 1)
            val list = world.tournaments.filter { it.status() == status }
            val skip = queryInt("skip", 0).coerceAtLeast(0)
            val limit = queryInt("limit", 10).coerceAtLeast(1)
            TournamentsResult(list.drop(skip).take(limit).map {
                TournamentModel(it.id, it.name, "${base}img/tournament-${it.slug}.png", it.prizeFund, it.status(), it.start, it.end, it.type, "Take part", it.slug)
            }, list.size)
        }
        get("/api/v1/marketing/championship/detail-by-id/{id}") {
            val t = tournament(params["id"])
            val now = nowSec()
            TournamentDetailsResult(
                DetailsResult(t.id, player?.id in t.participants, t.name, t.prizeFund, t.end, t.start, "${base}img/tournament-${t.slug}.png", "casino",
                    t.status() != 3 && player?.id !in t.participants, false, t.shortDescription, t.status(), t.slug, CURRENCY),
                t.stages.map { StageModel(it.id, it.name, if (now < it.start) 0 else if (now > it.end) 2 else 1, it.start, it.end, it.prizeFund) },
                t.type, t.activeStage().id, "Take part",
            )
        }
        get("/api/v1/marketing/championship/stage/{championship_id}/{stage_id}") {
            val s = stage(tournament(params["championship_id"]), params["stage_id"])
            TournamentStageResult("${s.name}: ${logic.dateText(s.start)} – ${logic.dateText(s.end)}", s.description)
        }
        get("/api/v1/marketing/championship/stage/{championship_id}/{stage_id}/games") {
            val s = stage(tournament(params["championship_id"]), params["stage_id"])
            s.gameIds.mapNotNull { world.game(it) }.map {
                TournamentGameItem(it.id, player?.favourites?.contains(it.id) ?: false, it.slug, world.provider(it.providerId).name, it.section, it.name)
            }
        }
        get("/api/v1/marketing/championship/prize/list") {
            val t = tournament(query("championshipID"))
            stage(t, query("stageID"))
            TournamentPrizesResult(t.prizes.mapIndexed { i, text -> PrizesItem((i + 1).toString(), text) })
        }
        get("/api/v1/marketing/championship/results") {
            val t = tournament(query("champID"))
            stage(t, query("stageID"))
            val points = (t.botPoints + t.participants.associateWith { id -> world.player(id)?.tournamentPoints?.get(t.id) ?: 0L })
                .entries.sortedByDescending { it.value }
            val rows = points.mapIndexed { i, e -> ResultModel(i + 1, e.key, e.value, t.prizes.getOrNull(i) ?: "") }
            val skip = queryInt("skip", 0).coerceAtLeast(0)
            val limit = queryInt("limit", 10).coerceAtLeast(1)
            val mine = player?.let { p -> rows.indexOfFirst { it.playerID == p.id } }?.takeIf { it >= 0 }
            TournamentResultsModel(
                limit, skip / limit + 1, mine != null && mine < t.prizes.size && t.status() == 3, limit, rows.size, page(rows.size, limit),
                mine?.let { rows[it] }, mine?.let { rows.drop(it + 1).take(1) } ?: emptyList(),
                mine?.let { rows.take(it).takeLast(1) } ?: emptyList(), rows.drop(skip).take(limit),
            )
        }
        post("/api/v1/marketing/championship/participants", auth = true) {
            val t = tournament(str("championshipID"))
            if (t.status() == 3) throw BadRequest(80, "This tournament is over")
            if (str("isParticipation")?.toBoolean() != false) t.participants += me.id else t.participants -= me.id
            log("[tournament] player ${me.id} ${if (me.id in t.participants) "takes part in" else "left"} tournament ${t.id}")
            TournamentParticipateResult(t.id)
        }
    }

    private fun tournament(id: String?) = world.tournaments.firstOrNull { it.id.toString() == id } ?: throw BadRequest(81, "No such tournament")
    private fun stage(t: TournamentDef, id: String?) = t.stages.firstOrNull { it.id.toString() == id } ?: throw BadRequest(82, "No such stage")

    private fun verificationForm(call: Call, type: String): String {
        if (call.me.accountStatus == 1) throw BadRequest(90, "The account is already verified")
        if (call.me.verificationTriesLeft <= 0) throw BadRequest(91, "No verification tries are left")
        val wait = logic.verificationWait(call.me)
        if (wait > 0) throw BadRequest(92, "Try again in $wait seconds")
        val id = randomToken(8)
        world.verificationForms[id] = call.me.id to type
        return "${call.base}verification/$id"
    }

    /** Answers an open-game request: a launch error the app handles (1, 2, 68, 78) or a URL of a game page here. */
    private fun openGame(call: Call, game: GameDef, financeType: String): Any {
        val p = call.player
        val code = when {
            financeType == "demo" -> if (game.demo) 0 else throw BadRequest(12, "This game has no demo mode")
            p == null -> 1
            logic.ageRestrictedUntil(p) != null -> 78
            p.accountStatus == 0 -> 68
            (financeType == "bonus" || financeType == "freespin") -> if (p.freespins.any { it.gameId == game.id }) 0 else throw BadRequest(12, "No free spins for this game")
            p.balance + p.bonusBalance <= 0 -> 2
            else -> 0
        }
        var url = ""
        if (code == 0) {
            val id = randomToken(8)
            world.gameSessions[id] = Triple(if (financeType == "demo") null else p?.id, game.id, financeType)
            url = "${call.base}game/$id"
        }
        val msg = mapOf(0 to "", 1 to "Registration needed", 2 to "Deposit needed", 68 to "Verification needed", 78 to "Restricted by age")[code]!!
        // The echo of the request keeps the JSON names of OpenGameRequest.
        return mapOf(
            "action" to if (code == 0) "openGame" else "error", "gameId" to game.id, "iframeType" to 0,
            "launchError" to LaunchError(code, msg), "url" to url,
            "incomingRequest" to mapOf("financeType" to financeType, "gameId" to game.id, "sectionName" to game.section,
                "gameSlug" to game.slug, "systemSlug" to world.provider(game.providerId).slug),
        )
    }
}
