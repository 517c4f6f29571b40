// The function types of ChatActions' callbacks, under the names ChatActions gives them (their callers invoke them with these arguments).
package app.chat

import chat.rox.android.sdk.Message

/** Sends the typed text. */
typealias SendTextFunction = (String) -> Unit

/** Opens the file of a chat message. */
typealias FileInfoClickHandler = (Message.FileInfo) -> Unit

/** A bot button was pressed: its text and its payload. */
typealias ButtonClickFunction = (String, String) -> Unit
