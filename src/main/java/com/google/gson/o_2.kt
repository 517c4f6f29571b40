// Bridge: the shrunk build's name for Gson's JsonIOException.
package com.google.gson

typealias o_2 = JsonIOException
