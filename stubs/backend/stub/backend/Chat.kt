// Backend stand-in: the support chat server the chat SDK stand-in talks to: a websocket per visitor (/chat/v1/socket)
// for what the server reports, posts for messages, files and keyboard answers, and an operator who joins and answers.
package stub.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.security.MessageDigest
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class Chat(private val gson: Gson, private val log: (String) -> Unit) {
    companion object {
        const val MAX_FILE = 10L * 1024 * 1024
        val BLOCKED = setOf("exe", "apk", "bat", "cmd", "sh", "js", "msi", "jar")
        val OPERATOR = mapOf("id" to "17", "name" to "Olena", "displayName" to "Olena, support")
        val TOPICS = listOf(
            "deposit" to "Deposit", "withdrawal" to "Withdrawal", "bonus" to "Bonuses", "verification" to "Verification",
        )
        val ANSWERS = mapOf(
            "deposit" to "A deposit is made in the cash box (menu, Deposit); it usually arrives within a few minutes.",
            "withdrawal" to "A withdrawal is asked for in the cash box (menu, Withdrawal) once the account is verified; it takes up to 24 hours.",
            "bonus" to "Active bonuses and their wagering are under Bonuses; a promo code is entered there too.",
            "verification" to "Verification is under Profile: upload the documents and we check them within a day.",
        )
    }

    class Msg(
        val clientSideId: String, val id: String, val kind: String, var text: String, val ts: Long, var read: Boolean = false,
        val senderName: String? = null, val file: Map<String, Any?>? = null, var keyboard: MutableMap<String, Any?>? = null,
    )

    class FileData(val name: String, val contentType: String, val bytes: ByteArray)

    class Visitor(val id: String) {
        var name = "Visitor"
        val messages = mutableListOf<Msg>()
        var operator: Map<String, String>? = null
        var chatState = "NONE"
        var typing = false
        val sockets = mutableListOf<WebSocket>()
    }

    private val visitors = mutableMapOf<String, Visitor>()
    private val files = mutableMapOf<String, FileData>()
    private var nextId = 1L
    /** The operator's delays run here, so answers arrive after the request that caused them. */
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "chat-operator").apply { isDaemon = true } }

    /** The sockets open now, of all visitors. */
    fun openSockets(): Int = synchronized(this) { visitors.values.sumOf { it.sockets.size } }

    fun dispatch(req: RecordedRequest, path: String): MockResponse = synchronized(this) {
        val q = { name: String -> req.requestUrl?.queryParameter(name) }
        val base = "http://" + (req.getHeader("Host") ?: "127.0.0.1") + "/"
        val response = try {
            when {
                path == "/chat/v1/socket" -> socket(visitor(q("visitor"), q("name"), q("hash")), q("pushToken"))
                path == "/chat/v1/message" && req.method == "POST" -> message(visitor(q("visitor"), q("name"), q("hash")), body(req))
                path == "/chat/v1/file" && req.method == "POST" -> upload(req, base, visitor(q("visitor"), q("name"), q("hash")), q("clientSideId"), q("fileName"))
                path == "/chat/v1/keyboard" && req.method == "POST" -> keyboard(visitor(q("visitor"), q("name"), q("hash")), body(req))
                path.startsWith("/chat/v1/files/") && req.method == "GET" -> download(path.removePrefix("/chat/v1/files/").substringBefore('/'))
                else -> error(404, "no_such_endpoint")
            }
        } catch (e: BadRequest) {
            error(e.code, e.message ?: "bad_request")
        }
        log("[chat] ${req.method} ${req.path} -> ${response.status.substringAfter(' ').substringBefore(' ')}")
        response
    }

    private fun body(req: RecordedRequest): JsonObject = try {
        JsonParser.parseString(req.body.readUtf8()).asJsonObject
    } catch (e: Exception) {
        throw BadRequest(400, "bad_request")
    }

    private fun JsonObject.need(name: String): String =
        get(name)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() } ?: throw BadRequest(400, "bad_request")

    private fun json(status: Int, body: Any) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun error(status: Int, error: String) = json(status, mapOf("error" to error))

    /** Every request names its visitor; one who says who they are (the app's player) needs the hash /api/v1/chat/hash gives. */
    private fun visitor(id: String?, name: String?, hash: String?): Visitor {
        if (id.isNullOrBlank()) throw BadRequest(400, "bad_request")
        if (hash != null && hash != sha("chat:$id")) throw BadRequest(403, "wrong-provided-visitor-hash")
        return visitors.getOrPut(id) { Visitor(id) }.also { v -> name?.let { v.name = it } }
    }

    // ---------------------------------------------------------------- the socket

    private fun socket(v: Visitor, pushToken: String?): MockResponse {
        val id = v.id
        pushToken?.let { log("[chat] visitor $id gets pushes at $it") }
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(this@Chat) {
                v.sockets += webSocket
                log("[chat] visitor $id connected (${v.messages.size} messages)")
                webSocket.send(gson.toJson(mapOf(
                    "event" to "history", "messages" to v.messages, "operator" to v.operator, "typing" to v.typing,
                    "chatState" to v.chatState, "visitSessionState" to if (v.chatState == "NONE") "IDLE" else "CHAT",
                )))
                Unit
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                drop(webSocket)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop(webSocket)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)

            private fun drop(webSocket: WebSocket) = synchronized(this@Chat) { v.sockets.remove(webSocket); Unit }
        })
    }

    private fun send(v: Visitor, vararg event: Pair<String, Any?>) {
        val frame = gson.toJson(mapOf(*event))
        v.sockets.toList().forEach { it.send(frame) }
    }

    private fun add(v: Visitor, m: Msg): Msg {
        v.messages += m
        send(v, "event" to "message", "message" to m)
        return m
    }

    private fun newId() = "m${nextId++}"

    // ---------------------------------------------------------------- what the visitor sends

    private fun message(v: Visitor, body: JsonObject): MockResponse {
        val text = body.need("text").trim()
        if (text.length > 2000) throw BadRequest(400, "message_too_long")
        val m = add(v, Msg(body.need("clientSideId"), newId(), "VISITOR", text, System.currentTimeMillis()))
        log("[chat] visitor ${v.id}: $text")
        answerLater(v, replyTo(text))
        return json(200, mapOf("message" to m))
    }

    private fun upload(req: RecordedRequest, base: String, v: Visitor, clientSideId: String?, name: String?): MockResponse {
        if (clientSideId.isNullOrBlank()) throw BadRequest(400, "bad_request")
        if (name.isNullOrBlank() || name.contains('/')) throw BadRequest(400, "file_name_incorrect")
        if (req.bodySize > MAX_FILE) throw BadRequest(413, "file_size_exceeded")
        if (name.substringAfterLast('.', "").lowercase() in BLOCKED) throw BadRequest(415, "not_allowed_file_type")
        val bytes = req.body.readByteArray()
        if (bytes.isEmpty()) throw BadRequest(400, "file_is_empty")
        val contentType = req.getHeader("Content-Type")?.substringBefore(';') ?: "application/octet-stream"
        val fileId = newId()
        files[fileId] = FileData(name, contentType, bytes)
        val url = "${base}chat/v1/files/$fileId/$name"
        val file = mapOf(
            "url" to url, "name" to name, "size" to bytes.size.toLong(), "contentType" to contentType,
            "image" to if (contentType.startsWith("image/")) mapOf("thumbUrl" to url) else null,
        )
        val m = add(v, Msg(clientSideId, newId(), "FILE_FROM_VISITOR", name, System.currentTimeMillis(), file = file))
        log("[chat] visitor ${v.id} sent the file $name (${bytes.size} bytes)")
        answerLater(v, Reply("I have received your file $name (${"%.1f".format(bytes.size / 1024.0)} KB), thank you."))
        return json(200, mapOf("message" to m))
    }

    private fun download(fileId: String): MockResponse {
        val f = files[fileId] ?: return error(404, "file_not_found")
        return MockResponse().setHeader("Content-Type", f.contentType).setBody(Buffer().write(f.bytes))
    }

    /** The visitor pressed a button of a bot keyboard: the keyboard is completed and the topic answered. */
    private fun keyboard(v: Visitor, body: JsonObject): MockResponse {
        val request = v.messages.firstOrNull { it.id == body.need("messageId") && it.kind == "KEYBOARD" } ?: throw BadRequest(404, "message_not_found")
        val keyboard = request.keyboard!!
        if (keyboard["state"] != "PENDING") throw BadRequest(409, "keyboard_already_answered")
        val buttonId = body.need("buttonId")
        val topic = TOPICS.firstOrNull { it.first == buttonId } ?: throw BadRequest(400, "button_id_not_set")
        keyboard["state"] = "COMPLETED"
        keyboard["response"] = mapOf("buttonId" to buttonId)
        send(v, "event" to "message", "message" to request)
        val m = add(v, Msg(newId(), newId(), "KEYBOARD_RESPONSE", topic.second, System.currentTimeMillis()))
        answerLater(v, Reply(ANSWERS.getValue(topic.first)))
        return json(200, mapOf("message" to m))
    }

    // ---------------------------------------------------------------- the operator

    /** What the operator answers: a text, or (for "menu"/"help") a keyboard of topics; "bye" ends the chat. */
    class Reply(val text: String, val keyboard: Boolean = false, val close: Boolean = false)

    private fun replyTo(text: String): Reply {
        val lower = text.lowercase()
        return when {
            lower.contains("menu") || lower.contains("help") -> Reply("What is your question about?", keyboard = true)
            lower.startsWith("bye") -> Reply("Thank you for writing to us. Goodbye!", close = true)
            else -> ANSWERS.entries.firstOrNull { lower.contains(it.key) }?.let { Reply(it.value) }
                ?: Reply("You wrote: \u00ab$text\u00bb (${text.split(Regex("\\s+")).size} words). I am looking into it; write \"menu\" for the topics.")
        }
    }

    /** The operator joins if none is in the chat, reads, types a while and answers. */
    private fun answerLater(v: Visitor, reply: Reply) {
        // Every visitor message, file and keyboard press gets a scripted operator reply on fixed
        // delays in this stub: the operator joins and starts typing after 600 ms and answers after
        // 1600 ms, both timed from the request. In a live support chat, a person writes the
        // replies, whenever they write them.
        timer.schedule({ synchronized(this) { join(v); typing(v, true) } }, 600, TimeUnit.MILLISECONDS)
        timer.schedule({ synchronized(this) { answer(v, reply) } }, 1600, TimeUnit.MILLISECONDS)
    }

    private fun join(v: Visitor) {
        if (v.operator != null) return
        v.operator = OPERATOR
        v.chatState = "CHATTING"
        send(v, "event" to "operator", "operator" to OPERATOR)
        send(v, "event" to "state", "chatState" to "CHATTING", "visitSessionState" to "CHAT")
        add(v, Msg(newId(), newId(), "INFO", "${OPERATOR["name"]} joined the chat", System.currentTimeMillis()))
    }

    private fun typing(v: Visitor, typing: Boolean) {
        if (v.typing == typing) return
        v.typing = typing
        send(v, "event" to "typing", "typing" to typing)
    }

    private fun answer(v: Visitor, reply: Reply) {
        if (v.operator == null) join(v)
        v.messages.filter { it.kind.endsWith("VISITOR") && !it.read }.forEach {
            it.read = true
            send(v, "event" to "message", "message" to it)
        }
        typing(v, false)
        val name = OPERATOR["name"]
        if (reply.keyboard) {
            val buttons = TOPICS.chunked(2).map { row -> row.map { mapOf("id" to it.first, "text" to it.second) } }
            add(v, Msg(newId(), newId(), "KEYBOARD", reply.text, System.currentTimeMillis(), senderName = name,
                keyboard = mutableMapOf("state" to "PENDING", "buttons" to buttons)))
        } else {
            add(v, Msg(newId(), newId(), "OPERATOR", reply.text, System.currentTimeMillis(), senderName = name))
        }
        log("[chat] operator to ${v.id}: ${reply.text}")
        if (reply.close) {
            v.operator = null
            v.chatState = "CLOSED_BY_OPERATOR"
            // Keyboards still open can no longer be answered.
            v.messages.filter { it.keyboard?.get("state") == "PENDING" }.forEach {
                it.keyboard!!["state"] = "CANCELLED"
                send(v, "event" to "message", "message" to it)
            }
            send(v, "event" to "operator", "operator" to null)
            send(v, "event" to "state", "chatState" to "CLOSED_BY_OPERATOR", "visitSessionState" to "IDLE_AFTER_CHAT")
        }
    }

    private fun sha(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
