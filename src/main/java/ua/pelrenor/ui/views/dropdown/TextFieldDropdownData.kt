// The items of a dropdown text field and the item it shows first.
package ua.pelrenor.ui.views.dropdown

data class TextFieldDropdownData<T>(
    val initialItem: TextFieldDropdownItem<T>,
    val items: List<TextFieldDropdownItem<T>>,
)
