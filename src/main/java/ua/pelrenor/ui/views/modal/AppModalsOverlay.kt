/*
 * Shows the app's bottom-sheet modals over a screen, and picks what the sheet draws from the
 * runtime type of the current modal data. AppModalsOverlay passes the data and the sheet state to
 * SheetContent. SheetContent puts TypicalModalData subtypes inside ModalBody, a shared frame with
 * a title bar and a close icon, and lets FiltersModalData draw the whole sheet itself. The same
 * ModalBottomSheetState reaches every content composable, so the data only chooses content while
 * opening and closing go through that state.
 */
package ua.pelrenor.ui.views.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.screens.FiltersModal as FiltersModalContent
import history.FiltersModalData
import kotlinx.coroutines.launch
import app.phone.CallBackModalData as CallbackModalData
import app.phone.PhoneModalContent
import theme.TextStyle16_22
import ua.pelrenor.R
import ua.pelrenor.ui.views.modal.types.ErrorModalContent
import ua.pelrenor.ui.views.modal.types.ErrorModalData
import ua.pelrenor.ui.views.modal.types.InfoModalContent
import ua.pelrenor.ui.views.modal.types.InfoModalData
import ua.pelrenor.ui.views.modal.types.TextImageModalContent
import ua.pelrenor.ui.views.modal.types.TextImageModalData
import ua.pelrenor.ui.views.modal.types.TextModalContent
import ua.pelrenor.ui.views.modal.types.TextModalData
import ua.pelrenor.ui.views.modal.types.TurnoverModalContent
import ua.pelrenor.ui.views.modal.types.TurnoverModalData

/**
 * The screen is the layout's main content, so the sheet and its dimming scrim appear above it
 * whenever sheetState is shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppModalsOverlay(
    data: AppModalData?,
    sheetState: ModalBottomSheetState,
    screen: @Composable () -> Unit,
) {
    // Only the top corners are rounded, by 4dp, and the scrim is black at 32% opacity over the
    // screen beneath an open sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            SheetContent(data = data, sheetState = sheetState)
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        scrimColor = Color.Black.copy(alpha = .32f),
        content = { screen() },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SheetContent(
    data: AppModalData?,
    sheetState: ModalBottomSheetState,
) {
    // An AppModalData that is neither TypicalModalData nor CustomModalData falls to the last
    // branch and leaves the sheet empty.
    when (data) {
        is TypicalModalData -> {
            ModalBody(
                title = data.title,
                crossAction = data.crossAction,
                sheetState = sheetState,
            ) {
                // The smart cast inside ModalBody's slot picks the body, so a TypicalModalData
                // subtype not listed here keeps the title bar and close icon but gets an empty
                // body.
                when (data) {
                    is TextModalData -> TextModalContent(data, sheetState)
                    is TextImageModalData -> TextImageModalContent(
                        data,
                        sheetState
                    )

                    is InfoModalData -> InfoModalContent(data, sheetState)
                    is TurnoverModalData -> TurnoverModalContent(
                        data,
                        sheetState
                    )

                    is ErrorModalData -> ErrorModalContent(data, sheetState)
                    is CallbackModalData -> PhoneModalContent(
                        data,
                        sheetState,
                    )

                    else -> {}
                }
            }
        }

        is CustomModalData -> {
            // Only FiltersModalData is handled here; because this when is a statement it needs no
            // else, so any other CustomModalData draws nothing.
            when (data) {
                is FiltersModalData -> FiltersModalContent(data, sheetState)
            }
        }

        // With no data the sheet still holds an empty box that fills the available space, instead
        // of having no content at all.
        null -> {
            Box(modifier = Modifier.fillMaxSize())
        }

        else -> {}
    }
}

/**
 * One 40dp box holds both the centered title and the close icon at its end, followed by a divider
 * and then the caller's content on a gray12 background.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBody(
    title: String,
    crossAction: (() -> Unit)?,
    sheetState: ModalBottomSheetState,
    modalContent: @Composable () -> Unit,
) {
    // This scope is tied to ModalBody and is needed because sheetState.hide() suspends while the
    // sheet animates closed.
    val coroutineScope = rememberCoroutineScope()

    Surface(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(colorResource(R.color.gray11), RectangleShape),
            ) {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.black2),
                    style = MaterialTheme.typography.TextStyle16_22(),
                )

                Image(
                    painter = painterResource(id = R.drawable.md_cross),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // crossAction runs first and the hide starts only after it returns, so
                            // the callback sees the sheet still open; with a null crossAction a
                            // click only hides the sheet.
                            coroutineScope.launch {
                                crossAction?.invoke()
                                sheetState.hide()
                            }
                        }
                )
            }
            Divider(color = colorResource(id = R.color.divideColor))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.gray12), RectangleShape),
            ) {
                // The body sits in a full-width box, so every content variant gets the same
                // background across the sheet's width.
                modalContent()
            }
        }
    }
}
