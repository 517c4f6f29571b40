// Backend stand-in: the in-memory world (players, sessions, games, bonuses, promotions, tournaments …) and its seed.
package stub.backend

import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicLong

/** Thrown by a handler to answer 400 with {"code", "message"}, the body the app reads as ErrorResult. */
class BadRequest(val code: Int, message: String) : RuntimeException(message)

fun nowSec(): Long = System.currentTimeMillis() / 1000

const val CURRENCY = "UAH"
const val DAY = 86_400L

private val random = SecureRandom()
fun randomToken(bytes: Int = 16): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
fun randomCode(digits: Int = 4): String = (1..digits).map { random.nextInt(10) }.joinToString("")

/** Digits only, so "+380 (50) 123-45-67" and "380501234567" name the same phone. */
fun normPhone(phone: String?): String = phone.orEmpty().filter { it.isDigit() }

class GameDef(
    val id: Long, val name: String, val slug: String, val section: String, val typeIds: List<Int>,
    val providerId: Int, val demo: Boolean = true, val isNew: Boolean = false, val hot: Boolean = false
)

class ProviderDef(val id: Int, val name: String, val slug: String)

class SectionTypeDef(val id: Long, val section: String, val displayName: String, val route: String)

class BonusState(
    val id: Int, val name: String, var amount: Double, val wager: Double, val sumToPlay: Double,
    var progressSum: Double = 0.0, val dateFrom: Long = nowSec(), val dateEnd: Long = nowSec() + 7 * DAY,
    var active: Boolean = true, val type: String = "casino"
)

class FreespinState(val id: Int, var amount: Int, val gameId: Long, val dateEnd: Long = nowSec() + 7 * DAY)

class OperationState(
    val id: Int, val type: String, val name: String, val amount: Double, var balanceAfter: Double,
    var statusInt: Int, val time: Long = nowSec(), val methodName: String = "", val walletNumber: String = ""
)

class TicketState(val number: Int, val expire: Long = nowSec() + 30 * DAY)

class ChargeState(val ticketNumber: Int, val type: String, val amount: Int, val time: Long = nowSec())

class CallbackRequestState(val phone: String, val playerId: Long?, val at: Long = nowSec())

class SessionState(
    val id: Long, val playerId: Long, val token: String, val brokerToken: String,
    val device: String, val ip: String, val created: Long = nowSec()
)

class SmsState(val phone: String, val code: String, val purpose: String, val sentAt: Long = nowSec()) {
    val timeEnd get() = sentAt + 300
    val timeResend get() = sentAt + 60
}

class Player(val id: Long, var email: String?, var phone: String?, var password: String) {
    var firstName: String? = null
    var lastName: String? = null
    var birthDate: String? = null
    var sex: Int = 0
    var country: String? = null
    var city: String? = null
    var address: String? = null
    var emailVerified = false
    var phoneVerified = false
    var balance = 0.0
    var pinCoins = 0
    var pinCoinsEarned = 0
    var twoFactor = false
    var emailNotificationsOff = false
    var smsNotificationsOff = false
    /** 4 not verified yet (never tried: no date, no decline reasons) or declined with tries left, 3 in review, 1 verified, 0 declined with none. */
    var accountStatus = 4
    /** after a decline, no new attempt before this time (epoch seconds) */
    var verificationNextTry: Long = 0
    var verificationTriesLeft = 3
    var declineReasons: List<String> = emptyList()
    var verificationUpdated: Long = 0
    var depositsCount = 0
    var depositSum = 0.0
    var lastDeposit: Long? = null
    var withdrawCount = 0
    var betCount = 0
    var lastBet: Long? = null
    var betsSumForTickets = 0.0
    val registered = nowSec()
    val favourites = linkedSetOf<Long>()
    val bonuses = mutableListOf<BonusState>()
    val freespins = mutableListOf<FreespinState>()
    val usedPromoCodes = mutableSetOf<String>()
    val operations = mutableListOf<OperationState>()
    val tickets = mutableListOf<TicketState>()
    val charges = mutableListOf<ChargeState>()
    /** tournament id -> points of its running stage */
    val tournamentPoints = mutableMapOf<Long, Long>()
    var pendingEmail: String? = null
    var emailHash: String? = null

    val activeBonus get() = bonuses.firstOrNull { it.active }
    val bonusBalance get() = activeBonus?.amount ?: 0.0
}

class PromoCodeDef(val code: String, val bonusAmount: Double = 0.0, val wager: Double = 0.0, val freespins: Int = 0, val gameId: Long = 0)

class PromoDef(
    val id: Long, val name: String, val promo: String, val description: String, val img: String,
    val endDate: Long, val isNew: Boolean, val buttonAction: String?, val buttonName: String?, val rules: List<Pair<String, String>>
)

class StageDef(val id: Long, val name: String, val start: Long, val end: Long, val prizeFund: String, val gameIds: List<Long>, val description: String)

class TournamentDef(
    val id: Long, val name: String, val slug: String, val type: Int, val prizeFund: Long,
    val shortDescription: String, val stages: List<StageDef>, val prizes: List<String>
) {
    val start get() = stages.minOf { it.start }
    val end get() = stages.maxOf { it.end }
    /** 1 active, 2 upcoming, 3 past. */
    fun status(now: Long = nowSec()): Int = when {
        now < start -> 2
        now > end -> 3
        else -> 1
    }
    fun activeStage(now: Long = nowSec()): StageDef =
        stages.firstOrNull { now in it.start..it.end } ?: stages.lastOrNull { it.start <= now } ?: stages.first()
    val participants = linkedSetOf<Long>()
    /** points of players that are not accounts here (other players of the seeded world) */
    val botPoints = mutableMapOf<Long, Long>()
}

class World {
    private val ids = AtomicLong(1000)
    fun nextId(): Long = ids.incrementAndGet()
    fun nextInt(): Int = ids.incrementAndGet().toInt()

    val players = mutableListOf<Player>()
    val sessions = mutableListOf<SessionState>()
    /** the last SMS text code per phone (digits only) */
    val sms = mutableMapOf<String, SmsState>()
    /** restore hashes: hash -> player id */
    val restoreHashes = mutableMapOf<String, Long>()
    /** one-time callback hashes */
    val callbackHashes = mutableSetOf<String>()
    /** Callback requests kept for the operators: the phone to call and the player who asked (null for a guest). */
    val callbackRequests = mutableListOf<CallbackRequestState>()
    /** cash-box links: link id -> (player id, tab type) */
    val cashLinks = mutableMapOf<String, Pair<Long, Int>>()
    /** game sessions: id -> (player id or null for demo, game id, finance type) */
    val gameSessions = mutableMapOf<String, Triple<Long?, Long, String>>()
    /** verification forms: id -> (player id, type) */
    val verificationForms = mutableMapOf<String, Pair<Long, String>>()

    val providers = listOf(
        ProviderDef(1, "Northern Lights", "northern-lights"),
        ProviderDef(2, "Red Kite", "red-kite"),
        ProviderDef(3, "Studio Live", "studio-live"),
    )
    val sectionTypes = listOf(
        SectionTypeDef(1, "casino", "Popular", "popular"),
        SectionTypeDef(2, "casino", "New", "new"),
        SectionTypeDef(374, "casino", "Crash games", "crash"),
        SectionTypeDef(11, "live", "Roulette", "roulette"),
        SectionTypeDef(12, "live", "Blackjack", "blackjack"),
        SectionTypeDef(21, "tvgames", "Lottery", "lottery"),
    )
    val games = listOf(
        GameDef(101, "Fjord Fortune", "fjord-fortune", "casino", listOf(1), 1, hot = true),
        GameDef(102, "Aurora Reels", "aurora-reels", "casino", listOf(1, 2), 1, isNew = true),
        GameDef(103, "Kite Cherries", "kite-cherries", "casino", listOf(1), 2),
        GameDef(104, "Golden Kite", "golden-kite", "casino", listOf(2), 2, isNew = true),
        GameDef(105, "Aviator", "aviator", "casino", listOf(374), 2),
        GameDef(106, "Rocket Rise", "rocket-rise", "casino", listOf(374), 1),
        GameDef(201, "Live Roulette", "live-roulette", "live", listOf(11), 3, demo = false),
        GameDef(202, "Live Blackjack", "live-blackjack", "live", listOf(12), 3, demo = false),
        GameDef(301, "Lucky Draw", "lucky-draw", "tvgames", listOf(21), 3, demo = false),
    )
    val promoCodes = listOf(
        PromoCodeDef("WELCOME100", bonusAmount = 100.0, wager = 5.0),
        PromoCodeDef("SPINS20", freespins = 20, gameId = 101),
    )
    val promos = mutableListOf<PromoDef>()
    val tournaments = mutableListOf<TournamentDef>()

    fun player(id: Long) = players.firstOrNull { it.id == id }
    fun game(id: Long) = games.firstOrNull { it.id == id }
    fun provider(id: Int) = providers.first { it.id == id }
    fun byLogin(login: String): Player? {
        val l = login.trim()
        return players.firstOrNull { it.email != null && it.email.equals(l, ignoreCase = true) }
            ?: normPhone(l).takeIf { it.length >= 6 }?.let { d -> players.firstOrNull { normPhone(it.phone) == d } }
    }
    fun session(token: String?) = sessions.firstOrNull { it.token == token }

    init {
        val now = nowSec()
        val demo = Player(nextId(), "demo@pelrenor.test", "+380501234567", "demo1234").apply {
            firstName = "Demo"; lastName = "Player"; birthDate = "01.01.1990"; sex = 1
            country = "UA"; city = "Kyiv"; address = "Khreshchatyk 1"
            emailVerified = true; phoneVerified = true
            balance = 1000.0; pinCoins = 150; pinCoinsEarned = 150
            depositsCount = 1; depositSum = 1000.0; lastDeposit = now - DAY
            favourites += 101
            operations += OperationState(nextInt(), "deposit", "Deposit", 1000.0, 1000.0, 2, now - DAY, "Card", "4149****1234")
            tickets += TicketState(100_000 + nextInt())
        }
        players += demo
        promos += PromoDef(1, "Welcome bonus", "welcome", "100 UAH bonus with the code WELCOME100.", "promo-welcome",
            now + 30 * DAY, true, "openBonuses", "Activate", listOf("Who" to "New players", "Wager" to "x5"))
        promos += PromoDef(2, "Weekly spins", "spins", "20 free spins in Fjord Fortune with the code SPINS20.", "promo-spins",
            now + 7 * DAY, false, "openCashbox", "Deposit", listOf("Game" to "Fjord Fortune"))
        tournaments += TournamentDef(1, "Northern Race", "northern-race", 1, 50_000, "Spin the northern slots and climb the table.",
            listOf(StageDef(11, "Stage 1", now - 2 * DAY, now + 5 * DAY, "50 000 UAH", listOf(101, 102, 106), "Every bet of 1 UAH gives 1 point.")),
            listOf("20 000 UAH", "10 000 UAH", "5 000 UAH", "3 000 UAH", "2 000 UAH")
        ).apply { botPoints[900001] = 1200; botPoints[900002] = 800; botPoints[900003] = 300 }
        tournaments += TournamentDef(2, "Kite Cup", "kite-cup", 3, 20_000, "Two stages of kite slots.",
            listOf(
                StageDef(21, "Qualification", now + 2 * DAY, now + 4 * DAY, "5 000 UAH", listOf(103, 104), "Top 10 go to the final."),
                StageDef(22, "Final", now + 4 * DAY, now + 6 * DAY, "15 000 UAH", listOf(104), "The best three share the fund.")
            ),
            listOf("10 000 UAH", "6 000 UAH", "4 000 UAH"))
        tournaments += TournamentDef(3, "Autumn Sprint", "autumn-sprint", 2, 10_000, "Finished.",
            listOf(StageDef(31, "Sprint", now - 20 * DAY, now - 10 * DAY, "10 000 UAH", listOf(101), "Finished.")),
            listOf("5 000 UAH", "3 000 UAH", "2 000 UAH")).apply { botPoints[900001] = 5000; botPoints[900004] = 4200 }
    }

    // ---------------------------------------------------------------- loyalty

    class Level(val level: Int, val name: String, val from: Int, val course: Int)

    val levels = listOf(Level(0, "Bronze", 0, 10), Level(1, "Silver", 100, 8), Level(2, "Gold", 500, 6), Level(3, "Platinum", 2000, 5))
    fun levelOf(p: Player) = levels.last { p.pinCoinsEarned >= it.from }
    fun nextLevelOf(p: Player) = levels.firstOrNull { it.from > p.pinCoinsEarned }
    fun levelProgress(p: Player): Int {
        val cur = levelOf(p); val next = nextLevelOf(p) ?: return 100
        return ((p.pinCoinsEarned - cur.from) * 100 / (next.from - cur.from))
    }
    /** pincoin amounts that can be exchanged, and the bonus each gives */
    val exchangeSums = listOf(100, 200, 500, 1000)
    fun exchangeBonus(p: Player, pincoins: Int): Double = pincoins.toDouble() / levelOf(p).course
}
