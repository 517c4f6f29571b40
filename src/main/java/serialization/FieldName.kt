package serialization

/** Bridge: the shrunk build's name for Gson's field-name annotation. */
typealias FieldName = com.google.gson.annotations.SerializedName
