package app.mapping

/** Bridge: the shrunk build's name for Gson's field-name annotation. */
typealias JsonKey = com.google.gson.annotations.SerializedName
