// App class: the install-attribution values a registration carries when the install metrics have none (the attribution SDK is not served here, so they stay empty).
package app.config

class ClientConfig {
    /** The attribution stream id. */
    var deviceId: String = ""

    /** The attribution sub id 5. */
    var sessionId: String = ""
}
