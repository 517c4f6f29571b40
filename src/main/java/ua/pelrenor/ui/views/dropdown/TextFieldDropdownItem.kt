// One entry of a dropdown list: the text it shows, the value it stands for and an optional icon (image URL).
package ua.pelrenor.ui.views.dropdown

data class TextFieldDropdownItem<T>(
    val name: String,
    val data: T,
    val icon: String?,
) {
    /** The text the list and the field show for this item. */
    val textRepresentation: String get() = name
}
