// Bridge: the shrunk build's name for Gson's Gson (c = fromJson, class first).
package com.google.gson

typealias j_2 = Gson

fun <T> Gson.c(classOfT: Class<T>, json: String): T = fromJson(json, classOfT)
