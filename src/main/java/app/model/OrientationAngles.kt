// App enum: the mode a game opens in; its name, lowercased, is the request's finance type ("demo" or "real").
package app.model

enum class OrientationAngles {
    DEMO,
    REAL
}
