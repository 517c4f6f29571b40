/*
 * Lays out one tournament stage card: an image on top, then a centered column of title,
 * description, countdown, optional join button, optional message and footer, and a prize table at
 * the bottom when prizes exist. Colors, the image's grayscale flag and the timer label all come
 * from details.appearance, so one TournamentDetails drives the whole card.
 */
package tournament.ui2

import F0.D_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.styles.MessageText
import app.styles.PrizeTable
import app.styles.TournamentImage
import app.tabs.ActionRunner
import app.telemetry.Language
import app.tournaments.model.TournamentDetails
import app.ui.compose2.LocalTypography
import app.ui.compose2.MaterialText
import app.ui.theme.captionStyle
import app.ui.theme.labelStyle
import app.ui.theme.titleStyle
import app.ui.theme.valueStyle
import kotlin.jvm.internal.Ref
import tournament.TournamentActions
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.time.Timer
import F0.h

/**
 * Needs a LazyGridItemScope receiver, so it is called from a lazy grid item, as
 * TournamentGridContent does.
 */
@Composable
fun LazyGridItemScope.StageItemContent(
    details: TournamentDetails,
    language: Language,
    prizes: TournamentPrizesResult?,
    showButton: Boolean,
    prompt: Ref.ObjectRef<String>,
    onButtonClick: TournamentActions,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // appearance is read once and feeds the image, the text colors and the timer label below.
        val appearance = details.appearance
        TournamentImage(details.image, language, appearance.grayscaleImage)
        // The inner column centres its children horizontally and pads 16 dp on each side; the
        // image above it sits outside this padding.
        Column(
            modifier = d_2.o(Modifier).fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MaterialText(
                details.title,
                Modifier.padding(horizontal = 16.dp),
                color = colorResource(appearance.infoTextColor),
                textAlign = TextAlign.Center,
                style = titleStyle(LocalTypography.current),
            )
            Spacer(Modifier.height(24.dp))
            // Shown in label colour and style above the short description.
            MaterialText(
                stringResource(2131820710),
                Modifier.padding(horizontal = 16.dp),
                color = colorResource(appearance.labelTextColor),
                style = labelStyle(LocalTypography.current),
            )
            MaterialText(
                details.shortDescription,
                Modifier.padding(horizontal = 16.dp),
                color = colorResource(appearance.infoTextColor),
                fontWeight = D_2.h,
                style = valueStyle(LocalTypography.current),
            )
            Spacer(Modifier.height(24.dp))
            // This label's string resource id comes from appearance.timerText rather than a fixed
            // resource.
            MaterialText(
                stringResource(appearance.timerText),
                color = colorResource(appearance.labelTextColor),
                style = labelStyle(LocalTypography.current),
            )
            // The timer counts to the time the tournament's status names (its start or its end).
            Timer(details.timeByStatus)
            // Without showButton, neither the button nor its 16 dp spacer is drawn.
            if (showButton) {
                Spacer(Modifier.height(16.dp))
                // The click runs ActionRunner with onButtonClick and details; the button text also
                // comes from details.
                BtnPrimaryMedium(
                    modifier = Modifier.fillMaxWidth(),
                    text = details.participButtonName,
                    onClick = ActionRunner(onButtonClick, details, 2),
                )
            }
            // prompt is a plain Ref holder, not Compose state: its current element is read on
            // composition, and an empty string shows no message.
            if (prompt.element.length > 0) {
                Spacer(Modifier.height(16.dp))
                MessageText(Modifier.padding(horizontal = 56.dp), prompt.element)
            }
            Spacer(Modifier.height(32.dp))
            MaterialText(
                details.footerText,
                color = colorResource(2131100599),
                style = captionStyle(LocalTypography.current),
            )
        }
        Spacer(Modifier.height(24.dp))
        // There is no table when prizes is null or its prizeList is null or empty; the 24 dp
        // spacer above is drawn either way.
        prizes?.let { result ->
            if (result.prizeList?.isNotEmpty() == true) {
                PrizeTable(result, Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
