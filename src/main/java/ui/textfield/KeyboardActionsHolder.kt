/*
 * Keeps the focus manager together with keyboard actions and a focus requester, which are filled
 * in after construction.
 */
package ui.textfield

import focus.NavigationCallback
import platform.FocusManager

class KeyboardActionsHolder(val focusManager: FocusManager) {
    var keyboardActions: KeyboardActions? = null
    var focusRequester: NavigationCallback? = null

    /**
     * Throws UninitializedPropertyAccessException while keyboardActions is still null, so callers
     * must assign it first.
     */
    fun requireKeyboardActions(): KeyboardActions {
        return keyboardActions
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }
}
