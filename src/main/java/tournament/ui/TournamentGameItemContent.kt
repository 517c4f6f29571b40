/*
 * Lays out a game item's header in a caller-supplied ConstraintLayout scope: a one-line title at
 * the top start, an optional tappable icon at the top end, a play button placed against the title
 * and a demo button placed against the play button. The icon reports the game through onIconClick,
 * while both buttons call onPlayClick with the same item, play in REAL mode and demo in DEMO mode.
 */
package tournament.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.tournaments.model.TournamentGame
import app.ui.theme.AppTypography
import common.constraint.RefConstraint
import tournament.TournamentActions
import ua.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import ua.pelrenor.ui.views.button.BtnDemo
import ua.pelrenor.ui.views.button.BtnPrimarySmall

@Composable
public inline fun TournamentGameItemContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    title: String,
    showIcon: Boolean,
    icon: Painter,
    item: TournamentGameItem,
    demoDimension: Dimension,
    actions: TournamentActions,
    game: TournamentGame
) {
    contentTracker.value = Unit
    // Resetting first makes the four references below start afresh on each composition instead of
    // piling up.
    scope.reset()
    val (titleRef, iconRef, playRef, demoRef) = scope.createRefs()
    with(scope) {
        val titleModifier = Modifier.constrainAs(titleRef, ConstraintBlock.TITLE)
        Text(
            text = title,
            modifier = titleModifier,
            color = colorResource(2131099752),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.gameTitleStyle(MaterialTheme.typography)
        )
        // When the icon is hidden, its reference is still created but never constrained, so
        // nothing is placed at the top end.
        if (showIcon) {
            val iconModifier = Modifier.constrainAs(iconRef, ConstraintBlock.ICON)
            // Actions-first argument order selects the onIconClick path.
            val onIconClick = remember(actions, game) { GameActionCallback(actions, game) }
            Image(
                painter = icon,
                contentDescription = "",
                modifier = iconModifier.clickable(onClick = onIconClick)
            )
        }
        // Remembered per titleRef, so the same constraint object is passed on every recomposition
        // while the reference stays unchanged.
        val playConstraint = remember(titleRef) { RefConstraint(titleRef, 28) }
        val playModifier = Modifier.constrainAs(playRef, playConstraint)
        val playText = stringResource(2131820591)
        val onPlayClick = remember(actions, item) { GameModeCallback(actions, item, 0) }
        BtnPrimarySmall(playModifier, playText, 2131231186, onPlayClick)
        // Rebuilt only when playRef or demoDimension changes, so a new demoDimension takes effect
        // on the next composition.
        val demoConstraint = remember(playRef, demoDimension) { RefConstraint(playRef, demoDimension, 3) }
        val demoModifier = Modifier.constrainAs(demoRef, demoConstraint)
        val onDemoClick = remember(actions, item) { GameModeCallback(actions, item, 1) }
        BtnDemo(demoModifier, onDemoClick)
    }
}
