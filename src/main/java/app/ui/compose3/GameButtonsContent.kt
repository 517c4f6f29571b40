/*
 * Builds two ConstraintLayout blocks for game tiles, each driven only by its parameters and
 * holding no state of its own. GameButtonsContent places a title, an optional info icon, and play
 * and demo buttons. It sends every click through GameClickAction.invoke with the same
 * GamesScreenActions and Game, so the routing to actions lives in one place. GameTileContent
 * places three images side by side, an optional badge at the top end, and a label row along the
 * bottom. The caller supplies every width as a Dimension.
 */
package app.ui.compose3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.games2.GameTileState
import app.games2.GamesScreenActions
import app.ui.theme.badgeStyle
import app.ui.theme.gameTitleStyle
import ua.pelrenor.data.network.retrofit.dto.response.Game
import ua.pelrenor.ui.views.button.BtnDemo
import ua.pelrenor.ui.views.button.BtnPrimarySmall

/**
 * The title is at the top start, the play button sits under the title and the demo button sits
 * under play. The info icon takes the top end, and nothing else is linked to it.
 */
@Composable
fun GameButtonsContent(
    title: String,
    showInfoIcon: Boolean,
    infoIcon: Painter,
    demoWidth: Dimension,
    actions: GamesScreenActions,
    game: Game,
    modifier: Modifier = Modifier,
){
    ConstraintLayout(modifier) {
        // All four refs are created even when the info icon is hidden; an unused ref places
        // nothing.
        val (titleRef, iconRef, playRef, demoRef) = createRefs()

        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = colorResource(2131099752),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.gameTitleStyle
        )

        // When showInfoIcon is false the icon is not composed at all, so no INFO click target
        // exists.
        if (showInfoIcon) {
            Image(
                painter = infoIcon,
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable { GameClickAction.INFO.invoke(actions, game) }
            )
        }

        BtnPrimarySmall(
            Modifier.constrainAs(playRef) {
                // Linking to the title's bottom means the title's height decides where both
                // buttons start vertically.
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
            },
            stringResource(2131820591),
            2131231186,
            { GameClickAction.REAL.invoke(actions, game) }
        )
        BtnDemo(
            Modifier.constrainAs(demoRef) {
                top.linkTo(playRef.bottom)
                start.linkTo(parent.start)
                // Only the demo button takes a caller-chosen width; the play button's constraints
                // set no width.
                width = demoWidth
            },
            { GameClickAction.DEMO.invoke(actions, game) }
        )
    }
}

/**
 * Each image starts where the previous one ends, so the widths add up from the start edge. For
 * example, if the three widths resolve to 40, 60 and 40 dp, the second starts at 40 dp and the
 * third at 100 dp.
 */
@Composable
fun GameTileContent(
    firstImageWidth: Dimension,
    secondImageWidth: Dimension,
    thirdImageWidth: Dimension,
    state: GameTileState,
    badgeEnabled: Boolean,
    labelWidth: Dimension,
    modifier: Modifier = Modifier,
){
    ConstraintLayout(modifier) {
        val (firstImage, secondImage, thirdImage, badge, label) = createRefs()

        Image(
            painter = painterResource(2131231145),
            contentDescription = "",
            modifier = Modifier.constrainAs(firstImage) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                width = firstImageWidth
            }
        )
        Image(
            painter = painterResource(2131231144),
            contentDescription = "",
            modifier = Modifier.constrainAs(secondImage) {
                top.linkTo(parent.top)
                start.linkTo(firstImage.end)
                width = secondImageWidth
            }
        )
        Image(
            painter = painterResource(2131231146),
            contentDescription = "",
            modifier = Modifier.constrainAs(thirdImage) {
                top.linkTo(parent.top)
                start.linkTo(secondImage.end)
                width = thirdImageWidth
            }
        )

        // The badge needs both the state flag and the caller's permission
        if (state.badgeVisible == true && badgeEnabled) {
            // Because badgeVisible is tested with == true, a null flag hides the badge just as
            // false does.
            Image(
                painter = painterResource(2131231135),
                contentDescription = "",
                modifier = Modifier.constrainAs(badge) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            )
        }

        // The label row is pinned to the bottom start with labelWidth, and its background covers
        // that width while the icon and text are centred inside it.
        Row(
            modifier = Modifier
                .constrainAs(label) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    width = labelWidth
                }
                .background(colorResource(2131099761)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(2131231285),
                contentDescription = "",
                modifier = Modifier.size(12.dp),
                tint = Color.White
            )
            Spacer(Modifier.width(4.dp))
            // uppercase() without a locale uses invariant rules, so the casing of the label does
            // not follow the device language.
            Text(
                text = stringResource(2131820604).uppercase(),
                modifier = Modifier.wrapContentWidth(),
                color = Color.White,
                style = MaterialTheme.typography.badgeStyle
            )
        }
    }
}
