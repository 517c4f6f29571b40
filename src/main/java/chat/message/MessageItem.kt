// The names ChatViewModel, ChatViewState, MessageComposables and MessageItemMapper give the chat's list item ChatMessageItem (one class, joined).
package chat.message

typealias MessageItem = ChatMessageItem

typealias MessageListItem = ChatMessageItem
