// Stand-in for the chat SDK (not served): the operator of the chat, as the chat server reports it.
package chat.rox.android.sdk.impl

import chat.rox.android.sdk.Operator

class OperatorImpl(
    private val id: String = "",
    private val name: String = "",
    private val displayName: String? = null,
) : Operator {
    data class Id(val value: String) : Operator.Id

    override fun getDisplayName(): String = displayName ?: name

    override fun getId(): Operator.Id = Id(id)

    override fun getName(): String = name

    override fun equals(other: Any?) = other is OperatorImpl && other.id == id && other.name == name && other.displayName == displayName

    override fun hashCode() = id.hashCode()
}
