// Backend stand-in: the server (MockWebServer on 127.0.0.1), its modes, the API the tests use, and main().
package stub.backend

import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockWebServer
import java.net.InetAddress

/**
 * The app's backend stand-in. [start] runs it on 127.0.0.1 and gives its base URL; [mode] makes every
 * /api request answer 409 (forced update) or 423 (technical works); [lastSmsCode] reads the code of the
 * last SMS "sent" to a phone (the SMS themselves only go to stdout).
 */
class BackendStandIn(private val quiet: Boolean = false) {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val log: (String) -> Unit = { if (!quiet) println(it) }
    val world = World()
    private val logic = Logic(world, Events(gson, log), log)
    private val api = Api(logic, gson, Pages(logic, log), log)
    private var server: MockWebServer? = null

    var mode: Mode
        get() = api.mode
        set(value) {
            api.mode = value
            log("[mode] $value")
        }

    /** Starts on the given port (0 for a free one) and returns the base URL, ending in '/'. */
    fun start(port: Int = 0): String {
        System.setProperty("java.awt.headless", "true")
        val s = MockWebServer()
        s.dispatcher = api
        s.start(InetAddress.getByName("127.0.0.1"), port)
        server = s
        return "http://127.0.0.1:${s.port}/"
    }

    fun stop() {
        server?.shutdown()
        server = null
    }

    /** The code (or, after a registration by phone, the password) of the last SMS to this phone. */
    fun lastSmsCode(phone: String): String? = synchronized(world) { world.sms[normPhone(phone)]?.code }

    /** Whether the player with this login has an events socket open (so the events sent to them arrive). */
    fun eventsConnected(login: String): Boolean = synchronized(world) {
        world.byLogin(login)?.let { logic.eventsOpen(it) } ?: false
    }

    /** How many chat sockets are open now (a chat session that is still running holds one). */
    fun chatSocketsOpen(): Int = api.chat.openSockets()

    /** The hash of the last recovery link mailed to this email (the link itself only goes to stdout), while it is valid. */
    fun lastRestoreHash(email: String): String? = synchronized(world) {
        val player = world.players.firstOrNull { it.email.equals(email, ignoreCase = true) } ?: return null
        world.restoreHashes.entries.lastOrNull { it.value == player.id }?.key
    }

    companion object {
        const val DEMO_LOGIN = "demo@pelrenor.test"
        const val DEMO_PHONE = "+380501234567"
        const val DEMO_PASSWORD = "demo1234"
    }
}
