// Stand-in for the chat SDK (not served): a session with the chat server: a websocket for what the server reports,
// HTTP posts for what the visitor sends, the history in SQLite. Server events reach the app on the main thread.
package chat.rox.android.sdk.impl

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import chat.rox.android.sdk.FatalErrorHandler
import chat.rox.android.sdk.MessageStream
import chat.rox.android.sdk.NotFatalErrorHandler
import chat.rox.android.sdk.Rox
import chat.rox.android.sdk.RoxSession
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.TimeUnit

class RoxSessionImpl private constructor(
    context: Context,
    /** The chat server's base URL, ending in '/'. */
    private val base: HttpUrl,
    private val location: String,
    private val visitorId: String,
    private val visitorName: String?,
    private val visitorHash: String?,
    private val notFatalErrorHandler: NotFatalErrorHandler?,
    private val fatalErrorHandler: FatalErrorHandler?,
    private val pushSystem: Rox.PushSystem,
    private val pushToken: String?,
) : RoxSession {
    private val main = Handler(Looper.getMainLooper())
    private val gson = InternalUtils.gson.gson
    private val http = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
    private val socketClient = http.newBuilder().readTimeout(0, TimeUnit.SECONDS).pingInterval(20, TimeUnit.SECONDS).build()
    private val storage = SQLiteHistoryStorage(context, "rox-chat-" + Integer.toHexString("$base|$visitorId".hashCode()) + ".db")
    private val stream = MessageStreamImpl(this, storage)
    private var socket: WebSocket? = null
    private var paused = false
    private var closed = false
    private var retryDelay = RETRY_FIRST

    init {
        connect()
    }

    override fun getMessageStream(): MessageStreamImpl = stream

    override fun pause() {
        paused = true
        socket?.close(1000, "paused")
        socket = null
    }

    override fun resume() {
        if (closed) return
        paused = false
        if (socket == null) connect()
    }

    override fun close() {
        closed = true
        pause()
    }

    // ---------------------------------------------------------------- the socket

    private fun connect() {
        if (closed || paused || socket != null) return
        val url = url("chat/v1/socket")
            .addQueryParameter("location", location)
            .apply {
                if (pushSystem != Rox.PushSystem.NONE && pushToken != null) {
                    addQueryParameter("push", pushSystem.name.lowercase())
                    addQueryParameter("pushToken", pushToken)
                }
            }.build()
        socket = socketClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                main.post { retryDelay = RETRY_FIRST }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val event = try {
                    JsonParser.parseString(text).asJsonObject
                } catch (e: Exception) {
                    return fatal(webSocket, FatalErrorHandler.FatalErrorType.INCORRECT_SERVER_ANSWER, "bad event: $text")
                }
                main.post { if (socket === webSocket) apply(event) }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = lost(webSocket)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                val refused = response?.takeIf { it.code in 400..499 }
                if (refused == null) return lost(webSocket)
                val error = errorOf(refused)
                val type = when (error) {
                    "wrong-provided-visitor-hash" -> FatalErrorHandler.FatalErrorType.WRONG_PROVIDED_VISITOR_HASH
                    "provided-visitor-expired" -> FatalErrorHandler.FatalErrorType.PROVIDED_VISITOR_EXPIRED
                    "visitor-banned" -> FatalErrorHandler.FatalErrorType.VISITOR_BANNED
                    "account-blocked" -> FatalErrorHandler.FatalErrorType.ACCOUNT_BLOCKED
                    else -> FatalErrorHandler.FatalErrorType.UNKNOWN
                }
                fatal(webSocket, type, error ?: "HTTP ${refused.code}")
            }
        })
    }

    /** The socket broke (or the server closed it): tell the app and try again later, unless paused. */
    private fun lost(webSocket: WebSocket) {
        main.post {
            if (socket !== webSocket) return@post
            socket = null
            if (closed || paused) return@post
            notFatalErrorHandler?.onNotFatalError()
            main.postDelayed({ connect() }, retryDelay)
            retryDelay = (retryDelay * 2).coerceAtMost(RETRY_MAX)
        }
    }

    private fun fatal(webSocket: WebSocket, type: FatalErrorHandler.FatalErrorType, text: String) {
        webSocket.cancel()
        main.post {
            if (socket !== webSocket) return@post
            socket = null
            closed = true
            fatalErrorHandler?.onFatalError(RoxErrorImpl(type, text))
        }
    }

    private fun apply(event: JsonObject) {
        when (event.get("event")?.asString) {
            "history" -> {
                stream.history(event.getAsJsonArray("messages").map { message(it) })
                stream.operator(operator(event.get("operator")))
                state(event)
                stream.typing(event.get("typing")?.asBoolean ?: false)
            }
            "message" -> stream.added(message(event.get("message")))
            "message_removed" -> stream.removed(event.get("clientSideId").asString)
            "operator" -> stream.operator(operator(event.get("operator")))
            "typing" -> stream.typing(event.get("typing").asBoolean)
            "state" -> state(event)
        }
    }

    private fun state(event: JsonObject) {
        event.get("chatState")?.let { stream.chatState(MessageStream.ChatState.valueOf(it.asString)) }
        event.get("visitSessionState")?.let { stream.visitSessionState(MessageStream.VisitSessionState.valueOf(it.asString)) }
    }

    private fun message(json: JsonElement): MessageImpl = gson.fromJson(json, MessageImpl::class.java)

    private fun operator(json: JsonElement?): OperatorImpl? =
        json?.takeUnless { it.isJsonNull }?.let { gson.fromJson(it, OperatorImpl::class.java) }

    // ---------------------------------------------------------------- what the visitor sends

    internal fun sendText(clientSideId: String, text: String, onError: () -> Unit) {
        val body = mapOf("clientSideId" to clientSideId, "text" to text)
        post(url("chat/v1/message").build(), gson.toJson(body).toRequestBody(JSON)) { _, error ->
            if (error != null) {
                onError()
                notFatalErrorHandler?.onNotFatalError()
            }
        }
    }

    internal fun sendFile(clientSideId: String, file: File, name: String, mimeType: String, done: (RoxErrorImpl?) -> Unit) {
        val url = url("chat/v1/file").addQueryParameter("clientSideId", clientSideId).addQueryParameter("fileName", name).build()
        post(url, file.asRequestBody(mimeType.toMediaTypeOrNull())) { _, error -> done(error) }
    }

    internal fun sendKeyboard(messageId: String, buttonId: String, done: (RoxErrorImpl?) -> Unit) {
        val body = mapOf("messageId" to messageId, "buttonId" to buttonId)
        post(url("chat/v1/keyboard").build(), gson.toJson(body).toRequestBody(JSON)) { _, error -> done(error) }
    }

    /** A URL of the server that names the visitor (every request does: a post may come before the socket is open). */
    private fun url(path: String) = base.newBuilder().addPathSegments(path).addQueryParameter("visitor", visitorId)
        .apply {
            visitorName?.let { addQueryParameter("name", it) }
            visitorHash?.let { addQueryParameter("hash", it) }
        }

    /** Posts and answers on the main thread: the server's message (also applied to the stream) or the error. */
    private fun post(url: HttpUrl, body: okhttp3.RequestBody, done: (JsonObject?, RoxErrorImpl?) -> Unit) {
        http.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val type = if (e is SocketTimeoutException) SendFileError.CONNECTION_TIMEOUT else SendFileError.UNKNOWN
                main.post { done(null, RoxErrorImpl(type, e.toString())) }
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    val error = errorOf(response)
                    val type = when (error) {
                        "file_size_exceeded" -> SendFileError.FILE_SIZE_EXCEEDED
                        "not_allowed_file_type" -> SendFileError.FILE_TYPE_NOT_ALLOWED
                        "file_is_empty" -> SendFileError.FILE_IS_EMPTY
                        "file_name_incorrect" -> SendFileError.FILE_NAME_INCORRECT
                        "max_files_count_per_chat_exceeded" -> SendFileError.MAX_FILES_COUNT_PER_CHAT_EXCEEDED
                        else -> SendFileError.UNKNOWN
                    }
                    main.post { done(null, RoxErrorImpl(type, error ?: "HTTP ${response.code}")) }
                    return
                }
                val answer = try {
                    response.body?.string()?.let { JsonParser.parseString(it).asJsonObject }
                } catch (e: Exception) {
                    null
                }
                main.post {
                    answer?.get("message")?.takeUnless { it.isJsonNull }?.let { stream.added(message(it)) }
                    done(answer, null)
                }
            }
        })
    }

    /** The "error" of a refusal's JSON body, if it has one. */
    private fun errorOf(response: Response): String? = try {
        response.body?.string()?.let { JsonParser.parseString(it).asJsonObject.get("error")?.asString }
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val RETRY_FIRST = 2_000L
        private const val RETRY_MAX = 30_000L
        private const val VISITOR_KEY = "rox_chat_visitor_id"
        private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

        /**
         * [accountName] is the chat server: a base URL ("http://host:port/") or a host name (https). Without
         * [visitorFields] the visitor is anonymous, under an id kept in [sharedPreferences].
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            sharedPreferences: SharedPreferences?,
            accountName: String,
            location: String,
            visitorFields: ProvidedVisitorFields?,
            notFatalErrorHandler: NotFatalErrorHandler?,
            fatalErrorHandler: FatalErrorHandler?,
            pushSystem: Rox.PushSystem,
            pushToken: String?,
            pushEnabled: Boolean,
            extra: String,
        ): RoxSessionImpl {
            val url = if (accountName.startsWith("http://") || accountName.startsWith("https://")) accountName else "https://$accountName"
            val base = (if (url.endsWith("/")) url else "$url/").toHttpUrl()
            val visitorId = visitorFields?.id ?: run {
                val prefs = sharedPreferences ?: context.getSharedPreferences("rox_chat", Context.MODE_PRIVATE)
                prefs.getString(VISITOR_KEY, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(VISITOR_KEY, it).apply() }
            }
            return RoxSessionImpl(
                context, base, location, visitorId, visitorFields?.displayName, visitorFields?.hash,
                notFatalErrorHandler, fatalErrorHandler, pushSystem, if (pushEnabled) pushToken else null,
            )
        }
    }
}

private typealias SendFileError = MessageStream.SendFileCallback.SendFileError
