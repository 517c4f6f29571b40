/*
 * Renders the footer of a paged list from a Paging LoadState: a spinner while the next page loads,
 * a full-width retry button after a failure, and nothing when the state is NotLoading. The preview
 * stacks both visible states.
 */
package ua.pelrenor.ui.views.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import ua.pelrenor.ui.R
import ua.pelrenor.ui.views.button.BtnPrimaryLarge

@Composable
fun PagingLoadFooter(loadState: LoadState, retry: () -> Unit) {
    val loading = loadState is LoadState.Loading
    val error = loadState is LoadState.Error

    // NotLoading builds no Box, so the footer takes no space and its 20 dp padding vanishes once
    // loading ends.
    if (loading || error) {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            if (loading) {
                PreLoader()
            }
            if (error) {
                // The footer keeps no state; retry is called as given, and the caller's next
                // LoadState decides what shows.
                BtnPrimaryLarge(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 32.dp, end = 32.dp),
                    text = stringResource(R.string.btn__retry),
                    onClick = retry
                )
            }
        }
    }
}

@Preview
@Composable
private fun PagingLoadFooterPreview() {
    Column (Modifier) {
        PagingLoadFooter(LoadState.Loading) { }
        Spacer(Modifier.height(8.dp))
        PagingLoadFooter(LoadState.Error(Exception())) { }
    }
}
