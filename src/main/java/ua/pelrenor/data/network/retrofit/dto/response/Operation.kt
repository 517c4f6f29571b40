/*
 * Describes one balance operation as immutable values, with amount and balanceAfter as Double and
 * the status given both as text and as statusInt.
 */
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

/**
 * Only taxes may be null, so readers must check it before use, and time is a Long.
 */
data class Operation(
    @b_2("amount")
    val amount: Double,
    @b_2("balanceAfter")
    val balanceAfter: Double,
    @b_2("currency")
    val currency: String,
    @b_2("methodImg")
    val methodImg: String,
    @b_2("methodName")
    val methodName: String,
    @b_2("name")
    val name: String,
    @b_2("status")
    val status: String,
    @b_2("statusInt")
    val statusInt: Int,
    @b_2("taxes")
    val taxes: Taxes?,
    @b_2("time")
    val time: Long,
    @b_2("type")
    val type: String,
    @b_2("typeLoc")
    val typeLoc: String,
    @b_2("popUpName")
    val popUpName: String,
    @b_2("walletNumber")
    val walletNumber: String
)
