/*
 * Wraps a single nullable url string, so callers must handle null.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class VerificationUrlResult(

    @b_2("url")
    val url: String?

)
