// Backend stand-in: main() starts it on 127.0.0.1 (port from the arguments, default 8080) and reads mode switches from stdin.
package stub.backend

fun parseMode(text: String): Mode? = when (text.trim().lowercase()) {
    "normal" -> Mode.NORMAL
    "update", "force-update", "409" -> Mode.FORCE_UPDATE
    "tech", "tech-works", "423" -> Mode.TECH_WORKS
    else -> null
}

/**
 * Arguments: [port] [--mode=normal|update|tech]. While it runs, a line "mode update", "mode tech" or
 * "mode normal" on stdin switches the mode; "quit" stops it.
 */
fun main(args: Array<String>) {
    val port = args.firstOrNull { it.all(Char::isDigit) }?.toInt() ?: 8080
    val backend = BackendStandIn()
    args.firstOrNull { it.startsWith("--mode=") }?.let { a ->
        backend.mode = parseMode(a.substringAfter('=')) ?: error("unknown mode in $a (normal, update, tech)")
    }
    val url = backend.start(port)
    println("Backend stand-in listening on $url (demo player ${BackendStandIn.DEMO_LOGIN} / ${BackendStandIn.DEMO_PASSWORD}, mode ${backend.mode})")
    println("Type 'mode normal|update|tech' to switch the mode, 'quit' to stop.")
    Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
    while (true) {
        // stdin closed (started in the background): serve until the process is stopped.
        val line = readLine() ?: run { Thread.currentThread().join(); return }
        val words = line.trim().split(Regex("\\s+"))
        when {
            words[0] == "quit" -> { backend.stop(); return }
            words[0] == "mode" && words.size == 2 && parseMode(words[1]) != null -> backend.mode = parseMode(words[1])!!
            line.isNotBlank() -> println("commands: mode normal|update|tech, quit")
        }
    }
}
