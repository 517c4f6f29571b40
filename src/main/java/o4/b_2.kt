package o4

/** Bridge: the shrunk build's name for Gson's field-name annotation. */
typealias b_2 = com.google.gson.annotations.SerializedName
