// Backend stand-in: the player's money, bonuses, loyalty, tickets, tournaments and sessions, with the events they raise, and the DTOs built from them.
package stub.backend

import ua.pelrenor.data.network.retrofit.dto.response.Bonus
import ua.pelrenor.data.network.retrofit.dto.response.FavoriteGames
import ua.pelrenor.data.network.retrofit.dto.response.Freespin
import ua.pelrenor.data.network.retrofit.dto.response.Game
import ua.pelrenor.data.network.retrofit.dto.response.Operation
import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParamItem
import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.data.network.retrofit.dto.response.Session
import ua.pelrenor.data.network.websocket.dto.BonusAddedEvent
import ua.pelrenor.data.network.websocket.dto.BonusPlayed
import ua.pelrenor.data.network.websocket.dto.CasinoBonus
import ua.pelrenor.data.network.websocket.dto.DepositStatusEvent
import ua.pelrenor.data.network.websocket.dto.GiftBoxAddedEvent
import ua.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import ua.pelrenor.data.network.websocket.dto.PlayerUpdateEvent
import ua.pelrenor.data.network.websocket.dto.TurnoverEvent
import ua.pelrenor.data.network.websocket.dto.VerificationInfoEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

/** The state changes of the stand-in. Every call runs under the world's lock. */
class Logic(val world: World, val events: Events, private val log: (String) -> Unit) {
    private val rnd = Random()

    // ---------------------------------------------------------------- events

    private fun sessionsOf(p: Player) = world.sessions.filter { it.playerId == p.id }.map { it.id }

    fun emit(p: Player, type: String, payload: Any?) = events.send(sessionsOf(p), type, payload)

    fun eventsOpen(p: Player) = events.openCount(sessionsOf(p)) > 0

    fun casinoBonusOf(p: Player): CasinoBonus {
        val b = p.activeBonus
        return CasinoBonus(
            balance = b?.amount ?: 0.0,
            exist = b != null,
            progressPercent = b?.let { if (it.sumToPlay > 0) it.progressSum * 100 / it.sumToPlay else 100.0 } ?: 0.0,
            progressSum = b?.progressSum ?: 0.0,
            sumToPlay = b?.sumToPlay ?: 0.0,
        )
    }

    fun playerUpdated(p: Player) = emit(
        p, "updatePlayer", PlayerUpdateEvent(
            accountStatus = p.accountStatus, balance = p.balance, emailVerified = p.emailVerified,
            phoneVerified = p.phoneVerified, balanceStatus = 0, casinoBonus = casinoBonusOf(p),
            ticketsCount = p.tickets.size, depositsCount = p.depositsCount, twoFactorAuthEnabled = p.twoFactor,
        )
    )

    // ---------------------------------------------------------------- sms and mail

    fun sendSms(phone: String, code: String, purpose: String, text: String): SmsState {
        val sms = SmsState(normPhone(phone), code, purpose)
        world.sms[sms.phone] = sms
        log("[sms] to +${sms.phone}: $text")
        return sms
    }

    /** A new code for the purpose, unless the phone's last one for it may not be asked again yet. */
    fun sendCode(phone: String, purpose: String, text: (String) -> String): SmsState {
        world.sms[normPhone(phone)]?.takeIf { it.purpose == purpose && nowSec() < it.timeResend }
            ?.let { throw BadRequest(6, "A new code can be asked for after ${dateText(it.timeResend)}") }
        val code = randomCode()
        return sendSms(phone, code, purpose, text(code))
    }

    /** Uses up the phone's code for the purpose when it is the one given and has not expired. */
    fun takeCode(phone: String?, purpose: String, code: String) {
        val sms = world.sms[normPhone(phone)]
        if (sms == null || sms.purpose != purpose || sms.code != code || nowSec() > sms.timeEnd) throw BadRequest(7, "Wrong code")
        world.sms.remove(sms.phone)
    }

    fun sendMail(email: String, text: String) = log("[mail] to $email: $text")

    // ---------------------------------------------------------------- sessions

    fun newSession(p: Player, device: String, ip: String): SessionState {
        val s = SessionState(world.nextId(), p.id, randomToken(), randomToken(8), device, ip)
        world.sessions += s
        log("[auth] player ${p.id} signed in, session ${s.id}")
        return s
    }

    /** Ends sessions; each gets a logout event and its sockets are closed. */
    fun endSessions(list: List<SessionState>) {
        list.forEach { s ->
            events.send(listOf(s.id), "logout", null)
            events.close(s.id)
            world.sessions.remove(s)
        }
    }

    fun sessionDto(s: SessionState, current: SessionState?) =
        Session(s.ip, s.device, "Kyiv", "Ukraine", s.created, s.id == current?.id || s.created > nowSec() - 600)

    // ---------------------------------------------------------------- money

    fun deposit(p: Player, amount: Double, method: String) {
        val first = p.depositsCount == 0
        p.balance += amount
        p.depositsCount++
        p.depositSum += amount
        p.lastDeposit = nowSec()
        p.operations += OperationState(world.nextInt(), "deposit", "Deposit", amount, p.balance, 2, methodName = method, walletNumber = "4149****1234")
        log("[cash] player ${p.id} deposited $amount, balance ${p.balance}")
        emit(p, "depositStatus", DepositStatusEvent(amount.toFloat(), first, true))
        if (amount >= 200) addTicket(p)
        p.operations.firstOrNull { it.type == "withdraw" && it.statusInt == 1 }?.let { emit(p, "showTurnoverPopup", TurnoverEvent(it.id)) }
        playerUpdated(p)
    }

    fun withdraw(p: Player, amount: Double, method: String): OperationState {
        if (amount <= 0 || amount > p.balance) throw BadRequest(30, "Not enough money for this withdrawal")
        p.balance -= amount
        p.withdrawCount++
        val op = OperationState(world.nextInt(), "withdraw", "Withdrawal", amount, p.balance, 1, methodName = method, walletNumber = "4149****1234")
        p.operations += op
        log("[cash] player ${p.id} asked to withdraw $amount (operation ${op.id}), balance ${p.balance}")
        playerUpdated(p)
        return op
    }

    fun cancelWithdrawal(p: Player, id: Int) {
        val op = p.operations.firstOrNull { it.id == id && it.type == "withdraw" }
            ?: throw BadRequest(31, "No such withdrawal")
        if (op.statusInt != 1) throw BadRequest(32, "This withdrawal can no longer be cancelled")
        op.statusInt = 3
        p.balance += op.amount
        op.balanceAfter = p.balance
        log("[cash] player ${p.id} cancelled withdrawal $id, balance ${p.balance}")
        playerUpdated(p)
    }

    fun addBonus(p: Player, name: String, amount: Double, wager: Double): BonusState {
        val b = BonusState(world.nextInt(), name, amount, wager, amount * wager, active = p.activeBonus == null)
        p.bonuses += b
        p.operations += OperationState(world.nextInt(), "bonus", name, amount, p.balance, 2)
        log("[bonus] player ${p.id} got bonus ${b.id} '$name' $amount x$wager")
        emit(p, "bonusAdded", BonusAddedEvent(amount, 1, CURRENCY, b.dateEnd, b.id, 0.0))
        playerUpdated(p)
        return b
    }

    fun cancelBonus(p: Player, id: Int) {
        val b = p.bonuses.firstOrNull { it.id == id } ?: throw BadRequest(40, "No such bonus")
        p.bonuses.remove(b)
        if (b.active) p.bonuses.firstOrNull()?.active = true
        log("[bonus] player ${p.id} cancelled bonus $id")
        playerUpdated(p)
    }

    private fun addPinCoins(p: Player, amount: Int) {
        if (amount == 0) return
        p.pinCoins += amount
        if (amount > 0) p.pinCoinsEarned += amount
        val level = world.levelOf(p)
        val next = world.nextLevelOf(p)
        emit(
            p, "pincoinsAdded", PinCoinsAddedEvent(
                pinCoinsBalance = p.pinCoins, pinCoinsBalanceChange = amount, loyaltyLevel = level.name,
                leftToNextLevel = next?.let { (it.from - p.pinCoinsEarned).toString() } ?: "0",
                levelAvatarImg = "level-${level.level}", levelPinCoinSum = level.from.toString(),
                levelProgressPercent = world.levelProgress(p), level = level.level, pincoinsExchange = p.pinCoins >= world.exchangeSums.first(),
            )
        )
    }

    fun exchangePinCoins(p: Player, amount: Int) {
        if (amount !in world.exchangeSums) throw BadRequest(50, "This amount cannot be exchanged")
        if (amount > p.pinCoins) throw BadRequest(51, "Not enough pincoins")
        addPinCoins(p, -amount)
        addBonus(p, "Pincoins exchange", world.exchangeBonus(p, amount), 3.0)
    }

    private fun addTicket(p: Player) {
        val number = 100_000 + world.nextInt()
        p.tickets += TicketState(number)
        log("[gift] player ${p.id} got ticket $number")
        emit(p, "giftBoxAdded", GiftBoxAddedEvent(1))
    }

    /** Opens a gift-box ticket: the prize depends on the ticket's number. */
    fun openTicket(p: Player, number: Int): ChargeState {
        val t = p.tickets.firstOrNull { it.number == number } ?: throw BadRequest(60, "No such ticket")
        p.tickets.remove(t)
        val charge = when (number % 3) {
            0 -> ChargeState(number, "money", 50).also { p.balance += 50; p.operations += OperationState(world.nextInt(), "gift", "Gift box", 50.0, p.balance, 2) }
            1 -> ChargeState(number, "pincoins", 30).also { addPinCoins(p, 30) }
            else -> ChargeState(number, "freespins", 10).also { p.freespins += FreespinState(world.nextInt(), 10, 101) }
        }
        p.charges += charge
        log("[gift] player ${p.id} opened ticket $number: ${charge.amount} ${charge.type}")
        playerUpdated(p)
        return charge
    }

    /**
     * One spin of a game session. Real money comes from the balance, else from the active bonus;
     * a free spin uses one of the player's free spins for the game. Returns the win.
     */
    fun spin(p: Player?, game: GameDef, financeType: String, stake: Double): Pair<Double, String> {
        val mult = listOf(0.0, 0.0, 0.0, 0.0, 0.5, 1.0, 1.0, 2.0, 2.0, 5.0, 10.0)[rnd.nextInt(11)]
        if (p == null || financeType == "demo") return stake * mult to "demo"
        if (financeType == "bonus" || financeType == "freespin") {
            val fs = p.freespins.firstOrNull { it.gameId == game.id && it.amount > 0 } ?: throw BadRequest(12, "No free spins left")
            fs.amount--
            if (fs.amount == 0) p.freespins.remove(fs)
            val win = 10.0 * mult
            if (win > 0) addBonus(p, "Free spins win", win, 3.0)
            return win to "freespin"
        }
        if (stake <= 0) throw BadRequest(13, "Wrong stake")
        val bonus = p.activeBonus
        val wallet = when {
            p.balance >= stake -> "real"
            bonus != null && bonus.amount >= stake -> "bonus"
            else -> throw BadRequest(14, "Not enough money")
        }
        val win = stake * mult
        if (wallet == "real") p.balance += win - stake else bonus!!.amount += win - stake
        p.betCount++
        p.lastBet = nowSec()
        bonus?.let { b ->
            b.progressSum += stake
            if (b.progressSum >= b.sumToPlay) {
                p.bonuses.remove(b)
                p.balance += b.amount
                p.operations += OperationState(world.nextInt(), "bonus", "${b.name} wagered", b.amount, p.balance, 2)
                log("[bonus] player ${p.id} wagered bonus ${b.id}: ${b.amount} to the balance")
                emit(p, "playedBonus", BonusPlayed(b.amount, b.name, CURRENCY))
                p.bonuses.firstOrNull()?.active = true
            }
        }
        val before = (p.betsSumForTickets / 10).toInt()
        p.betsSumForTickets += stake
        addPinCoins(p, (p.betsSumForTickets / 10).toInt() - before)
        repeat(((p.betsSumForTickets / 500).toInt() - ((p.betsSumForTickets - stake) / 500).toInt())) { addTicket(p) }
        world.tournaments.filter { it.status() == 1 && p.id in it.participants && game.id in it.activeStage().gameIds }
            .forEach { p.tournamentPoints[it.id] = (p.tournamentPoints[it.id] ?: 0) + stake.toLong() }
        playerUpdated(p)
        return win to wallet
    }

    // ---------------------------------------------------------------- verification

    /** seconds a declined player waits before the next attempt */
    val VERIFICATION_RETRY_SECONDS = 60L

    /** seconds left before the player may try verification again (0: now) */
    fun verificationWait(p: Player): Long = maxOf(0L, p.verificationNextTry - nowSec())

    fun verificationResult(p: Player, approved: Boolean) {
        p.verificationUpdated = nowSec()
        if (approved) {
            p.accountStatus = 1; p.declineReasons = emptyList()
        } else {
            p.verificationTriesLeft = maxOf(0, p.verificationTriesLeft - 1)
            p.accountStatus = if (p.verificationTriesLeft > 0) 4 else 0
            p.declineReasons = listOf("The document photo is not readable")
            p.verificationNextTry = nowSec() + VERIFICATION_RETRY_SECONDS
        }
        log("[verification] player ${p.id} ${if (approved) "verified" else "declined"}")
        emit(p, "verificationCallback", VerificationInfoEvent(p.accountStatus))
        playerUpdated(p)
    }

    // ---------------------------------------------------------------- DTOs

    fun ageRestrictedUntil(p: Player): Long? {
        val birth = parseDate(p.birthDate) ?: return null
        val until = birth + (21L * 365 + 5) * DAY
        return until.takeIf { it > nowSec() }
    }

    fun parseDate(s: String?): Long? {
        if (s.isNullOrBlank()) return null
        for (f in listOf("dd.MM.yyyy", "yyyy-MM-dd")) {
            try {
                val fmt = SimpleDateFormat(f).apply { isLenient = false }
                return fmt.parse(s)!!.time / 1000
            } catch (_: Exception) {
            }
        }
        return null
    }

    fun profileOf(p: Player, base: String): Profile {
        val level = world.levelOf(p)
        val next = world.nextLevelOf(p)
        val restricted = ageRestrictedUntil(p)
        return Profile(
            p.id, p.accountStatus, p.email, p.emailVerified, p.firstName, p.lastName, null,
            next?.let { (it.from - p.pinCoinsEarned).toString() } ?: "0", world.levelProgress(p), level.name,
            p.phone, p.phoneVerified,
            fullProfile = listOf(p.firstName, p.lastName, p.birthDate, p.country, p.city, p.address).all { !it.isNullOrBlank() },
            address = p.address, balance = p.balance, birthDate = p.birthDate, bonusCasinoBalance = p.bonusBalance,
            bonusSportBalance = 0.0, city = p.city, country = p.country, countryFlagImg = p.country?.let { "${base}img/flag-$it.png" },
            currency = CURRENCY, emailNotificationDisabled = p.emailNotificationsOff, geo = "UA", pinCoinsBalance = p.pinCoins,
            sex = p.sex, smsNotificationDisabled = p.smsNotificationsOff, levelAvatarImg = "${base}img/level-${level.level}.png",
            balanceStatus = 0, phoneGeo = "UA", phoneRegionCode = "+380", phoneRegionFlag = "${base}img/flag-UA.png",
            twoFactorAuthEnabled = p.twoFactor, isRestrictedByAge = restricted != null, restrictedToPlayDateToUnix = restricted,
            ticketsCount = p.tickets.size, betCountCasino = p.betCount, depositsCount = p.depositsCount,
            depositStatus = if (p.depositsCount > 0) "depositor" else "new", registrationTime = p.registered,
            lastBetTimeCasino = p.lastBet, lastDepositTime = p.lastDeposit, depositSum = p.depositSum,
            activeStatus = "active", activeDaysCasino = emptyList(), pincoinsExchange = p.pinCoins >= world.exchangeSums.first(),
            favoriteGames = FavoriteGames(p.favourites.map { it.toInt() }), privilegeStatus = "regular",
            withdrawCountCasino = p.withdrawCount, withdrawCount = p.withdrawCount,
            promocodeList = p.usedPromoCodes.toList(), level = level.level,
        )
    }

    fun gameDto(g: GameDef, p: Player?, base: String): Game {
        val prov = world.provider(g.providerId)
        return Game(
            background = "${base}img/bg-${g.slug}.png", bonusIsProhibited = false, countries = emptyList(), demo = g.demo,
            exclusive = false, favorite = p != null && g.id in p.favourites, freespin = p?.freespins?.any { it.gameId == g.id } ?: false,
            hall = null, hot = g.hot, id = g.id, img = "${base}img/game-${g.slug}.png", lowBet = false, mode = 0, name = g.name,
            nameInUrl = g.slug, new = g.isNew, priority = 0, providerId = g.providerId, providerGameId = g.slug,
            recomended = g.hot, route = "/${g.section}/${prov.slug}/${g.slug}", sections = emptyList(), sort = g.id.toInt(),
            subtype = null, subtypeId = null, system = prov.name, systemDisplayName = prov.name, slug = g.slug,
            systemSlug = prov.slug, sectionSlug = g.section, systemId = prov.id, tableGame = g.section == "live",
            topMounth = false, topWeek = g.hot, tournaments = world.tournaments.filter { t -> t.stages.any { g.id in it.gameIds } }.map { it.id },
            type = g.section, typeIDs = g.typeIds, typeId = g.typeIds.first(), updatedNewFlag = null,
        )
    }

    fun bonusDto(b: BonusState) = Bonus(
        b.id, b.amount, CURRENCY, b.name, b.type, b.wager, b.dateEnd, b.dateFrom, b.progressSum, b.sumToPlay,
        0.0, false, !b.active, if (b.sumToPlay > 0) b.progressSum * 100 / b.sumToPlay else 100.0, b.active,
        maxOf(0.0, b.sumToPlay - b.progressSum), "casino",
    )

    fun freespinDto(f: FreespinState): Freespin {
        val g = world.game(f.gameId)!!
        return Freespin(f.id, f.amount, f.dateEnd, g.name, g.slug, world.provider(g.providerId).slug, g.section)
    }

    fun operationDto(o: OperationState) = Operation(
        o.amount, o.balanceAfter, CURRENCY, "", o.methodName, o.name,
        when (o.statusInt) { 1 -> "pending"; 2 -> "success"; else -> "cancelled" }, o.statusInt, null, o.time, o.type,
        o.name, o.name, o.walletNumber,
    )

    fun exchangeParams(p: Player): PinCoinsExchangeParams {
        val level = world.levelOf(p)
        return PinCoinsExchangeParams(
            level.name, "${level.course}:1", 3.0, p.pinCoins, p.bonusBalance, level.level,
            world.exchangeSums.map { PinCoinsExchangeParamItem(it, world.exchangeBonus(p, it), it <= p.pinCoins) },
        )
    }

    fun dateText(sec: Long): String = SimpleDateFormat("dd.MM.yyyy HH:mm").format(Date(sec * 1000))
}
