// Backend stand-in: the web pages its links lead to (cash box, game, verification, e-mail links, info pages), the update package and generated images.
package stub.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import javax.imageio.ImageIO
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class Pages(private val logic: Logic, private val log: (String) -> Unit) {
    companion object {
        val INFO = listOf("terms" to "Terms and conditions", "privacy" to "Privacy policy", "responsible" to "Responsible gaming", "about" to "About us")
        /** The info pages' names in the languages the app asks for (its "language" header), in INFO's order. */
        val INFO_NAMES = mapOf(
            "uk" to listOf("Правила та умови", "Політика конфіденційності", "Відповідальна гра", "Про нас"),
            "ru" to listOf("Правила и условия", "Политика конфиденциальности", "Ответственная игра", "О нас"),
        )
    }

    private val world get() = logic.world

    fun dispatch(req: RecordedRequest, path: String): MockResponse {
        if (path.startsWith("/img/")) return image(path.removePrefix("/img/"))
        val form = if (req.method == "POST") parseForm(req.body.readUtf8()) else emptyMap()
        val q = { name: String -> req.requestUrl?.queryParameter(name) }
        val parts = path.trim('/').split('/')
        return synchronized(world) {
            try {
                when {
                    parts[0] == "cashbox" && parts.size == 2 -> cashbox(parts[1], req.method.orEmpty(), form, q("amount"))
                    parts[0] == "game" && parts.size == 2 -> game(parts[1], req.method.orEmpty(), form)
                    parts[0] == "verification" && parts.size == 2 -> verification(parts[1], req.method.orEmpty(), form)
                    path == "/apk/download" -> apk()
                    path == "/confirm-email" -> confirmEmail(q("h"))
                    path == "/restore" -> html("Password recovery", "<p>Open the app and set a new password with the code:</p><p><b>${esc(q("hash"))}</b></p>")
                    parts[0] == "info" && parts.size == 2 -> INFO.firstOrNull { it.first == parts[1] }?.let {
                        html(it.second, "<p>${it.second} of the PelreNor stand-in backend. This text stands for the real page.</p>")
                    } ?: notFound()
                    else -> notFound()
                }
            } catch (e: BadRequest) {
                html("Error", "<p>${esc(e.message)}</p>", 400)
            }
        }
    }

    /** The forced update's package: a zip archive that names the version it stands for (not an installable app). */
    private fun apk(): MockResponse {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry("stand-in-update.txt"))
            zip.write("PelreNor update from the backend stand-in, issued ${java.time.Instant.now()}\n".toByteArray())
            zip.closeEntry()
        }
        log("[http] GET /apk/download -> 200 (${bytes.size()} bytes)")
        // The response is labelled as an Android package, but the archive holds only one text
        // entry and no manifest or code, so an Android package installer given this file would
        // reject it.
        return MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(Buffer().write(bytes.toByteArray()))
    }

    private fun cashbox(id: String, method: String, form: Map<String, String>, amount: String?): MockResponse {
        val (playerId, tab) = world.cashLinks[id] ?: return notFound()
        val p = world.player(playerId) ?: return notFound()
        var note = ""
        if (method == "POST") {
            val sum = form["amount"]?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw BadRequest(30, "Enter an amount")
            note = if (form["action"] == "withdraw") {
                val op = logic.withdraw(p, sum, "Card")
                "<p>Withdrawal ${op.id} of $sum $CURRENCY is pending.</p>"
            } else {
                logic.deposit(p, sum, "Card")
                "<p>Deposit of $sum $CURRENCY done.</p>"
            }
        }
        val action = if (tab == 1) "withdraw" else "deposit"
        return html("Cash box", note + """
            <p>Balance: ${"%.2f".format(p.balance)} $CURRENCY</p>
            <form method="post"><input name="amount" value="${esc(amount ?: "500")}">
            <button name="action" value="deposit"${if (action == "deposit") " autofocus" else ""}>Deposit</button>
            <button name="action" value="withdraw"${if (action == "withdraw") " autofocus" else ""}>Withdraw</button></form>
        """.trimIndent())
    }

    private fun game(id: String, method: String, form: Map<String, String>): MockResponse {
        val (playerId, gameId, financeType) = world.gameSessions[id] ?: return notFound()
        val g = world.game(gameId)!!
        val p = playerId?.let { world.player(it) }
        var note = ""
        if (method == "POST") {
            val stake = form["stake"]?.toDoubleOrNull() ?: 10.0
            val (win, wallet) = logic.spin(p, g, financeType, stake)
            note = "<p>Spin ($wallet): stake ${if (wallet == "freespin") "free" else stake.toString()}, win $win $CURRENCY</p>"
        }
        val status = when {
            p == null -> "Demo mode"
            financeType == "bonus" || financeType == "freespin" -> "Free spins left: ${p.freespins.filter { it.gameId == g.id }.sumOf { it.amount }}"
            else -> "Balance: ${"%.2f".format(p.balance)} $CURRENCY, bonus: ${"%.2f".format(p.bonusBalance)} $CURRENCY"
        }
        return html(g.name, "$note<p>$status</p><form method=\"post\"><input name=\"stake\" value=\"10\"><button>Spin</button></form>")
    }

    private fun verification(id: String, method: String, form: Map<String, String>): MockResponse {
        val (playerId, type) = world.verificationForms[id] ?: return notFound()
        val p = world.player(playerId) ?: return notFound()
        if (method == "POST") {
            world.verificationForms.remove(id)
            logic.verificationResult(p, form["result"] == "approve")
            return html("Verification", "<p>Done: the account is ${if (p.accountStatus == 1) "verified" else "declined"}.</p>")
        }
        if (p.accountStatus != 3) {
            p.accountStatus = 3
            logic.playerUpdated(p)
        }
        return html("Verification ($type)", """
            <p>The stand-in plays the verification service: choose its answer.</p>
            <form method="post"><button name="result" value="approve">Approve</button>
            <button name="result" value="decline">Decline</button></form>
        """.trimIndent())
    }

    private fun confirmEmail(hash: String?): MockResponse {
        val p = world.players.firstOrNull { hash != null && it.emailHash == hash } ?: return notFound()
        p.emailVerified = true
        p.emailHash = null
        log("[mail] player ${p.id} confirmed ${p.email}")
        logic.playerUpdated(p)
        return html("E-mail", "<p>${esc(p.email)} is confirmed.</p>")
    }

    private fun image(name: String): MockResponse {
        val img = BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(0x404040 or (name.hashCode() and 0xbfbfbf))
        g.fillRect(0, 0, 320, 180)
        g.color = Color.WHITE
        g.fillRect(0, 150, (name.length * 8).coerceAtMost(320), 30)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(out.toByteArray()))
    }

    private fun parseForm(body: String): Map<String, String> = body.split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun esc(s: String?) = s.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun notFound() = html("Not found", "<p>Nothing here.</p>", 404)

    private fun html(title: String, body: String, status: Int = 200): MockResponse = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>${esc(title)}</title></head><body><h1>${esc(title)}</h1>$body</body></html>")
}
