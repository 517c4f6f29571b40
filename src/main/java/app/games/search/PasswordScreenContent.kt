/*
 * Renders one of two screen bodies picked by kind: search results for kind 0, or a password change
 * form for any other kind. The constructor carries fields for both bodies, and each branch
 * force-unwraps only the nullable fields it uses, so callers must supply those fields for the kind
 * they pass. The shared state is cast to SearchUiState in the search branch and to PasswordUiState
 * in the form branch. In both branches its isLoading flag adds a preloader.
 */
package app.games.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import actions.PasswordSubmitAction
import content.SearchResultsContent
import history.ContentLambda
import logging.InstallKt
import password.ChangePasswordViewModel
import password.PasswordUiState
import ua.pelrenor.R
import ua.pelrenor.ui.views.animation.FadeAnimation
import ua.pelrenor.ui.views.button.BtnPrimaryLarge
import ua.pelrenor.ui.views.loading.PreLoaderContent
import ua.pelrenor.ui.views.textfield.PasswordHints
import ua.pelrenor.ui.views.textfield.PasswordTextField

/**
 * visible and enabled mean different things per kind: in search they show the two fading blocks,
 * and in the form visible sets the repeat field's error styling while enabled gates the save
 * button.
 */
internal class PasswordScreenContent(
    private val kind: Int,
    private val visible: Boolean,
    private val enabled: Boolean,
    private val state: MutableState<*>,
    private val passwordState: MutableState<String>? = null,
    private val hintState: MutableState<Boolean>? = null,
    private val confirmState: MutableState<String>? = null,
    private val repeatState: MutableState<String>? = null,
    private val formState: ChangePasswordViewModel? = null,
    private val provider: ProviderHolder? = null,
    private val viewModel: SearchViewModel? = null,
    private val query: String? = null,
    private val games: List<GameData>? = null,
    private val possibleGames: List<GameData>? = null,
) {
    @Composable
    operator fun invoke(
        it: PaddingValues,
    ) {
        // Only 0 selects the search body, so kinds 1 and 6 both draw the password form.
        when (kind) {
            0 -> searchContent(it)
            else -> passwordContent(it)
        }
    }

    @Composable
    private fun searchContent(
        it: PaddingValues,
    ) {
        // Shown while visible is true; provider, viewModel and query must be non-null or the !!
        // throws.
        FadeAnimation(visibility = visible) {
            SearchResultsContent(
                provider = provider!!,
                state = state,
                viewModel = viewModel!!,
                query = query!!,
                kind = 2,
            )()
        }
        // Shown while enabled is true; games and possibleGames must be non-null here as well.
        FadeAnimation(visibility = enabled) {
            ContentLambda(
                kind = 2,
                onClose = games!!,
                onConfirm = possibleGames!!,
                data = provider!!,
                viewModel = state,
                enabled = enabled,
            )()
        }
        // Assumes state holds a SearchUiState; any other type makes the cast throw.
        if (((state.value as SearchUiState).isLoading)) {
            InstallKt.logger.d()
            PreLoaderContent()
        }
    }

    @Composable
    private fun passwordContent(
        it: PaddingValues,
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            // The fields read their text from MutableStates during composition, so each write in
            // onValueChange recomposes the field with the new value.
            val passwordValue = passwordState!!.value
            PasswordTextField(
                value = passwordValue,
                onValueChange = {
                    passwordState.value = it
                },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = stringResource(R.string.auth_password_field_label),
            )
            Spacer(Modifier.height(8.dp))
            PasswordTextField(
                value = confirmState!!.value,
                onValueChange = {
                    confirmState.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .onFocusChanged {
                        // Focus on this field drives hintState, which decides below whether the
                        // hints are shown.
                        hintState!!.value = it.isFocused
                    },
                label = stringResource(R.string.auth_password_field_label_confirm),
            )

            // Hints show while the field is focused or its text is not empty: with focus lost, the
            // text "abc" still shows them and empty text hides them.
            if (hintState!!.value || !(confirmState.value.length <= 0)) {
                PasswordHints(confirmState.value)
            }
            Spacer(Modifier.height(8.dp))

            // Its error styling follows visible, not a comparison made here between the fields.
            PasswordTextField(
                value = repeatState!!.value,
                onValueChange = {
                    repeatState.value = it
                },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                isError = visible,
                supporting = stringResource(R.string.auth_repeat_label_text),
                label = stringResource(R.string.auth_repeat_label),
            )
            Spacer(Modifier.height(16.dp))
            // Tapping runs PasswordSubmitAction, built from formState and the three field states;
            // formState must be non-null in this branch.
            BtnPrimaryLarge(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.close_account_save_btn),
                enabled = enabled,
                onClick = PasswordSubmitAction(formState!!, passwordState, confirmState, repeatState, 6),
            )
            // Here state must hold a PasswordUiState; the preloader is the last child of the
            // Column.
            if (((state.value as PasswordUiState).isLoading)) {
                PreLoaderContent()
            }
        }
    }
}
